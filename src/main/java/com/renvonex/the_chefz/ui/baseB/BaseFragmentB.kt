/*
 * Base fragment that inflates a view binding through the supplied Inflate function, shows
 * one-button message dialogs and opens a no-connection screen when connectivity drops. The
 * connectivity LiveData is made in onCreate and observed from onViewCreated with the view
 * lifecycle, so updates stop with the view.
 */
package com.renvonex.the_chefz.ui.baseB

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.no_connection.NoConnectionActivity
import com.renvonex.the_chefz.utils.ConnectivityLiveData
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import com.renvonex.the_chefz.utils.extentions.isLocaleArabic

import org.koin.android.ext.android.inject

abstract class BaseFragmentB<VB: ViewBinding, VM>(private val inflate :Inflate<VB>) : Fragment() {
    val prefsDao by inject<PrefsDao>()
    private var _binding: VB? = null
    abstract val viewModel: VM
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding: VB
        get() = _binding!!
    protected val googleAnalyticsManager: GoogleAnalyticsManager by inject()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = inflate(inflater, container, false)
        val view = binding.root


        return view
    }

    /**
     * Does nothing when the fragment is detached, since no dialog is built without a context. With
     * backClicked true, pressing OK also triggers a back press on the activity.
     */
    protected fun handleResponse(
        msg: String,
        backClicked : Boolean = false,
        icn: Int = R.drawable.new_dialog_error_icon,
    ) {
        var dialog : AlertDialog? = null
        context?.let {
            val helper = MyDialogHelper(it)
            helper.icon = icn
            helper.message  = msg
            helper.confirmText = R.string.ok
            helper.confirmClickListener {
                helper.dialog?.dismiss()
                if (backClicked) {
                    requireActivity().onBackPressed()
                }

            }
            dialog = helper.create()
        }
        dialog?.show()
    }

    private var networkConnection: ConnectivityLiveData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there is no activity yet, and then no connectivity observer is
        // registered.
        networkConnection = activity?.let {
            ConnectivityLiveData(it)
        }
    }

    /**
     * Called for every unavailable value, so each one starts NoConnectionActivity. Subclasses may
     * override this to react differently.
     */
    open fun onUnavailableNetwork() {
        activity?.let {
            startActivity(Intent(it, NoConnectionActivity::class.java))
        }
    }
    val isAppArabic : Boolean
    get() = context?.isLocaleArabic() ?: false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        networkConnection?.observe(viewLifecycleOwner, Observer { isAvailable ->
            if (!isAvailable) {
                onUnavailableNetwork()
            }
        })
    }
}

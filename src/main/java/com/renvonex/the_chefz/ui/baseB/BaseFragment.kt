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
import com.renvonex.the_chefz.ui.custom.ProgressDialog
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.no_connection.NoConnectionActivity
import com.renvonex.the_chefz.utils.ConnectivityLiveData
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import com.renvonex.the_chefz.utils.extentions.isLocaleArabic

import org.koin.android.ext.android.inject

/**
 * Base of the view-binding fragments. The binding is inflated in onCreateView; setUp and listeners
 * run in onViewCreated, and connectivity changes call onAvailableNetwork / onUnavailableNetwork.
 */
abstract class BaseFragment<VB : ViewBinding>(private val inflater: Inflate<VB>) : Fragment() {

    val prefsDao: PrefsDao by inject()
    val googleAnalyticsManager: GoogleAnalyticsManager by inject()
    /**
     * Built on first use over this fragment's own activity, so it never shows over an activity
     * that has since been closed. Throws if first used while detached.
     */
    val progressDialog: ProgressDialog by lazy { ProgressDialog(requireActivity()) }
    private val networkConnection: ConnectivityLiveData by inject()

    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView has set the binding.
     */
    val binding: VB
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = this.inflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
        listeners()
        // Tied to the view lifecycle, so the observer goes with the view and is not added twice
        // when the view is recreated.
        networkConnection.observe(viewLifecycleOwner, Observer { isConnected ->
            if (isConnected) {
                onAvailableNetwork()
            } else {
                onUnavailableNetwork()
            }
        })
    }

    abstract fun setUp()

    abstract fun listeners()

    abstract fun onAvailableNetwork()

    open fun onUnavailableNetwork() {
        activity?.let {
            startActivity(Intent(it, NoConnectionActivity::class.java))
        }
    }

    /**
     * Shows the message in the app's dialog. When isSuccess is true, confirming also closes this
     * screen. An icon of 0 shows no icon.
     */
    fun handleResponse(
        message: String,
        isSuccess: Boolean,
        icon: Int = R.drawable.new_dialog_error_icon,
    ) {
        // With no context, because the fragment is detached, nothing is built and no dialog shows.
        val context = context ?: return
        val helper = MyDialogHelper(context)
        if (icon != 0) {
            helper.icon = icon
        } else {
            helper.ivIcon.visibility = View.GONE
        }
        helper.message = message
        helper.confirmText = R.string.ok
        helper.confirmClickListener {
            if (isSuccess) {
                activity?.onBackPressed()
            }
        }
        val dialog: AlertDialog = helper.create()
        dialog.show()
    }

    /**
     * Falls back to false while detached.
     */
    fun isAppArabic(): Boolean = context?.isLocaleArabic() ?: false
}

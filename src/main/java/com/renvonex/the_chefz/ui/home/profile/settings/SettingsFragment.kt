/*
 * Shows the settings screen: a list whose entries depend on whether the user is logged in, plus a
 * delete-account button that a fragment argument can reveal. Row taps come back through
 * onItemClick, which turns a position into a notification update, the language dialog, the
 * change-password screen or a logout confirmation. Notification, logout and deletion requests go
 * to SettingsViewModel, and observeViewModel reacts to its LiveData results by redrawing a row,
 * showing dialogs or reopening SplashActivity. A successful deletion result makes the fragment
 * call clearUser on the view model.
 */
package com.renvonex.the_chefz.ui.home.profile.settings

import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.core.view.isVisible
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.databinding.FragmentSettingsBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.profile.settings.changeLangunage.ChangeLanguageFragment
import com.renvonex.the_chefz.ui.home.profile.settings.changepassword.ChangePasswordFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.openActivity
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.showLoading
import org.koin.android.ext.android.inject

class SettingsFragment : BaseFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate),
    OnItemClickListener {

    private lateinit var settingsRecyclerAdapter: SettingsRecyclerAdapter
    /**
     * Read once from the arguments in onCreate and applied to the button's visibility in setUp.
     */
    var allowDeletingAccount: Boolean = false

    companion object {
        fun newInstance() = SettingsFragment()
        const val ALLOW_DELETING_ACCOUNT = "allow_deleting_account"
    }

    private val viewModel: SettingsViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.APPLICATION_SETTINGS)
        // A missing bundle or missing key both give false, so the button stays hidden unless the
        // caller passes true under ALLOW_DELETING_ACCOUNT.
        allowDeletingAccount = arguments?.getBoolean(ALLOW_DELETING_ACCOUNT, false) ?: false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun setUp() {
        binding.deleteAccount.isVisible = allowDeletingAccount
        binding.arrowBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.deleteAccount.setOnClickListener {
            showDeleteAccountAlert()
        }

        // Logged-in users and guests get different string arrays, and onItemClick maps positions
        // with the same loginStatus check, so reordering either array means changing the matching
        // when block.
        val list = if (prefsDao.loginStatus) {
            resources.getStringArray(R.array.settings_array_text).toMutableList()
        } else {
            resources.getStringArray(R.array.guest_settings_array).toMutableList()
        }
        // The adapter also receives prefsDao, and its row clicks come back to onItemClick in this
        // fragment.
        settingsRecyclerAdapter = SettingsRecyclerAdapter(context!!, list, prefsDao)
        binding.settingsRecyclerView.adapter = settingsRecyclerAdapter
        settingsRecyclerAdapter.setOnItemClickListener(this)
    }

    /**
     * Confirming starts deletion through the view model; nothing is shown when the fragment has no
     * context.
     */
    private fun showDeleteAccountAlert() {
        context?.let {
            MyDialogHelper(it).let { dialog ->
                dialog.icon = R.drawable.delete_account_icon
                dialog.title = resources.getString(R.string.delete_your_account)
                dialog.message = resources.getString(R.string.delete_your_account_alert)
                dialog.confirmTextColor = R.color.non_verified_color
                dialog.confirmText = R.string.delete_my_account
                dialog.confirmClickListener {
                    viewModel.deleteAccount()
                }
                dialog.cancelText = R.string.cancel_dont_delete
                dialog.create()
            }
        }?.show()
    }

    override fun listeners() {
        observeViewModel()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop receiving updates once the fragment's
     * view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.deleteProgressLiveData.observe(viewLifecycleOwner) {
            binding.deleteProgressBar.isVisible = it
            // While deletion is in progress the button cannot be tapped again, so a second request
            // cannot start from it.
            binding.deleteAccount.isClickable = !it
        }
        // Any emission hides the loading indicator started in logOut, opens SplashActivity and
        // finishes the current activity.
        viewModel.logoutLiveData.observe(viewLifecycleOwner) {
            hideLoading()
            context?.let {
                openActivity(it, SplashActivity::class.java, true)
            }
            activity?.finish()
        }
        viewModel.notificationLiveData.observe(viewLifecycleOwner) { response ->
            if (!response.success) {
                // A failed response shows an error dialog only when it carries a StatusResponse
                // that itself reports failure; a failure with no item shows nothing.
                if (response.item != null && !(response.item as StatusResponse).success) {
                    handleErrorResponse(getString(R.string.notification_failed))
                }
            }
            if (response.success && response.item?.success!!) {
                // Row 0 is the notification row in the logged-in list, so only that row is
                // redrawn.
                settingsRecyclerAdapter.notifyItemChanged(0)
            }
        }

        viewModel.deleteUserLiveData.observe(viewLifecycleOwner){
            // A false result is ignored here; errors are shown by the separate error observer
            // below.
            if (it) {
                viewModel.clearUser()
            }
        }

        // Shows the error text from the view model in a dialog with only an OK button.
        viewModel.deleteUserErrorLiveData.observe(viewLifecycleOwner){ errorString ->
            context?.let { MyDialogHelper(it) }?.let { myDialogHelper ->
                myDialogHelper.message = errorString
                myDialogHelper.confirmText = R.string.ok
                myDialogHelper.create()
            }?.show()
        }
    }

    /**
     * Logged-in positions: 0 notifications, 1 language, 2 change password, 3 logout; guests only
     * react at position 0, which opens the language dialog.
     */
    override fun onItemClick(view: View?, position: Int) {
        if (prefsDao.loginStatus) {
            // A click reported on the switch itself sends its current checked state as is, without
            // toggling again, and returns before the position handling.
            if (view?.id == R.id.swich && view.findViewById<Switch>(R.id.swich) != null) {
                val isNotification = view.findViewById<Switch>(R.id.swich)!!.isChecked
                viewModel.updateNotification(isNotification)
                return
            }
            when (position) {
                0 -> {
                    //notification
                    view?.findViewById<Switch>(R.id.swich)?.toggle()
                    view?.findViewById<Switch>(R.id.swich)?.isChecked?.let {
                        viewModel.updateNotification(
                            it
                        )
                    }
                }

                1 -> showChangeLanguageDialog()
                2 -> replaceFragment(ChangePasswordFragment())
                3 -> logOut()
                else -> {}
            }
        } else {
            when (position) {
                0 -> showChangeLanguageDialog()
                else -> {}
            }
        }
    }

    override fun onAvailableNetwork() {
    }

    private fun showChangeLanguageDialog() {
        val dialog = ChangeLanguageFragment(isAppArabic())
        // Shown on the child fragment manager, so the dialog belongs to this fragment; a null tag
        // falls back to an empty string.
        dialog.show(childFragmentManager, dialog.tag ?: "")
    }

    /**
     * Error dialog whose only button is the OK label on the cancel slot; skipped when there is no
     * context.
     */
    private fun handleErrorResponse(msg: String) {
        context?.let {
            MyDialogHelper(it).let { dialog ->
                dialog.message = msg
                dialog.cancelText = R.string.ok
                dialog.create()
            }
        }?.show()
    }

    /**
     * Asks for confirmation first; confirming shows the loading indicator that the logoutLiveData
     * observer later hides, then calls logout.
     */
    private fun logOut() {
        context?.let {
            MyDialogHelper(it).let { dialog ->
                dialog.title = resources.getString(R.string.logout)
                dialog.message = resources.getString(R.string.logout_confirm_msg)
                dialog.confirmText = R.string.logout
                dialog.confirmClickListener {
                    showLoading()
                    viewModel.logout()
                }
                dialog.cancelText = R.string.cancel
                dialog.create()
            }
        }?.show()


    }

}

/*
 * Shows the blocked message with buttons to contact support or log out. Logging out asks for
 * confirmation first, then resets BlockedActivity's launch guards, shows a loading indicator and
 * calls the settings view model. When the view model emits on its logout LiveData, the loading
 * indicator is hidden and the user is sent to SplashActivity while this activity finishes. The
 * contact button replaces this fragment with ContactUsFragment.
 */
package com.renvonex.the_chefz.ui.blocked

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentBlockedBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.home.profile.settings.SettingsViewModel
import com.renvonex.the_chefz.ui.home.profile.settings.contactus.ContactUsFragment
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.openActivity
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.showLoading
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.getKoin

class BlockedFragment : BaseFragment<FragmentBlockedBinding>(FragmentBlockedBinding::inflate) {

    private val viewModel by lazy { getKoin().rootScope.get<SettingsViewModel>() }

    companion object {
        @JvmStatic
        fun newInstance() = BlockedFragment()
    }

    override fun setUp() {
    }

    override fun listeners() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        initObservers()
    }

    private fun initObservers() {
        // Observed with the fragment view as lifecycle owner, so delivery follows the fragment
        // view and the observer is removed when the view is destroyed.
        viewLifecycleOwner.let { owner ->
            viewModel.logoutLiveData.observe(owner) {
                // Hides the indicator that was shown when logout was confirmed.
                hideLoading()
                activity?.run {
                    openActivity(this, SplashActivity::class.java, true)
                    finish()
                }
            }
        }
    }

    private fun setOnClickListener() {
        // Binding may be null, in which case no listeners are attached.
        binding?.run {
            contactUsBTN.setOnClickListener {
                replaceFragment(ContactUsFragment())
            }
            logoutBTN.setOnClickListener {
                logOut()
            }
        }
    }

    override fun onAvailableNetwork() {

    }

    private fun logOut() {
        // With no attached context, no dialog is shown and the tap does nothing.
        context?.let { mContext ->
            MaterialAlertDialogBuilder(mContext)
                .setTitle(R.string.confirm)
                .setMessage(R.string.logout_confirm_msg)
                .setPositiveButton(R.string.logout) { _, _ ->
                    BlockedActivity.resetLaunchVariables()
                    // The loading indicator stays visible until the logout observer runs.
                    showLoading()
                    viewModel.logout()
                }
                .setNegativeButton(R.string.cancel) { _, _ ->

                }
                .create().show()
        }
    }

}

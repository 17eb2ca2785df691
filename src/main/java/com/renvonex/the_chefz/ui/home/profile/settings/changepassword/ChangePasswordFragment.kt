/*
 * Collects the old, new and repeated passwords, checks them on the device and sends them to
 * ChangePasswordViewModel for the server update. A save click runs isPasswordValid on all three
 * layouts and compares the new and repeated text, then shows loading and calls changePassword. The
 * observer set up in observeViewModel then either replaces this screen with
 * SuccessConfirmationFragment or shows a message. It hides loading in both cases. That observer is
 * attached from listeners(), so listeners() must have run before a result can reach the screen.
 */
package com.renvonex.the_chefz.ui.home.profile.settings.changepassword

import android.os.Bundle
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentChangePasswordBinding
import com.renvonex.the_chefz.model.profile.UpdatePasswordRequest
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.home.profile.settings.SuccessConfirmationFragment
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.hideKeyboard
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.isPasswordValid
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.showLoading
import org.koin.android.ext.android.inject

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {

    private val viewModel: ChangePasswordViewModel by inject()

    override fun setUp() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.CHANGE_PASSWORD)
    }

    override fun listeners() = with(binding) {
        binding.root.setOnClickListener {
            hideKeyboard()
        }

        arrowBack.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }

        buttonSave.setOnClickListener {
            // The && chain short-circuits, so a failed check on an earlier layout skips the later
            // ones. The equality test runs only after all three layout checks pass.
            if (oldPassLayout.isPasswordValid(getString(R.string.enter_old_password_alert))
                && newPassLayout.isPasswordValid(getString(R.string.enter_a_new_password))
                && confirmPassLayout.isPasswordValid(getString(R.string.enter_a_new_password))
                && edConfirmPassword.text.toString() == etNewPassword.text.toString()
            ) {
                showLoading()
                val updatePasswordRequest = UpdatePasswordRequest().apply {
                    oldPassword = etOldPassword.text.toString()
                    newPassword = etNewPassword.text.toString()
                    confirmPassword = edConfirmPassword.text.toString()
                }
                viewModel.changePassword(updatePasswordRequest)
            } else {
                // This mismatch message is the only error set here. For example, new "abc123" with
                // repeated "abc124" marks confirmPassLayout with password_must_be_same.
                if (edConfirmPassword.text.toString() != etNewPassword.text.toString()) {
                    confirmPassLayout.setError(getString(R.string.password_must_be_same))
                }
            }
        }

        // The observer is attached with this fragment as owner. LiveData hands a newly active
        // observer the latest stored value, so a result already held by the view model is
        // delivered again here.
        observeViewModel()
    }

    private fun observeViewModel() = with(viewModel) {

        changePasswordLiveData.observe(this@ChangePasswordFragment) {

            // Both flags are needed because the view model sets the wrapper flag to true even when
            // the server body reports failure. Checking it.success alone would treat a rejected
            // change as success.
            if (it.success && it.item?.success == true) {
                replaceFragment(
                    SuccessConfirmationFragment(),
                    bundle = Bundle().apply {
                        putString("change_password", "change_password")
                    }
                )
                hideLoading()
            } else {
                // 1011: the old password was rejected by the server
                if (it.item?.status_code == 1011) {
                    handleResponse(getString(R.string.incorrect_password), false)
                } else {
                    // After a network error item is null, so no message is shown and only the
                    // loading indicator is hidden.
                    it.item?.let { response ->
                        response.status_message?.let { message ->
                            handleResponse(message, false)
                        }
                    }
                }
                hideLoading()
            }
        }
    }

    override fun onAvailableNetwork() {
    }
}

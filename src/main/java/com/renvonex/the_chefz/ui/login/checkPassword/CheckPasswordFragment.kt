/*
 * Handles the password step of phone login: it checks the typed password, gets the FCM token, asks
 * the view model to log in and reacts to the reply. On success it stores the user id, access token
 * and blocked flag in prefsDao, sets Rollbar person data, then either calls getCities or posts
 * nextPage itself. The nextPage observer then picks the next screen. Failures either keep the
 * loader, open reset password or go through handleErrorResponse. Both observers are registered in
 * onViewCreated against viewLifecycleOwner.
 */
package com.renvonex.the_chefz.ui.login.checkPassword

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.LoginUserResponse
import com.renvonex.the_chefz.databinding.FragmentCheckPasswordBinding
import com.renvonex.the_chefz.model.other.CheckPhoneParcel
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.blocked.BlockedActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.profile.settings.changeLangunage.ChangeLanguageViewModel
import com.renvonex.the_chefz.ui.login.forgotPassword.ForgotPasswordFragment
import com.renvonex.the_chefz.ui.login.phoneVerification.PhoneVerificationFragment
import com.renvonex.the_chefz.ui.login.resetPassword.ResetPasswordFragment
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.fcmTokenOrEmpty
import com.renvonex.the_chefz.utils.extentions.hideKeyBoard
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.isPasswordValid
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.showLoading
import com.rollbar.android.Rollbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckPasswordFragment() :
    BaseFragment<FragmentCheckPasswordBinding>(FragmentCheckPasswordBinding::inflate) {

    /**
     * Koin-provided view model; observer() carries login responses and nextPage carries the
     * navigation signal read in callLoginObserver.
     */
    private val viewModel: CheckPasswordViewModel by viewModel()

    private val changeLanguageViewModel: ChangeLanguageViewModel by viewModel()
    override fun onAvailableNetwork() {
    }

    override fun setUp() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here ties both observers to the view lifecycle, so they stop when the view
        // is destroyed and are added again if it is recreated.
        callLoginObserver()
    }

    override fun listeners() {
        binding.apply {
            arrowBack.setOnClickListener() {
                activity?.let { act ->
                    act.hideKeyBoard()
                }
                // The keyboard is hidden first so it does not stay open over the screen revealed
                // by popping the back stack.
                activity?.supportFragmentManager?.popBackStack()
            }
            tvForgetPassword.setOnClickListener() {
                callForgetPassword()
            }

            loginNextBtn.setOnClickListener {
                // Login only starts when the layout validation passes; otherwise the
                // enter_password message is used and nothing is sent.
                if (signInPasswordEditTxtLayout.isPasswordValid(
                        getString(R.string.enter_password)
                    )
                ) {
                    val userPassword = signInPasswordEditTxt.text.toString()
                    // when login call loading
                    showLoading()
                    // The login call runs inside the token callback, and the token is saved to
                    // prefsDao first. The loader shown above stays up until the login observer
                    // calls hideLoading.
                    fcmTokenOrEmpty(prefsDao){
                        prefsDao.fireBaseToken = it
                        viewModel.loginUser(userPassword,it)

                    }

                }

            }

        }
    }

    private fun callForgetPassword() {
        replaceFragment(
            fragment = ForgotPasswordFragment(),
            addToBackStack = true
        )

    }

    private fun callLoginObserver() {

        viewModel.observer().observe(viewLifecycleOwner) { response ->
            // stop loader once a login response arrives

            hideLoading()
            if (response.success) {
                prefsDao.apply {
                    userId = response.item?.userID
                    accessToken = response.item?.data
                    // A missing isBlocked value counts as not blocked.
                    isBlockedUser = response.item?.isBlocked ?: false
                    removeAddressDetails()
                    Rollbar.instance()
                        .setPersonData(prefsDao.userPhone, prefsDao.userName, null)
                    loginStatus = true
                }
                // Blocked users skip getCities and post nextPage directly, so the nextPage
                // observer still runs for them.
                if (!prefsDao.isBlockedUser) {
                    viewModel.getCities()
                } else {
                    viewModel.nextPage.postValue(true)
                }
                googleAnalyticsManager.sendEvent(AnalyticsEvent.LOGIN, "Phone number")
                // The current app language decides which language call is made after login.
                val isAppArabic = isAppArabic()
                if (isAppArabic) {
                    changeLanguageViewModel.changeLanguageToArabic()

                } else {
                    changeLanguageViewModel.changeLanguageToEnglish()

                }

            } else {
                // Code 10 shows the loader again instead of an error, so the spinner stays up
                // after hideLoading above.
                if (response.code == 10) {
                    showLoading()
                } else {
                    when (response.statusCode) {
                        1503 -> {
                            openResetPassword()
                        }
                        else -> {
                            handleErrorResponse(response)
                        }
                    }
                }


            }

        }
        viewModel.nextPage.observe(viewLifecycleOwner) { isNext ->
            if (isNext) {
                // The blocked check comes first, so a blocked user goes to BlockedActivity even
                // when a reservation extra is set.
                if (prefsDao.isBlockedUser) {


                    BlockedActivity.navigateToBlocked(activity)
                } else
                    if (requireActivity().intent?.extras?.getBoolean("from_reservation") == true) {
                        requireActivity().finish()
                    } else if (requireActivity().intent?.extras?.getBoolean("from_reservationSult") == true) {
                        requireActivity().finish()
                    } else {
                        startActivity(Intent(requireActivity(), HomeActivity::class.java))
                        requireActivity().finishAffinity()
                    }

            }

        }
    }

    private fun handleErrorResponse(response: DataResponse<LoginUserResponse>) {
        // Example: an item with a non-null message and status_code 1011 shows check_password. Code
        // 1015 opens phone verification and returns without a dialog. A null item or null message
        // shows connection_error.
        val errorMessage = if (response.item == null) {
            getString(R.string.connection_error)
        } else {
            if (response.item!!.status_message != null) {
                when (response.item?.status_code) {
                    1015 -> {
                        replaceFragment(
                            fragment = PhoneVerificationFragment(),
                            addToBackStack = true,
                            bundle = bundleOf("checkData" to CheckPhoneParcel(prefsDao.userPhone, false, prefsDao.userId, 900))
                        )
                        return
                    }
                    1011 -> getString(R.string.check_password)
                    else -> response.item!!.status_message ?: getString(R.string.connection_error)
                }
            } else {
                getString(R.string.connection_error)
            }

        }
        // The dialog is only built while a context is attached; if it is null, show is skipped.
        context?.let {
            MyDialogHelper(it).apply {
                message = errorMessage
                confirmText = R.string.ok
            }.create()
        }?.show()
    }

    private fun openResetPassword() {
        // Uses the same parcel as the 1015 verification branch, except that 901 is passed as the
        // last argument instead of 900.
        replaceFragment(
            fragment = ResetPasswordFragment(),
            addToBackStack = true,
            bundle = bundleOf("checkData" to CheckPhoneParcel(prefsDao.userPhone, false, prefsDao.userId, 901))
        )
    }

}

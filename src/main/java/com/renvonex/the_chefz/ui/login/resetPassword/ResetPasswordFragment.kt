/*
 * Lets a user who received a one-time code set a new password, then logs them in and sends them
 * on. setUp wires the ResetPasswordViewModel LiveData. A successful reset stores the blocked flag,
 * access token and login status in prefsDao, then either posts nextPage directly for blocked users
 * or calls getCities. nextPage shows a success dialog whose button opens BlockedActivity or
 * HomeActivity. A countdown, whose remaining time lives in LoginActivity.timerForResetPassword,
 * hides the resend label until it ends. onViewCreated must read the "checkData" argument before
 * the resend label is tapped.
 */
package com.renvonex.the_chefz.ui.login.resetPassword

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ResetPasswordFragmentBinding
import com.renvonex.the_chefz.model.other.CheckPhoneParcel
import com.renvonex.the_chefz.model.resetPassword.ResetPasswordRequest
import com.renvonex.the_chefz.model.resetPassword.ResetPasswordResponse
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.blocked.BlockedActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.utils.extentions.fcmTokenOrEmpty
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.isPasswordValid
import com.renvonex.the_chefz.utils.extentions.openActivity
import com.renvonex.the_chefz.utils.extentions.showError
import com.renvonex.the_chefz.utils.extentions.showLoading
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment :
    BaseFragment<ResetPasswordFragmentBinding>(ResetPasswordFragmentBinding::inflate) {
    private val viewModel: ResetPasswordViewModel by viewModel()
    /**
     * Filled from the "checkData" argument in onViewCreated. Its phone is used only for resending
     * the code, while reset requests take prefsDao.userPhone.
     */
    lateinit var data: CheckPhoneParcel
    /**
     * Written once by the layout listener as root view height minus mainLinear height.
     */
    var keyboardHeight = 0
    override fun onAvailableNetwork() {
    }

    override fun setUp() {
        // Starts from whatever time is stored in LoginActivity.timerForResetPassword, so an
        // earlier, interrupted countdown continues rather than starting over.
        binding.startCountDown()

        viewModel.nextPage.observe(viewLifecycleOwner) {
            if (it) {
                hideLoading()
                var dialog: AlertDialog? = null
                context?.let {
                    val dialogHelper = MyDialogHelper(it)
                    dialogHelper.apply {
                        icon = R.drawable.ic_success
                        message = getString(R.string.new_password_set)
                        confirmText = R.string.ok
                        confirmClickListener {
                            // This flag was saved by the reset observer before nextPage was
                            // posted, so it reflects the server's reset response.
                            if (prefsDao.isBlockedUser)
                                BlockedActivity.navigateToBlocked(activity)
                            else {
                                openActivity(requireActivity(), HomeActivity::class.java, true)
                                // Finishing the login activity keeps it out of the back stack
                                // behind the home screen.
                                requireActivity().finish()
                            }
                        }
                        dialog = create()
                    }
                }
                dialog?.show()
            }
        }

        viewModel.resetPasswordObserver().observe(viewLifecycleOwner, {
            if (it.success) {
                // The nullable cast with a false default means a missing item, data or flag counts
                // as not blocked.
                prefsDao.isBlockedUser = (it.item as ResetPasswordResponse?)?.data?.isBlocked ?: false
                // Unlike the line above, this cast and !! throw if a successful result carries no
                // item or no data.
                prefsDao.accessToken = (it.item as ResetPasswordResponse).data!!.access_token
                prefsDao.loginStatus = true
                if (prefsDao.isBlockedUser)
                    viewModel.nextPage.postValue(true)
                else
                    viewModel.getCities()
            } else if (it.code == 10) {
                    // Code 10 is treated as an in-progress state: the loader is shown and no
                    // dialog or error appears.
                    showLoading()
                }
            else {
                hideLoading()
                // Status 1012 replaces the server text with the local invalid-code string. The
                // replacement only happens when the server message is non-null.
                if ((it.item as ResetPasswordResponse?)?.status_code == 1012)
                    ((it.item as ResetPasswordResponse?)?.status_message)?.let {
                        handleResponse(getString(R.string.invalid_opt), false)
                    }
                else (it.item as ResetPasswordResponse?)?.let {
                    it.status_message?.let { message ->
                        handleResponse(message, false)
                    }
                }
            }
        })

        binding.resendCodeLabel.setOnClickListener {
            // Disabled until resendObserver delivers a result, which stops repeat requests. If the
            // parcel has no phone, nothing is sent.
            binding.resendCodeLabel.isEnabled = false
            this@ResetPasswordFragment.data.phone?.let { phone ->
                showLoading()
                viewModel.resendOTP(phone, prefsDao.userCountry.dialCode)
            }
        }
        viewModel.resendObserver().observe(viewLifecycleOwner) {
            hideLoading()
            binding.resendCodeLabel.isEnabled = true
            if (it.success) {
                var dialog: AlertDialog? = null
                context?.let {
                    val dialogHelper = MyDialogHelper(it)
                    dialogHelper.apply {
                        icon = R.drawable.ic_success
                        message = getString(R.string.opt_sent_successfully)
                        cancelText = R.string.ok
                        dialog = create()
                    }
                }
                dialog?.show()
                // Together with the 1000 ms subtracted in startCountDown, this gives a fresh
                // countdown of about 30 seconds.
                LoginActivity.timerForResetPassword = 31000L
                binding.startCountDown()
            } else {
                var dialog: AlertDialog? = null
                context?.let {
                    val dialogHelper = MyDialogHelper(it)
                    dialogHelper.apply {
                        message = getString(R.string.connection_error)
                        cancelText = R.string.ok
                        dialog = create()
                    }
                }
                dialog?.show()
            }
        }
        // The listener unregisters itself after its first callback, so the keyboard height is
        // measured only once.
        binding.mainLinear.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // For example, a 2000 px root view and a 1400 px mainLinear give 600.
        keyboardHeight =
            binding.mainLinear.rootView.height - binding.mainLinear.height

        removeListener()
    }

    private fun removeListener() {
        binding.mainLinear.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    override fun listeners() {
        binding.resetBtn.setOnClickListener {
            checkNewPasswordText()
        }

        binding.arrowBack.setOnClickListener {
            try {
                // If popping the back stack throws, falls back to the activity's back handling.
                activity?.supportFragmentManager?.popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
                activity?.onBackPressed()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws when the argument is missing, so every caller must supply a
        // CheckPhoneParcel under "checkData".
        data = arguments?.getParcelable("checkData")!!
    }

    private fun checkNewPasswordText() {
        // Both fields are checked with the same prompt text. Either failing sends control to the
        // else branch, which reports blank fields.
        if (binding.passwordEditTxtLayout.isPasswordValid(getString(R.string.enter_a_new_password)) &&
            binding.retypePasswordEditTxtLayout.isPasswordValid(getString(R.string.enter_a_new_password))
        ) {
            val otp = binding.otpEditText.text.toString()
            val password = binding.passwordEditTxt.text.toString().trim()
            val confirmPassword = binding.retypePasswordEditTxt.text.toString().trim()

            // Both passwords are trimmed before comparing. When the request is not sent, a blank
            // code takes priority over the mismatch error.
            if (TextUtils.equals(password, confirmPassword) && binding.otpEditText.text.toString().isNotEmpty()) {
                requestReset(password, otp)
            } else {
                if (binding.otpEditText.text.toString().trim().isEmpty()) {
                    var dialog: AlertDialog? = null
                    context?.let {
                        val dialogHelper = MyDialogHelper(it)
                        dialogHelper.apply {
                            message = getString(R.string.blank_opt)
                            cancelText = R.string.ok
                            dialog = create()
                        }
                    }
                    dialog?.show()
                } else {
                    binding.retypePasswordEditTxtLayout.showError(getString(R.string.password_must_be_same))
                }
            }
        } else {
            // Each blank field is reported on its own, so several errors can show at once.
            if (binding.passwordEditTxt.text.toString().trim().isEmpty())
                binding.passwordEditTxtLayout.showError(getString(R.string.validation_password))
            if (binding.retypePasswordEditTxt.text.toString().trim().isEmpty())
                binding.retypePasswordEditTxtLayout.showError(getString(R.string.confirm_password))
            if (binding.otpEditText.text.toString().trim().isEmpty()) {
                var dialog: AlertDialog? = null
                context?.let {
                    val dialogHelper = MyDialogHelper(it)
                    dialogHelper.apply {
                        message = getString(R.string.blank_opt)
                        cancelText = R.string.ok
                        dialog = create()
                    }
                }
                dialog?.show()
            }
        }
    }

    /**
     * Runs from the reset button after local validation. The ViewModel result comes back through
     * resetPasswordObserver.
     */
    private fun requestReset(password: String, otp: String) {
        // The reset request is sent once the FCM token is known (empty when it can't be had).
        fcmTokenOrEmpty(prefsDao) { token ->
            val data = ResetPasswordRequest(prefsDao.userPhone,
                password,
                otp,
                "1",
                token,
                prefsDao.userCountry.dialCode)
            // The request bundles the stored phone and dial code, the new password, the code, the
            // constant "1" and the token.
            viewModel.resetPassword(data)
        }
    }

    /**
     * Kept so the lifecycle callbacks can cancel the running timer. Each start replaces the
     * reference.
     */
    private var countDownTimer: CountDownTimer? = null
    private fun ResetPasswordFragmentBinding.startCountDown() {
        resendCodeLabel.visibility = View.GONE
        otpTimeCounterTextView.visibility = View.VISIBLE
        countDownTimer =
            object : CountDownTimer(LoginActivity.timerForResetPassword - 1000, 1000) {
                //Fires every 1000ms and stores the remaining time.
                override fun onTick(millisUntilFinished: Long) {
                    // Persisting the remaining time on every tick is what lets the next
                    // startCountDown resume from this point.
                    LoginActivity.timerForResetPassword = millisUntilFinished
                    // Shows whole seconds only. For example, 25400 ms gives "0:25".
                    otpTimeCounterTextView.text = "0:${millisUntilFinished / 1000}"
                }

                //When time elapsed, switch views.
                override fun onFinish() {
                    // Swapping the views back makes the resend label tappable again.
                    otpTimeCounterTextView.visibility = View.GONE
                    resendCodeLabel.visibility = View.VISIBLE
                }
            }.start()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops ticks from touching the binding views after they are destroyed.
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A second cancel covers the case where the fragment is destroyed without the view path
        // running it. Cancelling twice has no further effect.
        countDownTimer?.cancel()
    }


    companion object {
        /**
         * Sets no arguments, so the caller must add "checkData" before the view is created.
         */
        fun newInstance() = ResetPasswordFragment()
    }
}

/*
 * Runs the one-time-code step of changing the phone number, using the CheckPhoneParcel from the
 * arguments and PhoneVerificationViewModel for the verify and resend calls. The verify result
 * observer in onViewCreated sets the shared isUpdated flag and pops the back stack when
 * verification succeeds and the transaction type is 902. A 60-second countdown hides the resend
 * label until it finishes, and a successful resend restarts it. The click handlers and auth read
 * the lateinit data, so the arguments must hold "checkDataProfile" before they run.
 */
package com.renvonex.the_chefz.ui.home.profile.edit

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.VerifyPhoneRequest
import com.renvonex.the_chefz.data.remote.model.VerifyPhoneResponse
import com.renvonex.the_chefz.databinding.FragmentEditPhoneVerificationBinding
import com.renvonex.the_chefz.model.other.CheckPhoneParcel
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.login.phoneVerification.PhoneVerificationViewModel
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.showLoading
import org.koin.android.ext.android.inject

class EditPhoneVerificationFragment : BaseFragment<FragmentEditPhoneVerificationBinding>(FragmentEditPhoneVerificationBinding::inflate) {

    /**
     * Holds the timer started most recently; onDestroyView cancels it.
     */
    private lateinit var countDownTimer: CountDownTimer
    lateinit var data: CheckPhoneParcel
    companion object{
        /**
         * Lives in the companion, so the flag outlives this fragment and can be read after the
         * pop; only this class sets it to true.
         */
        var isUpdated = false
    }

    val viewModel : PhoneVerificationViewModel by inject()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getParcelable<CheckPhoneParcel>("checkDataProfile")?.let { data = it }
        viewModel.observer().observe(viewLifecycleOwner) {
            // Re-enables the button on any result, because the verify click disables it to block
            // repeat submissions.
            binding.verifyBtn.isEnabled = true
            if (it.success) {
               hideLoading()
                if(data.transactionType == 902){
                    isUpdated = true
                    activity?.supportFragmentManager?.popBackStack()
                }
            } else {
                // Code 10 keeps the loading indicator up instead of showing an error.
                if (it.code == 10) {
                    showLoading()
                } else {
                    hideLoading()
                    (it.item as VerifyPhoneResponse).status_message?.let {
                            it1 -> handleResponse(it1, false)
                    }
                }
            }
        }
    }

    override fun setUp() {
        binding.apply {
            startCountDown()
            arrowBack.setOnClickListener {
                activity?.supportFragmentManager?.popBackStack()
            }
            resendCodeLabel.setOnClickListener {
                resendCodeLabel.isEnabled = false
                data.phone?.let {
                    showLoading()
                    viewModel.resendOTP(it)
                    // The observer is attached only on the first resend, so later taps do not add
                    // duplicates that would each fire. It is bound to the fragment's lifecycle,
                    // not the view's.
                    if (!viewModel.resendObserver().hasObservers()) viewModel.resendObserver().observe(this@EditPhoneVerificationFragment) {
                        resendCodeLabel.isEnabled = true
                        hideLoading()
                        if (it.success) {
                            startCountDown()
                        } else {
                            // run returns the created dialog, which is shown only when a context
                            // is attached.
                            context?.let { context ->
                                MyDialogHelper(context).run {
                                    message = this@EditPhoneVerificationFragment.getString(R.string.connection_error)
                                    cancelText = R.string.ok
                                    create()
                                }
                            }?.show()
                        }
                    }
                }
            }
            verifyBtn.setOnClickListener {
                // Empty input is ignored and the button stays enabled; the code's length is not
                // checked.
                if (otpEditText.text.toString().isNotEmpty())
                {
                    verifyBtn.isEnabled = false
                    auth(otpEditText.text.toString())
                }
            }
        }
    }

    override fun listeners() {}

    private fun startCountDown() {
        binding.resendCodeLabel?.visibility = View.GONE
        binding.otpTimeCounterTextView?.visibility = View.VISIBLE
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // The text shows whole seconds left without zero padding, so 45000 ms shows "0:45"
                // and 5000 ms shows "0:5".
                binding.otpTimeCounterTextView?.text = "0:" + millisUntilFinished / 1000
            }

            override fun onFinish() {
                binding.otpTimeCounterTextView?.visibility = View.GONE
                binding.resendCodeLabel?.visibility = View.VISIBLE
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer.cancel()
    }

    override fun onAvailableNetwork() {}

    private fun auth(otp: String) {
        // Needs a non-null phone in data, and takes the dial code from the user country stored in
        // prefsDao.
        val verifyRequestBody = VerifyPhoneRequest(data.phone!!, otp, prefsDao.userCountry.dialCode)
        callAuthApi(verifyRequestBody)
    }

    private fun callAuthApi(verifyPhoneRequest: VerifyPhoneRequest) {
        // The result comes back through the observer registered in onViewCreated.
        viewModel.verifyPhoneCode(verifyPhoneRequest)
    }
}

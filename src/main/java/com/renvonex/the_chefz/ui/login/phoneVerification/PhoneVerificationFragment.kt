/*
 * Collects the one-time code sent to a phone, sends it to PhoneVerificationViewModel for checking,
 * and on success opens the sign-up or password-reset screen. onViewCreated reads the
 * CheckPhoneParcel from the arguments and subscribes to the verify results. setUp starts a
 * 60-second countdown and enables the verify button once the code has four characters. listeners
 * sends verify and resend requests. The verifyPending and resendPending flags make the observers
 * handle only responses that follow a click. The timer is cancelled when the view or the fragment
 * is destroyed.
 */
package com.renvonex.the_chefz.ui.login.phoneVerification

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.VerifyPhoneRequest
import com.renvonex.the_chefz.databinding.FragmentPhoneVerificationBinding
import com.renvonex.the_chefz.model.other.CheckPhoneParcel
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.login.resetPassword.ResetPasswordFragment
import com.renvonex.the_chefz.ui.login.signup.SignUpFragment
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.showKeyboard
import com.renvonex.the_chefz.utils.extentions.showLoading
import org.koin.android.ext.android.inject

class PhoneVerificationFragment : BaseFragment<FragmentPhoneVerificationBinding>(
    inflater = FragmentPhoneVerificationBinding::inflate
) {
    companion object {
        fun newInstance() = PhoneVerificationFragment()
    }

    /**
     * Shared by startCountDown and the destroy callbacks; each restart cancels the previous timer
     * first, so two timers never update the counter label at once.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set by the verify click and cleared by a final response; while it is false the observer
     * ignores emissions, such as the last value handed back when observation starts.
     */
    private var verifyPending = false

    /**
     * Gates the resend observer in the same way that verifyPending gates the verify observer.
     */
    private var resendPending = false

    /**
     * Assigned in onViewCreated from the "checkData" argument; reading it before then throws
     * because it is lateinit.
     */
    lateinit var data: CheckPhoneParcel

    private val viewModel: PhoneVerificationViewModel by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.LOGIN_OTB)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the fragment was created without a "checkData" argument, as
        // newInstance() alone would be.
        data = arguments?.getParcelable<CheckPhoneParcel>("checkData")!!

        //Set text under OTP field
        data.phone?.let {
            setSentCodeToPhoneText(it)
        }

        //check the type to determine which screen you
        //need to go to after the current screen
        viewModel.observer().observe(viewLifecycleOwner) {
            // Values stored before the current verify request are not handled again.
            if (!verifyPending) return@observe
            // The verify click disables the button, so every final response re-enables it, whether
            // it succeeded or failed; the in-progress code 10 keeps it disabled.
            binding.verifyBtn.isEnabled = it.code != 10
            // Code 10 means the request is still in progress, so the flag stays set and the later
            // final response is still handled.
            if (it.code != 10) verifyPending = false
            if (it.success) {

                hideLoading()
                val currentFragment: BaseFragment<*>
                val bundle: Bundle
                // transaction type 900 continues to sign up, anything else to password reset
                if (data.transactionType != 900) {
                    currentFragment = ResetPasswordFragment()
                    bundle = bundleOf(
                        "phoneNumber" to binding.otpEditText.text.toString(),
                        "checkData" to data
                    )
                } else {
                    currentFragment = SignUpFragment()
                    bundle = bundleOf(
                        "checkData" to data
                    )
                }

                replaceFragment(
                    currentFragment,
                    bundle = bundle,
                    addToBackStack = true
                )
            } else {
                // A failed response with code 10 keeps the loading indicator up and waits; any
                // other failure shows the invalid-code message.
                if (it.code == 10) {
                    showLoading()
                } else {
                    handleResponse(getString(R.string.invalid_opt), false)
                    hideLoading()
                }
            }
        }

        binding.otpEditText.showKeyboard(requireActivity())

    }

    override fun setUp() {
        binding.apply {
            // The countdown starts as soon as setUp runs, so the resend label stays hidden for the
            // first 60 seconds.
            startCountDown()
            setResendButtonText()

            binding.otpEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // For example, "123" disables the button and "1234" enables it; the alpha
                        // and the underline colour below follow the button's enabled state.
                        val isValid = it.length >= 4
                        verifyBtn.isEnabled = isValid
                        verifyBtn.alpha = if (verifyBtn.isEnabled) 1.0f else 0.5f
                        otpEditText.setLineColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                if (verifyBtn.isEnabled) R.color.color_orange_light else R.color.color_gray_medium
                            )
                        )
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    private fun setSentCodeToPhoneText(phone: String) {
        // For example, dial code "+20" and phone "1001234567" give "201001234567", with the plus
        // sign dropped.
        val callingCode = prefsDao.userCountry.dialCode
        val phoneWithCallingCode =
            callingCode.removePrefix(prefix = "+") + phone
        binding.weVeSentATextWithCode.text = resources.getString(
            R.string.we_ve_sent_a_text_with_code,
            phoneWithCallingCode
        )
    }


    private fun setResendButtonText() {
        context?.let {
            val text = SpannableStringBuilder()
                .append(resources.getString(R.string.didn_t_received_code_yet))
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    it,
                    R.color.orange_checkbox
                )
            )
            // len marks the end of the prompt, so the span colours the space and the resend word
            // but not the prompt.
            val len = text.length
            text.append(" ")
                .append(resources.getString(R.string.resend))
            text.setSpan(
                colorSpan,
                len,
                text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.resendCodeLabel.text = text
        }

    }

    private fun startCountDown() {
        binding.apply {
            resendCodeLabel.visibility = View.GONE
            otpTimeCounterTextView.visibility = View.VISIBLE
            countDownTimer?.cancel()
            // Ticks every second for 60 seconds.
            countDownTimer = object : CountDownTimer((60000).toLong(),
                1000.toLong()
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, millisUntilFinished 45300 divides to 45 and shows "00:45".
                    otpTimeCounterTextView.text = "00:" + millisUntilFinished / 1000
                }

                // Swaps the counter for the resend label, so a resend is possible only after the
                // countdown ends.
                override fun onFinish() {
                    otpTimeCounterTextView.visibility = View.GONE
                    resendCodeLabel.visibility = View.VISIBLE
                }
            }.start()
        }
    }

    override fun listeners() {
        binding.apply {

            resendCodeLabel.setOnClickListener {
                // Stays disabled until the resend response arrives; if data.phone is null, no
                // request is sent and the label stays disabled.
                resendCodeLabel.isEnabled = false
                data.phone?.let { phoneNumber ->
                    showLoading()
                    // Removes earlier observers so that repeated clicks do not stack handlers;
                    // this observer is tied to the fragment's lifecycle, not the view's.
                    viewModel.resendObserver().removeObservers(this@PhoneVerificationFragment)
                    viewModel.resendObserver().observe(this@PhoneVerificationFragment) { response ->
                        if (!resendPending) return@observe
                        resendPending = false
                        hideLoading()
                        resendCodeLabel.isEnabled = true
                        if (response.success) {
                            // A successful resend restarts the 60-second countdown and clears the
                            // code already typed.
                            startCountDown()
                            resetPinText()
                        } else {
                            context?.let {
                                MyDialogHelper(it).apply {
                                    message = getString(R.string.connection_error)
                                    cancelText = R.string.ok
                                }.create()
                            }?.show()
                        }
                    }
                    // The flag is set after subscribing, so a value redelivered on subscription is
                    // ignored, but before the call, so its response is accepted.
                    resendPending = true
                    viewModel.resendOTP(phoneNumber)

                }
            }

            verifyBtn.setOnClickListener {
                if (binding.otpEditText.text.toString().isNotEmpty()) {
                    // Disabling the button blocks duplicate submissions; the verify observer
                    // re-enables it on any final response.
                    binding.verifyBtn.isEnabled = false
                    verifyPending = true
                    auth(binding.otpEditText.text.toString())
                }
            }

            binding.arrowBack.setOnClickListener {
                // Pops the activity's back stack to return to the previous screen.
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    private fun resetPinText() {
        binding.otpEditText.text?.clear()
    }

    override fun onAvailableNetwork() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels again in case the timer was restarted after the view was destroyed.
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer writes to binding views, so it is stopped together with the view.
        countDownTimer?.cancel()
    }

    private fun auth(otp: String) {

        // data.phone!! throws if the parcel has no phone. The verify field carries the user's
        // country dial code.
        val verifyPhoneCodeRequest = VerifyPhoneRequest(
            phone = data.phone!!,
            otp = otp,
            verify = prefsDao.userCountry.dialCode
        )
        callAuthApi(verifyPhoneCodeRequest)
    }

    /**
     * The result is not returned here; it arrives through viewModel.observer(), which
     * onViewCreated subscribes to.
     */
    private fun callAuthApi(verifyPhoneCodeRequest: VerifyPhoneRequest) {
        viewModel.verifyPhoneCode(verifyPhoneCodeRequest)
    }


}

/*
 * Runs the phone-number login screen: the user picks a country, types a number and accepts the
 * terms, then the number is checked through the view model and the user is sent to the password or
 * verification screen. onViewCreated observes view-model LiveData for the prefilled phone, the
 * loading state, the country list and the selected country. setUp and listeners wire the views,
 * and the next button's result feeds handleStatus. The selected country lives in the view model
 * and is saved to prefsDao when handleStatus runs. The argument keys in the companion object
 * change the skip button and the guest analytics events.
 */
package com.renvonex.the_chefz.ui.login.checkPhone

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.model.Country
import com.renvonex.the_chefz.databinding.FragmentLoginBinding
import com.renvonex.the_chefz.model.other.CheckPhoneParcel
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.generic_dialog.showCountryDialog
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.login.checkPassword.CheckPasswordFragment
import com.renvonex.the_chefz.ui.login.phoneVerification.PhoneVerificationFragment
import com.renvonex.the_chefz.ui.web_view.AppWebViewActivity
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.extractPhone
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.showLoading
import com.renvonex.the_chefz.utils.extentions.validatePhone
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckPhoneFragment : BaseFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {

    internal val viewModel: CheckPhoneViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.LOGIN)
    }

    override fun onAvailableNetwork() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pan mode shifts the window so the focused phone field stays above the keyboard instead
        // of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Skip stays visible and back stays hidden unless the caller passed true, including when
        // there are no arguments at all.
        if (arguments?.getBoolean(HIDE_SKIP_BTN) == true) {
            binding.skipLoginTitle.invisible()
            binding.skipLogin.invisible()
            binding.ivBack.show()
        }

        viewModel.phoneLiveData.observe(viewLifecycleOwner) {
            // The number is prefilled only into an empty field, so a later emission never
            // overwrites what the user typed.
            if (it != null && binding.etPhone.text.isNullOrBlank()) {
                binding.etPhone.setText(it, TextView.BufferType.EDITABLE)
            }
        }
        viewModel.mLoading.observe(viewLifecycleOwner) {
            // A null value falls into the else branch and shows the loading view, just as true
            // does.
            if (it == false) {
                binding.loginCard.visibility = View.VISIBLE
                binding.loading.visibility = View.GONE
            } else {
                binding.loginCard.visibility = View.GONE
                binding.loading.visibility = View.VISIBLE
            }
        }
        viewModel.mCountries.observe(viewLifecycleOwner){
            setCountriesSpinner(it)
        }

        viewModel.mSelectedCountry.observe(viewLifecycleOwner){
            setCountry(it)
        }
    }

    private fun setCountriesSpinner(countries: java.util.ArrayList<Country>) {
        // The click listener is replaced on each emission, so the dialog always offers the newest
        // country list.
        binding.country.setOnClickListener {
            activity?.run {
                showCountryDialog(this, countries) {
                    // Posting the choice re-triggers the mSelectedCountry observer, which calls
                    // setCountry. handleStatus later reads this same value.
                    viewModel.mSelectedCountry.postValue(it)
                }
            }
        }
    }

    private fun setCountry(country: Country) {
        binding.countryCode.text = country.dialCode
        binding.etPhone.hint = activity?.getString(R.string.mobile_number)
        Glide.with(binding.countryKeySpinner).load(country.flag).into(binding.countryKeySpinner)
    }

    override fun setUp() {
        binding.imageClear.setOnClickListener {
            binding.etPhone.setText("")
        }
        binding.etPhone.addTextChangedListener(textWatcher)
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            termsCheckBoxChange(isChecked)
        }
        binding.tvTermsCondition.setOnClickListener {
            // isAppArabic picks between the Arabic and English terms pages.
            if (isAppArabic()) {
                AppWebViewActivity.openUrl(
                    requireActivity(),
                    Constants.termsLoginLinkAr
                )
            } else {
                AppWebViewActivity.openUrl(
                    requireActivity(),
                    Constants.termsLoginLinkEN
                )
            }
        }
    }

    private fun termsCheckBoxChange(isChecked: Boolean) {
        // Only checkbox changes toggle the button here. The dimmed 0.7 alpha marks it as disabled
        // while the terms are unchecked.
        binding.loginNextBtn.alpha = if (isChecked) 1f else 0.7f
        binding.loginNextBtn.isEnabled = isChecked
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // The clear icon is shown only while the field has text.
            if (p0.toString().isEmpty()) {
                binding.imageClear.invisible()
            } else {
                binding.imageClear.show()
                // If there's a leading zero, remove it and set the new string to phone number
                if (p0.toString().length == 2 && p0.toString().startsWith("0")) {
                    // The listener is detached so that setText does not call afterTextChanged
                    // again on the rewritten text.
                    binding.etPhone.removeTextChangedListener(this)
                    binding.etPhone.setText(p0.toString().replaceFirst("0", ""))
                    // For example, "05" becomes "5" and the cursor goes to index 1, the end of the
                    // new text. This runs only at exactly two characters, so a lone "0" stays, and
                    // pasted text such as "0512" keeps its zero.
                    binding.etPhone.setSelection(p0.toString().length - 1)
                    binding.etPhone.addTextChangedListener(this)
                }
            }
        }
    }

    override fun listeners() {
        binding.loginNextBtn.setOnClickListener {
            val phone = binding.etPhone
            // The phone check request is built inside the lambda handed to validatePhone. The
            // button is disabled until a response arrives to block double submits.
            phone.validatePhone(function = {
                binding.loginNextBtn.isEnabled = false
                showLoading()
                viewModel.checkPhoneNumber(
                    phone = phone.extractPhone() ?: "",
                    context = requireActivity() as AppCompatActivity
                ).observe(this@CheckPhoneFragment) {
                    hideLoading()
                    binding.loginNextBtn.isEnabled = true
                    if (it.success) {
                        // The user id is stored even when it is null, but navigation happens only
                        // when the id is present.
                        prefsDao.userId = it.item?.data?.userId
                        it.item?.data?.userId?.let { userId ->
                            handleStatus(
                                status = it.item?.data?.status,
                                phone = phone.extractPhone() ?: "",
                                isNewUser = it.item?.data?.status == "1",
                                userID = userId.toString(),
                                isBlocked = it.item?.data?.isBlocked ?: false
                            )
                        }
                    } else {
                        // On failure, the server message is shown in a dialog with an OK button,
                        // and the screen stays as it is.
                        context?.run {
                            MyDialogHelper(this).apply {
                                message = it.message
                                confirmText = R.string.ok
                            }.create()
                        }?.show()
                    }
                }
            })
        }
        binding.skipLogin.setOnClickListener {
            googleAnalyticsManager.sendEvent(AnalyticsEvent.SKIP_LOGIN, "method")
            // The user is marked as not logged in, and this activity finishes so that back from
            // home does not return to login.
            prefsDao.loginStatus = false
            activity?.run {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
    }

    internal fun handleStatus(status: String?, phone: String, isNewUser: Boolean, userID: String, isBlocked: Boolean) {
        // The chosen country is saved before any navigation, if one has been selected.
        viewModel.mSelectedCountry.value?.let { prefsDao.userCountry = it }
        when (status) {
            "2" , "3" -> {
                if (arguments?.getBoolean(isGuestMode) == true) {
                    googleAnalyticsManager.sendEvent(AnalyticsEvent.GUEST_LOGIN ,  "Login From Guest Flow has_logged_in")
                }
                replaceFragment(CheckPasswordFragment(), addToBackStack = true)
            }
            else -> {
                // Any other status, including null and "1", goes to password entry if the user is
                // blocked and otherwise to phone verification.
                if(isBlocked){
                    replaceFragment(CheckPasswordFragment(), addToBackStack = true)
                }else{
                    if (arguments?.getBoolean(isGuestMode) == true) {
                        googleAnalyticsManager.sendEvent(AnalyticsEvent.GUEST_LOGIN ,  "Login From Guest Flow has_registered")
                    }
                    // The verification screen receives the phone, new-user flag and user id under
                    // the "checkData" key.
                    replaceFragment(PhoneVerificationFragment(), bundle = bundleOf("checkData" to signUpBundle(phone, isNewUser, userID)), addToBackStack = true)
                }
            }
        }
    }

    /**
     * Wraps the sign-up data in a CheckPhoneParcel with the fixed value 900 as its last field.
     */
    private fun signUpBundle(phone: String, isNewUser: Boolean, userID: String): CheckPhoneParcel =
        CheckPhoneParcel(phone, isNewUser, userID, 900)

    companion object {
        // Argument keys that callers set when they open this fragment.
        val HIDE_SKIP_BTN = "hide_skip_btn"
        var isGuestMode = "is_guest_mode"
    }
}

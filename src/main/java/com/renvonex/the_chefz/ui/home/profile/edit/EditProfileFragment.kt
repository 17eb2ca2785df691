/*
 * Lets the user edit their name and phone number, prefilled from prefsDao, and pick a dialing
 * country from a dialog. On save, a changed name with an unchanged phone goes straight to
 * updateUserName. A changed phone goes to updateUserPhone and, on success, to
 * EditPhoneVerificationFragment. When that static isUpdated flag is set, onResume sends the name
 * together with the new phone. LiveData from ProfileViewModel drives the progress indicator, the
 * country list and the country shown. Keyboard handling set in setUp is reverted in onDestroyView.
 */
package com.renvonex.the_chefz.ui.home.profile.edit

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.EditText
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Country
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.databinding.FragmentEditProfileBinding
import com.renvonex.the_chefz.model.other.CheckPhoneParcel
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.showCountryDialog
import com.renvonex.the_chefz.utils.extentions.extractPhone
import com.renvonex.the_chefz.utils.extentions.hideKeyboard
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.validatePhone
import com.renvonex.the_chefz.utils.extentions.visibile
import com.renvonex.the_chefz.utils.validator.MinMaxLengthValidator
import org.koin.android.ext.android.inject

/**
 * Registered as a TextWatcher on the name field only, so its callbacks react to name edits.
 */
class EditProfileFragment :
    BaseFragment<FragmentEditProfileBinding>(FragmentEditProfileBinding::inflate), TextWatcher {
    private val viewModel: ProfileViewModel by inject()

    private lateinit var nameValidator: MinMaxLengthValidator

    /**
     * The stored country is posted before the list loads, so the field shows the saved dial code
     * and flag at once. Both watchers are attached before setText, so the prefilled values pass
     * through them. A stored name outside 2–50 characters is flagged right away, and a stored
     * "05"-style phone is trimmed.
     */
    override fun setUp() {
        handleButtonWithKeyboard()
        viewModel.mSelectedCountry.postValue(prefsDao.userCountry)
        viewModel.getCountries()
        nameValidator = MinMaxLengthValidator(2, 50)
        // Listeners run in the order added, so the validator receives each edit before this
        // fragment's afterTextChanged calls isValid().
        binding.editTextName.addTextChangedListener(nameValidator)
        binding.editTextName.addTextChangedListener(this)
        binding.editTextMobileNumber.addTextChangedListener(phoneTextWatcher)
        binding.editTextName.setText(prefsDao.userName)
        binding.editTextMobileNumber.setText(prefsDao.userPhone)
    }

    private fun handleButtonWithKeyboard() {

        // Up to API 29 the window resizes for the keyboard. From API 30 the window stops fitting
        // system windows, and the keyboard height is applied as bottom padding on mainView so the
        // content above it stays reachable.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {

            binding.mainView.setOnApplyWindowInsetsListener { view, insets ->

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val imeHeight = insets.getInsets(WindowInsets.Type.ime()).bottom
                    binding.mainView.setPadding(0, 0, 0, imeHeight)
                }
                // Returning the insets unconsumed lets child views still receive them.
                insets

            }
            activity?.window?.setDecorFitsSystemWindows(false)

        }
    }

    // Drops a leading zero typed as the first digit of the number
    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


        }

        // Fires only when the text is exactly two characters. Typing "0" then "5" gives "05",
        // which becomes "5" with the cursor at index 1. A pasted "0512" is left unchanged. The
        // watcher is detached around setText so its own change does not re-enter it.
        override fun afterTextChanged(s: Editable?) {
            if (s.toString().length == 2 && s.toString().startsWith("0")) {
                binding.editTextMobileNumber.removeTextChangedListener(this)
                binding.editTextMobileNumber.setText(s.toString().replaceFirst("0", ""))
                binding.editTextMobileNumber.setSelection(s.toString().length - 1)
                binding.editTextMobileNumber.addTextChangedListener(this)
            }
        }
    }

    /**
     * Undoes handleButtonWithKeyboard so other screens in the same activity get normal keyboard
     * behaviour: pan instead of resize, or zero padding with decor fitting restored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {

            binding.mainView.setPadding(0, 0, 0, 0)
            activity?.window?.setDecorFitsSystemWindows(true)

        }

    }

    override fun listeners() {
        binding.apply {
            root.setOnClickListener {
                hideKeyboard()
            }
            // Nothing is sent unless the name passes the 2–50 length check.
            buttonSave.setOnClickListener {
                val nameValidated = nameValidator.isValid()
                if (nameValidated) {
                    // Inside the block, when the name changed and the phone did not, the stored
                    // phone is reused. Any phone change takes the second branch even if the name
                    // also changed. That name is sent later, from onResume, after verification. If
                    // neither field changed, nothing happens.
                    binding.editTextMobileNumber.validatePhone {
                        // name only
                        if (prefsDao.userName != binding.editTextName.text.toString() && prefsDao.userPhone != null && prefsDao.userPhone == binding.editTextMobileNumber.extractPhone()) {
                            showLoading()
                            viewModel.updateUserName(
                                binding.editTextName.text.toString(),
                                prefsDao.userPhone!!
                            )

                        } else if (prefsDao.userPhone != binding.editTextMobileNumber.extractPhone()) {
                            // phone changed
                            showLoading()
                            viewModel.updateUserPhone(binding.editTextMobileNumber.extractPhone())

                        }
                    }

                }
            }

            arrowBack.setOnClickListener {
                activity?.supportFragmentManager?.popBackStack()
            }
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }

    /**
     * Only the name field carries this watcher. The when compares the edited text with the name
     * field's text and sets or clears that field's error.
     */
    override fun afterTextChanged(s: Editable?) {


        when (s) {
            binding.editTextName.text -> if (nameValidator.isValid()) {
                (binding.editTextName as EditText).default()
            } else {
                (binding.editTextName as EditText).error(getString(R.string.invalid_name))
            }
        }


    }


    /**
     * A null error clears the field's error icon and message.
     */
    private fun EditText.error(errorMessage: String) = setError(this, errorMessage)

    private fun EditText.default() = setError(this, null)

    private fun setError(textInput: EditText, errorMessage: String?) = with(textInput) {
        error = errorMessage
    }

    override fun onAvailableNetwork() {
    }

    /**
     * Observers are registered in onCreate with the fragment as owner, so each is added once per
     * fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {


        // Every branch ends in hideLoading. A success resource whose item is not a StatusResponse
        // also hides it through the elvis fallback.
        viewModel.updateProfileNameObserver().observe(this) { resource ->
            when (resource.success) {
                true -> {

                    (resource.item as? StatusResponse)?.let {
                        when (it.success) {
                            true -> {
                                (getString(R.string.profile_updated).also { msg ->
                                    handleResponse(
                                        msg,
                                        isSuccess = true,
                                        R.drawable.ic_success
                                    )
                                })
                                hideLoading()
                            }

                            false -> {
                                it.status_message?.let { message ->
                                    handleResponse(
                                        message,
                                        isSuccess = false
                                    )
                                }
                                hideLoading()
                            }
                        }
                    } ?: hideLoading()

                }

                false -> {

                    (resource.item as? StatusResponse)?.let {
                        it.status_message?.let { message -> handleResponse(message, isSuccess = false) }

                    }
                    hideLoading()

                }
            }
        }

        // The isUpdated check keeps a second success emission from reopening verification after
        // the phone was already confirmed.
        viewModel.getPhoneUpdateObserver().observe(this) {resource->

            when (resource.success) {
                true -> {
                    (resource.item as? StatusResponse)?.let { response ->
                        if (response.success && !EditPhoneVerificationFragment.isUpdated) {
                            // The chosen country is saved before leaving the screen.
                            viewModel.mSelectedCountry.value?.let { model ->
                                val prefs =
                                    prefsDao
                                prefs.userCountry = model
                            }
                            // The parcel carries the phone extracted from the field and the stored
                            // user id to the verification screen under the key "checkDataProfile".
                            val checkData = CheckPhoneParcel(
                                binding.editTextMobileNumber.extractPhone(),
                                false,
                                prefsDao.userId
                                ,902
                            )
                            replaceFragment(
                                EditPhoneVerificationFragment(),
                                bundle = bundleOf("checkDataProfile" to checkData)
                            )
                            hideLoading()

                        } else {
                            response.status_message?.let { message -> handleResponse(message, false) }

                            hideLoading()
                        }
                    } ?: hideLoading()
                }

                false -> {
                    (resource.item  as? StatusResponse)?.let {
                        it.status_message?.let { message -> handleResponse(message, false) }
                    }
                    hideLoading()

                }
            }
        }

        // Lets ViewModel-driven loading toggle the same indicator as showLoading and hideLoading.
        viewModel.mLoading.observe(this) {
            if (it == false) {
                hideLoading()
            } else {
                showLoading()
            }
        }

        viewModel.mCountries.observe(this) { countryList ->
            setCountriesSpinner(countryList)
        }

        viewModel.mSelectedCountry.observe(this){
            selectedCountry ->
            setCountry(selectedCountry)
        }


    }

    /**
     * Each new country list replaces the click listener, so the dialog always offers the latest
     * list. A selection is posted to mSelectedCountry and then reaches setCountry through the
     * observer.
     */
    private fun setCountriesSpinner(countryList: ArrayList<Country>) {
        binding.countryCont.setOnClickListener {
            showCountryDialog(
                requireActivity(), countries = countryList
            ) { item ->
                viewModel.mSelectedCountry.postValue(item)
            }
        }
    }

    /**
     * The hint shows the country's placeholder, so the expected number format follows the chosen
     * country.
     */
    private fun setCountry(country: Country) {
        binding.countryCode.text = country.dialCode
        binding.editTextMobileNumber.hint = country.placeholder
        Glide.with(binding.countryKeySpinner).load(country.flag).into(binding.countryKeySpinner)

    }

    /**
     * Runs when returning from verification. With isUpdated set, the name and the now-verified
     * phone are sent together, and the flag is cleared so a later resume does not resend.
     */
    override fun onResume() {
        super.onResume()
        if (EditPhoneVerificationFragment.isUpdated) {
            showLoading()
            viewModel.updateUserName(binding.editTextName.text.toString(),binding.editTextMobileNumber.extractPhone())
            EditPhoneVerificationFragment.isUpdated = false
        }
    }

    /**
     * Both fields are closed explicitly, since either may hold focus when the screen is left.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.editTextName)
        hideKeyboard(binding.editTextMobileNumber)

    }

    fun showLoading() {
        binding.progressCircular.visibile(true)
    }

    fun hideLoading() {
        binding.progressCircular.visibile(false)
    }
}

/*
 * Lets the user ask for a password reset by phone number. The reset button checks the field and
 * then sends the extracted phone and the stored country dial code through
 * ResetPasswordViewModel.forgetPassword. onCreate subscribes to that view model's observer() to
 * handle the result. On success it saves the phone and opens ResetPasswordFragment with a
 * CheckPhoneParcel holding the returned user id. Code 10 keeps the loading state, and any other
 * result hides it and shows an invalid-user dialog.
 */
package com.renvonex.the_chefz.ui.login.forgotPassword

import android.os.Bundle
import androidx.core.os.bundleOf
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.ForgotPasswordResponse
import com.renvonex.the_chefz.databinding.ForgotPasswordFragmentBinding
import com.renvonex.the_chefz.model.other.CheckPhoneParcel
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.login.resetPassword.ResetPasswordFragment
import com.renvonex.the_chefz.ui.login.resetPassword.ResetPasswordViewModel
import com.renvonex.the_chefz.utils.extentions.convertToPhoneFormat
import com.renvonex.the_chefz.utils.extentions.extractPhone
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.isPhoneValid
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.showError
import com.renvonex.the_chefz.utils.extentions.showLoading
import com.renvonex.the_chefz.utils.extentions.validatePhone
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment :
    BaseFragment<ForgotPasswordFragmentBinding>(ForgotPasswordFragmentBinding::inflate) {
    companion object {
        fun newInstance(): ForgotPasswordFragment = ForgotPasswordFragment()
    }

    /**
     * Resolved through Koin as ResetPasswordViewModel, not ForgotPasswordViewModel, so results
     * arrive on that view model's observer() stream.
     */
    private val viewModel by viewModel<ResetPasswordViewModel>()

    override fun listeners() {
        binding.resetBtn.setOnClickListener {
            // Blank or whitespace-only input skips phone validation and goes straight to the same
            // error shown for an invalid number.
            if (binding.resetPhoneEditTxt.text!!.trim().isNotEmpty()) {
                // The validity check and the request run inside the validatePhone callback, so
                // nothing is sent until that callback fires with a valid number.
                binding.resetPhoneEditTxt.validatePhone {
                    if (binding.resetPhoneEditTxt.isPhoneValid()) {
                        // Loading stays visible until the observer in onCreate reports success or
                        // failure.
                        showLoading()
                        viewModel.forgetPassword(
                            binding.resetPhoneEditTxt.extractPhone(),
                            prefsDao.userCountry.dialCode
                        )
                    } else {
                        binding.resetPhoneEditTxt.showError(
                            getString(R.string.please_enter_your_phone_number_to_find_your_account),
                            true
                        )
                    }
                }
            } else {
                binding.resetPhoneEditTxt.showError(
                    getString(R.string.please_enter_your_phone_number_to_find_your_account),
                    true
                )
            }
        }
    }

    override fun setUp() {
        binding.arrowBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.resetPhoneEditTxt.convertToPhoneFormat()
        // Prefills the field with the last phone saved, which the success branch in onCreate
        // updates.
        binding.resetPhoneEditTxt.setText(prefsDao.userPhone)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is registered once, in onCreate, with the fragment as lifecycle owner, and
        // it reads binding for the entered phone.
        viewModel.observer().observe(this) { observer ->
            if (observer.success)
            {
                hideLoading()
                // Stored so the field is prefilled on the next visit.
                prefsDao.userPhone = binding.resetPhoneEditTxt.extractPhone()
                replaceFragment(
                    ResetPasswordFragment(),
                    bundle = bundleOf(
                        "checkData" to CheckPhoneParcel(
                            binding.resetPhoneEditTxt.extractPhone(),
                            false,
                            (observer.item as ForgotPasswordResponse?)?.data?.userId.toString(),
                            901,
                        )
                    ),
                    addToBackStack = true,
                )
            }
            else if(observer.code == 10) {
                // Code 10 is treated as still in progress, so loading is shown again and no dialog
                // appears.
                showLoading()
            }
            else{
                hideLoading()
                // The dialog is built and shown only while the fragment has a context; otherwise
                // the result is dropped.
                context?.let {
                    MyDialogHelper(it).apply {
                        message = getString(R.string.invalid_user)
                        cancelText = R.string.ok
                    }.create()
                }?.show()
            }
        }
    }

    override fun onAvailableNetwork() {

    }
}

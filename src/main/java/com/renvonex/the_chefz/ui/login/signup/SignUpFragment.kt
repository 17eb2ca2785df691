/*
 * Collects a nickname and password for a phone number passed in through the "checkData" argument
 * and drives sign-up through SignUpViewModel. onViewCreated reads that argument and starts
 * observing, and the next button validates the fields and builds the request. Status codes from
 * the view model then steer the screen: 10 shows loading, success loads cities and applies the app
 * language, and any other code hides loading and may show the server's message. When nextPage
 * turns true, HomeActivity opens and this activity closes.
 */
package com.renvonex.the_chefz.ui.login.signup

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.databinding.FragmentSignUpBinding
import com.renvonex.the_chefz.model.other.CheckPhoneParcel
import com.renvonex.the_chefz.model.signUp.SignUpRequest
import com.renvonex.the_chefz.model.signUp.SignUpResponse
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.profile.settings.changeLangunage.ChangeLanguageViewModel
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.showLoading
import com.renvonex.the_chefz.utils.extentions.isNameValid
import com.renvonex.the_chefz.utils.extentions.isPasswordValid
import com.renvonex.the_chefz.utils.extentions.fcmTokenOrEmpty

import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseFragment<FragmentSignUpBinding>(FragmentSignUpBinding::inflate) {
    private val viewModel by viewModel<SignUpViewModel>()
    /**
     * Phone data from the previous step, set in onViewCreated from the "checkData" argument; the
     * !! there throws if that argument is absent.
     */
    lateinit var data : CheckPhoneParcel

    private val changeLanguageViewModel by viewModel<ChangeLanguageViewModel>()

    override fun setUp() {
    }



    override fun listeners() {
        binding.run {
            arrowBack.setOnClickListener {
                activity?.supportFragmentManager?.popBackStack()
            }

            signUpNextBtn.setOnClickListener {
                // The && chain stops at the first failing check, so later fields are not checked
                // until earlier ones pass, and sign-up goes on only when all three pass.
                if (userNameEditTxtLayout.isNameValid() &&
                    passwordEditTxtLayout.isPasswordValid(getString(R.string.password_must_match)) && rePasswordEditTxtLayout.isPasswordValid(
                        getString(R.string.reenter_password)
                    )
                ) {
                    // The raw texts are compared before trimming, so a trailing space in only one
                    // field counts as a mismatch and opens the dialog below.
                    if (passwordEditTxt.text.toString() == rePasswordEditTxt.text.toString()) {
                        val password = passwordEditTxt.text.toString().trim()
                        val nickName = userNameEditTxt.text.toString()
                        // data is normally already set by onViewCreated; the else path reads the
                        // argument again when it is not.
                        if (::data.isInitialized) {
                            signUp(password, nickName, data)
                        } else {
                            data = arguments?.getParcelable("checkData")!!
                            signUp(password, nickName, data)
                        }
                    } else {
                        // Without a context the listener returns and no dialog is shown.
                        MyDialogHelper(context ?: return@setOnClickListener).apply {
                            message = getString(R.string.reenter_password)
                            cancelText = R.string.ok
                        }.create()?.show()
                    }
                }
            }
        }
    }

    override fun onAvailableNetwork() {
    }

    /**
     * The same LiveData also receives the code-40 failure that getCities posts, so that failure is
     * handled by the else branch below.
     */
    private fun signUpResponseObserver(): LiveData<DataResponse<SignUpResponse>> =
        viewModel.observer()

    private fun observeViewModel() {



        // This is owned by the fragment's view, so it stops when that view is destroyed.
        signUpResponseObserver().observe(viewLifecycleOwner) {
            // Success does not hide loading: the spinner stays up while cities load and is removed
            // when nextPage fires or getCities posts a failure.
            if (it.success) {
                googleAnalyticsManager.sendEvent(
                    AnalyticsEvent.SIGN_UP, "Phone number"
                )

                viewModel.getCities()

                if (isAppArabic()) {
                    changeLanguageViewModel.changeLanguageToArabic()
                } else {
                    changeLanguageViewModel.changeLanguageToEnglish()
                }



            } else if (it.code == 10) {
                // Code 10 is posted by the view model as soon as the request is subscribed, so it
                // marks a request in flight.
                showLoading()
            } else {
                // Codes 40 and 50 land here; a dialog shows only when the response item carries a
                // status message.
                hideLoading()
                it.item?.statusMessage?.let {
                    MyDialogHelper(context ?: return@let).apply {
                        message = it
                        cancelText = R.string.ok
                    }.create()?.show()
                }
            }
        }

        // Only true is acted on; getCities posts it after the city list is saved, so HomeActivity
        // starts with cities stored locally.
        viewModel.nextPage.observe(viewLifecycleOwner) {
            if (it) {
                hideLoading()
                startActivity(Intent(requireActivity(), HomeActivity::class.java))
                requireActivity().finish()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data = arguments?.getParcelable("checkData")!!
        // Observers are registered here, once the view exists, because they are bound to
        // viewLifecycleOwner and stop when that view is destroyed.
        observeViewModel()
    }

    private fun signUp(password: String?, nickName: String, data: CheckPhoneParcel?) {
        // The request is built inside the token callback, so sign-up is sent only after
        // fcmTokenOrEmpty calls back with a token value.
        fcmTokenOrEmpty(prefsDao) { fcmToken ->
            val signUpBody = SignUpRequest(
                password = password,
                phone = data?.phone,
                nickname = nickName,
                device_type = 1,
                mobile_token = fcmToken,
                RegionID = prefsDao.userCountry.dialCode
            )
            viewModel.signUp(signUpBody)
        }
    }

}

/*
 * Backs the password-reset flow: it starts a forgotten-password request, resends the code, submits
 * the new password and loads the city list. forgetPassword and resetPassword run as RxJava Singles
 * on the io scheduler, are observed on the main thread, and each posts a DataResponse into its own
 * LiveData. resendOTP runs in a coroutine on Dispatchers.Main, and getCities runs through
 * Coroutines.main. The second DataResponse argument is 10 when a request starts, 20 on success, 50
 * when the server reports failure and 40 on errors. getCities signals success through nextPage and
 * reports failure on resetPasswordLiveData. Rx subscriptions are kept in compositeDisposable and
 * dropped in onCleared.
 */
package com.renvonex.the_chefz.ui.login.resetPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.CheckUserRequest
import com.renvonex.the_chefz.data.remote.model.ForgotPasswordRequest
import com.renvonex.the_chefz.data.remote.model.ForgotPasswordResponse
import com.renvonex.the_chefz.data.remote.model.OTPResentResponse
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.model.resetPassword.ResetPasswordRequest
import com.renvonex.the_chefz.model.resetPassword.ResetPasswordResponse
import com.renvonex.the_chefz.utils.Coroutines

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResetPasswordViewModel(private val apiService: ApiService, private val cityRepo: CityRepository) : ViewModel() {


    /**
     * Collects the forgetPassword and resetPassword subscriptions so onCleared can dispose them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
    private val liveData = MutableLiveData<DataResponse<ForgotPasswordResponse>>()
    private val resendLiveData = MutableLiveData<DataResponse<OTPResentResponse>>()
    private val resetPasswordLiveData = MutableLiveData<DataResponse<ResetPasswordResponse>>()

    /**
     * Only getCities sets this, to true after the cities are stored; nothing in this class sets it
     * back to false.
     */
    val nextPage = MutableLiveData<Boolean>()


    fun forgetPassword(phone: String, dialCode: String) {
        apiService.forgetPassword(ForgotPasswordRequest(phone, dialCode))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { d ->
                    compositeDisposable.add(d)
                    // Status 10 carries a placeholder ForgotPasswordResponse(null, false), so the
                    // data field is not null while the request is in flight.
                    liveData.postValue(DataResponse(false, 10, "", ForgotPasswordResponse(null, false)))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(forgetPasswordObserver())
    }

    /**
     * Returns the MutableLiveData itself, so a caller holding it can also write values into it.
     */
    fun observer(): MutableLiveData<DataResponse<ForgotPasswordResponse>> {
        return liveData
    }

    fun resetPasswordObserver(): MutableLiveData<DataResponse<ResetPasswordResponse>> {
        return resetPasswordLiveData
    }


    private fun forgetPasswordObserver(): SingleObserver<ForgotPasswordResponse> {
        return object : SingleObserver<ForgotPasswordResponse> {

            override fun onSuccess(t: ForgotPasswordResponse) {
                // Here success is a non-null flag: true posts 20 and false posts 50, and both
                // carry the server reply.
                if (t.success) {

                    val dataResponse = DataResponse(true, 20, "", t)
                    liveData.postValue(dataResponse)
                } else {
                    val dataResponse = DataResponse(false, 50, "", t)
                    liveData.postValue(dataResponse)
                }

            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                // Status 40 marks a failed request, so the screen stops loading.
                liveData.postValue(DataResponse(false, 40, "", ForgotPasswordResponse(null, false)))
            }
        }
    }


    fun getCities() {
        Coroutines.main {
            // nextPage becomes true only when success is true and data is non-null; any other
            // outcome posts code 40 on the reset LiveData, so the screen stops loading.
            val response = cityRepo.getCities()
            if (response.success == true && response.data != null) {
                        // The whole list is saved first, and then its first entry is saved on its
                        // own through saveCityLocal.
                        cityRepo.saveCitiesLocal(response.data!!)
                        cityRepo.saveCityLocal(response.data!![0])
                        nextPage.postValue(true)
            } else {
                resetPasswordLiveData.postValue(DataResponse(false, 40, "", ResetPasswordResponse()))
            }


        }

    }


    fun resetPassword(resetPasswordRequest: ResetPasswordRequest) {
        apiService.resetPassword(resetPasswordRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { d ->
                    compositeDisposable.add(d)
                    // Posts status 10 with an empty ResetPasswordResponse before the request runs,
                    // in the same way forgetPassword does.
                    resetPasswordLiveData.postValue(DataResponse(false, 10, "", ResetPasswordResponse()))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resetPasswordSingleObserver())
    }

    private fun resetPasswordSingleObserver(): SingleObserver<ResetPasswordResponse> {
        return object : SingleObserver<ResetPasswordResponse> {

            override fun onSuccess(t: ResetPasswordResponse) {
                // Here success is a nullable field unwrapped with !!: true posts 20 and false
                // posts 50, and both carry the reply.
                if (t.success!!) {

                    val dataResponse = DataResponse(true, 20, "", t)
                    resetPasswordLiveData.postValue(dataResponse)
                } else {
                    val dataResponse = DataResponse(false, 50, "", t)
                    resetPasswordLiveData.postValue(dataResponse)
                }

            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            /**
             * Errors post 40 with an empty ResetPasswordResponse, the same value getCities posts
             * on failure to this LiveData.
             */
            override fun onError(e: Throwable) {
                val dataResponse = DataResponse(false, 40, "", ResetPasswordResponse())
                resetPasswordLiveData.postValue(dataResponse)
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Disposes every held Rx subscription, so pending forgetPassword or resetPassword replies
        // no longer reach their observers.
        if (compositeDisposable.size() > 0) {
            compositeDisposable.clear()
        }
    }


    /**
     * Unlike the phone-verification model, the caller supplies the dial code here instead of it
     * being read from stored preferences.
     */
    fun resendOTP(phoneNumber: String, countryDail: String) {
        // Each call builds a fresh scope on Dispatchers.Main, so the results can be assigned with
        // value instead of postValue.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val request: CheckUserRequest
                request = CheckUserRequest(phone = phoneNumber, dialCode = countryDail)
                val response = apiService.resendOtp(request)
                // A null body makes !! throw, and the catch below then reports 50, the same status
                // as a server-side failure.
                if (response.body()!!.success)
                    resendLiveData.value = DataResponse(true, 20, "", response.body())
                else
                    resendLiveData.value = DataResponse(false, 50, "", null
                    )

            } catch (ex: Exception) {
                ex.printStackTrace()
                resendLiveData.value = DataResponse(false, 50, "", null
                )

            }

        }
    }


    fun resendObserver(): LiveData<DataResponse<OTPResentResponse>> {
        return resendLiveData
    }
}

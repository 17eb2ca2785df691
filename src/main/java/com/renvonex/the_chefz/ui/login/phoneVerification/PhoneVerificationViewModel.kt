/*
 * Drives the phone-code screen: it sends the entered code for verification and can ask for a new
 * code, and each result goes into its own LiveData that the screen reads through observer() and
 * resendObserver(). Verification runs as an RxJava Single on the io scheduler, with results
 * delivered on the main thread. Resending runs in a coroutine on Dispatchers.Main that is tied to
 * resendJob. The second DataResponse argument is 10 when verification starts, 20 on success, 50
 * when the server reports failure and 40 on a verification error. onCleared disposes the Rx
 * subscriptions and cancels resendJob.
 */
package com.renvonex.the_chefz.ui.login.phoneVerification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.CheckUserRequest
import com.renvonex.the_chefz.data.remote.model.OTPResentResponse
import com.renvonex.the_chefz.data.remote.model.VerifyPhoneRequest
import com.renvonex.the_chefz.data.remote.model.VerifyPhoneResponse

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhoneVerificationViewModel(
    val prefsDao: PrefsDao,
    private val apiService: ApiService
) : ViewModel() {

    /**
     * Holds each verify subscription so onCleared can dispose it; the same request is added both
     * in doOnSubscribe and in the observer's onSubscribe.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Parent job for every resendOTP coroutine; cancelling it in onCleared cancels the coroutines
     * launched with it.
     */
    private val resendJob = Job()
    private val liveData = MutableLiveData<DataResponse<VerifyPhoneResponse>>()
    private val resendLiveData = MutableLiveData<DataResponse<OTPResentResponse>>()

    fun verifyPhoneCode(verifyPhoneRequest: VerifyPhoneRequest) {
        apiService.verifyPhoneNumber(verifyPhoneRequest)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { d ->
                compositeDisposable.add(d)
                // Posts status 10 with an empty response before any reply arrives; postValue
                // accepts calls from any thread, so this works whichever thread runs the lambda.
                liveData.postValue(
                    DataResponse(false, 10, "", VerifyPhoneResponse())
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(verifyPhoneObserver())
    }

    fun resendOTP(phoneNumber: String) {
        // Running on Dispatchers.Main lets the branches below assign resendLiveData.value directly
        // instead of posting it.
        CoroutineScope(Dispatchers.Main + resendJob).launch {
            try {
                val request: CheckUserRequest
                // The dial code is read from the country stored in prefsDao, so callers pass only
                // the phone number.
                val countryDail = prefsDao.userCountry.dialCode
                request = CheckUserRequest( phone = phoneNumber,dialCode = countryDail)
                // A null body makes !! throw, and the catch below then reports 50, the same status
                // as a server-side failure.
                val response = apiService.resendOtp(request).body()!!
                if (response.success)
                    resendLiveData.value = DataResponse(true, 20, "", response)
                else
                    resendLiveData.value = DataResponse(false, 50, "", null)

            } catch (ex: Exception) {
                ex.printStackTrace()
                resendLiveData.value = DataResponse(false, 50, "", null)

            }

        }
    }

    private fun verifyPhoneObserver(): SingleObserver<VerifyPhoneResponse> {
        return object : SingleObserver<VerifyPhoneResponse> {

            override fun onSuccess(t: VerifyPhoneResponse) {
                // A true success flag maps to status 20 and false maps to 50; both keep the server
                // reply as the data.
                if (t.success!!) {
                    val dataResponse = DataResponse(t.success!!, 20, "", t)
                    liveData.postValue(dataResponse)
                } else {
                    val dataResponse = DataResponse(t.success!!, 50, "", t)
                    liveData.postValue(dataResponse)
                }

            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            /**
             * Any network or parsing error becomes status 40 with an empty VerifyPhoneResponse, so
             * the data field is not null.
             */
            override fun onError(e: Throwable) {
                val dataResponse = DataResponse(false, 40, "", VerifyPhoneResponse())
                liveData.postValue(dataResponse)
            }
        }
    }

    fun observer(): LiveData<DataResponse<VerifyPhoneResponse>> {
        return liveData
    }


    fun resendObserver(): LiveData<DataResponse<OTPResentResponse>> {
        return resendLiveData
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription and leaves the container usable; the size check
        // only skips clearing an empty container.
        if (compositeDisposable.size() > 0) {
            compositeDisposable.clear()
        }
        resendJob.cancel()
    }

}

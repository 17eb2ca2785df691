/*
 * Sends the sign-up request with RxJava, stores the returned user id and access token, then loads
 * cities before the screen may move on. Results reach the fragment through liveData as
 * DataResponse codes: 10 once the call is subscribed, 20 on accepted sign-up, 50 when the server
 * answers with success false, 40 on a network error or failed city loading. getCities is meant to
 * run after code 20 and signals completion through nextPage.
 */
package com.renvonex.the_chefz.ui.login.signup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.model.signUp.SignUpRequest
import com.renvonex.the_chefz.model.signUp.SignUpResponse
import com.renvonex.the_chefz.utils.Coroutines
import com.rollbar.android.Rollbar

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SignUpViewModel(
        context: AppCompatActivity,
        private val apiService: ApiService,
        private val prefsDao: PrefsDao,
        private val cityRepo: CityRepository
) : ViewModel() {

    /**
     * Created fresh in doOnSubscribe on each signUp call, so it stays uninitialised until the
     * first request; onCleared checks for that.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    val liveData = MutableLiveData<DataResponse<SignUpResponse>>()

    val nextPage = MutableLiveData<Boolean>()

    fun signUp(signUpBody: SignUpRequest) {
        // doOnSubscribe sits upstream of the observer, so its block runs before the observer's
        // onSubscribe adds the Disposable; without that order the lateinit read in onSubscribe
        // would throw.
        apiService.signUp(signUpBody).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    compositeDisposable = CompositeDisposable()
                    liveData.postValue(DataResponse(false, 10, "", SignUpResponse()))
                }
                .observeOn(AndroidSchedulers.mainThread()).subscribe(signUpSingleObserver())
    }

    private fun signUpSingleObserver() = object : SingleObserver<SignUpResponse> {
        override fun onSuccess(t: SignUpResponse) {
            if (t.success!!) {
                // Credentials are written to prefs before code 20 is posted, so they are stored by
                // the time the fragment reacts.
                prefsDao.userId = t?.data?.userId.toString()
                prefsDao.accessToken = t?.data?.access_token
                prefsDao.loginStatus = true
                // Rollbar is given the phone and name already held in prefs, with a null email.
                Rollbar.instance().setPersonData(prefsDao.userPhone, prefsDao.userName, null)
                val response = DataResponse(true, 20, "", t)
                liveData.postValue(response)
            } else {
                val response = DataResponse(false, 50, "", t)
                liveData.postValue(response)
            }
        }

        override fun onError(e: Throwable) {
            // The Throwable is dropped; the fragment sees only code 40 with an empty response.
            val response = DataResponse(false, 40, "", SignUpResponse())
            liveData.postValue(response)
        }

        override fun onSubscribe(d: Disposable) {
            compositeDisposable.add(d)
        }

    }

    fun getCities() {
        Coroutines.main {
            val result = cityRepo.getCities()
            if (result.success == true) {
                result.data?.let {
                    cityRepo.saveCitiesLocal(it)
                    // The first city in the returned list becomes the saved current city.
                    cityRepo.saveCityLocal(it[0])
                    nextPage.postValue(true)
                }
            }
            // Any path that did not reach nextPage posts code 40, which makes the fragment hide
            // its loading state.
            if (result.success != true || result.data == null) {
                liveData.postValue(DataResponse(false, 40, "", SignUpResponse()))
            }
        }
    }

    fun observer(): LiveData<DataResponse<SignUpResponse>> = liveData

    override fun onCleared() {
        super.onCleared()
        if (::compositeDisposable.isInitialized) {
            // clear disposes the subscriptions still held.
            if (compositeDisposable.size() > 0) compositeDisposable.clear()
        }
    }
}

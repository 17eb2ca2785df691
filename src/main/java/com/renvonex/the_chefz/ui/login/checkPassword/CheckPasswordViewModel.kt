/*
 * Sends the stored phone number with a password and a push token to the login endpoint, and turns
 * the reply into a DataResponse that observer() delivers. The Rx call runs on the IO scheduler and
 * its observer runs on the main thread. Its subscription is kept in compositeDisposable so that
 * onCleared can drop it. getCities is a separate step: it saves the fetched cities locally and
 * then signals nextPage.
 */
package com.renvonex.the_chefz.ui.login.checkPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.LoginUserRequest
import com.renvonex.the_chefz.data.remote.model.LoginUserResponse
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.renvonex.the_chefz.utils.extentions.FirebaseInstallationHelper

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CheckPasswordViewModel(
    private val apiService: ApiService
    , private val prefsDao: PrefsDao
    , private val cityRepo: CityRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val liveData = SingleLiveEvent<DataResponse<LoginUserResponse>>()
    val nextPage = MutableLiveData<Boolean>()

    fun loginUser(password: String, firebaseToken: String) {

        // The phone and country are read from PrefsDao, so the phone must already be stored. If
        // userPhone is null, the !! throws before any request is sent.
        apiService.loginUser(
                LoginUserRequest(password
                        , prefsDao.userPhone!!
                        , firebaseToken
                        , dialCode = prefsDao.userCountry.dialCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginObserver())
    }

    private fun loginObserver(): SingleObserver<LoginUserResponse> {
        return object : SingleObserver<LoginUserResponse> {
            override fun onSuccess(t: LoginUserResponse) {
                if (t.success) {
                    // A successful reply is wrapped with code 20, with the reply itself as the
                    // item.
                    val response = DataResponse(t.success, 20, "", t)
                    liveData.postValue(response)

                    //fetch the firebase installation id
                    FirebaseInstallationHelper.fetchInstallationId()
                } else {
                    // A rejected reply gets code 50 and also copies the server's status_code into
                    // the wrapper.
                    val response = DataResponse(t.success, 50, "", t)
                    response.statusCode = t.status_code
                    liveData.postValue(response)
                }
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            /**
             * Any error from the call has no server body, so code 40 is posted with a placeholder
             * LoginUserResponse(false).
             */
            override fun onError(e: Throwable) {
                val response = DataResponse(
                        false, 40,
                        "", LoginUserResponse(false))
                liveData.postValue(response)
            }
        }
    }

    fun getCities() {
        Coroutines.main {
            val response = cityRepo.getCities()
            if (response.success == true) {
                // Only a non-null list is saved. Its first entry becomes the stored city, so this
                // branch needs at least one city. nextPage is posted only after both saves, and a
                // failed response posts nothing.
                response.data?.let {
                    cityRepo.saveCitiesLocal(it)
                    cityRepo.saveCityLocal(it[0])
                    nextPage.postValue(true)
                }
            }
        }
    }

    fun observer(): LiveData<DataResponse<LoginUserResponse>> = liveData

    /**
     * Clearing disposes a pending login subscription, so its observer no longer posts after the
     * view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        when {
            compositeDisposable.size() > 0 -> compositeDisposable.clear()
        }
    }
}

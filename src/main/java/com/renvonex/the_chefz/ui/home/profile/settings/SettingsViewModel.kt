/*
 * Runs the settings actions: account deletion through UserRepository in a coroutine, and logout
 * and notification changes through ApiService as RxJava Singles. Each result is published as
 * LiveData for the screen to observe. The Rx calls post a DataResponse with code 20 when the
 * server reports success, 50 when it reports failure and 40 on error. Deletion posts to separate
 * result, error and progress streams instead. Rx subscriptions are kept in one CompositeDisposable
 * that onCleared empties, and PrefsDao is changed only after a successful server reply, except in
 * clearUser.
 */
package com.renvonex.the_chefz.ui.home.profile.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.data.repositories.UserRepository
import com.renvonex.the_chefz.model.profile.UpdateProfileRequest
import com.renvonex.the_chefz.utils.extentions.FirebaseInstallationHelper

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class SettingsViewModel(
    private val apiService: ApiService,
    private val prefsDao: PrefsDao,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Starts at false and only ever receives true, so observers see false until a deletion
     * succeeds.
     */
    private var _deleteUserLiveData : MutableLiveData<Boolean> = MutableLiveData(false)
    val deleteUserLiveData: LiveData<Boolean> get() = _deleteUserLiveData
    private var _deleteUserErrorLiveData = MutableLiveData<String>()
    val deleteUserErrorLiveData: LiveData<String> get() = _deleteUserErrorLiveData
    val deleteProgressLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    private val compositeDisposable = CompositeDisposable()
    internal val logoutLiveData = MutableLiveData<DataResponse<StatusResponse>>()
    internal val notificationLiveData = MutableLiveData<DataResponse<StatusResponse>>()

    /**
     * Progress is posted true before the call and false after it on both branches; a success that
     * is false or null posts the server's status message instead.
     */
    fun deleteAccount(){
        viewModelScope.launch {
            deleteProgressLiveData.postValue(true)
            val deleteAccountResp = userRepository.deleteAccount()
            if(deleteAccountResp.success == true){
                _deleteUserLiveData.postValue(deleteAccountResp.success)
            }
            else{
                _deleteUserErrorLiveData.postValue(deleteAccountResp.status_message)
            }
            deleteProgressLiveData.postValue(false)
        }
    }
    /**
     * Clears the local session without contacting the server and posts code 50 with no body.
     */
    fun clearUser() {
        prefsDao.logout()
        logoutLiveData.postValue(DataResponse(true, 50, "", null))
    }

    fun logout() {
        apiService.logout()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(profileSubscriber())
    }

    fun updateNotification(enable: Boolean) {
        val updateProfileRequest = UpdateProfileRequest(enable).apply {
            this.enabled = enable
        }

        apiService.updateNotification(updateProfileRequest)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(notificationSubscriber(enable))
    }

    private fun profileSubscriber() = object : SingleObserver<StatusResponse> {
        override fun onSuccess(t: StatusResponse) {
            // Only a confirmed logout wipes stored user data, deletes the Firebase installation ID
            // and resets the onboarding flags before posting code 20.
            if (t.success) {
                prefsDao.logout()
                FirebaseInstallationHelper.deleteInstallationId()
                prefsDao.reSetOnBoardingFlags()
                logoutLiveData.postValue(DataResponse(true, 20, "", t))
            } else {
                logoutLiveData.postValue(DataResponse(true, 50, "", t))
            }
        }

        // Registering each subscription lets onCleared drop replies that arrive after this
        // ViewModel is cleared.
        override fun onSubscribe(d: Disposable) {
            compositeDisposable.add(d)
        }

        override fun onError(e: Throwable) {
            logoutLiveData.postValue(DataResponse(false,40,"",null))
        }
    }

    private fun notificationSubscriber(enable: Boolean) = object : SingleObserver<StatusResponse> {
        override fun onSuccess(t: StatusResponse) {
            if (t.success) {
                // The stored flag takes the requested value only after the server accepts it, so
                // on failure or error a later bind of the settings list still shows the old value.
                prefsDao.isNotificationEnabled = enable
                notificationLiveData.postValue(DataResponse(true, 20, "", t))
            } else {
                notificationLiveData.postValue(DataResponse(true, 50, "", t))
            }
        }

        override fun onSubscribe(d: Disposable) {
            compositeDisposable.add(d)
        }

        override fun onError(e: Throwable) {
            notificationLiveData.postValue(DataResponse(false, 40, "", null))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription but leaves the container usable.
        if (compositeDisposable.size() > 0) {
            compositeDisposable.clear()
        }
    }
}

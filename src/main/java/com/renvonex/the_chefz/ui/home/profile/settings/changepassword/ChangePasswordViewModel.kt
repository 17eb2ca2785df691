/*
 * Sends a password update request through ApiService and publishes the outcome as a
 * DataResponse<StatusResponse> in changePasswordLiveData. changePassword subscribes on the
 * computation scheduler and delivers callbacks on the main thread. updatePasswordSubscriber turns
 * an accepted body, a rejecting body and an error into wrapper values. onSubscribe keeps each
 * Disposable in compositeDisposable so that onCleared can dispose of any calls still pending.
 */
package com.renvonex.the_chefz.ui.home.profile.settings.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.model.profile.UpdatePasswordRequest
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChangePasswordViewModel(
    private val apiService: ApiService,
    private val prefsDao: PrefsDao
) : ViewModel() {

    /**
     * Holds only the latest outcome. Codes 20, 50 and 40 mark accepted, rejected and failed calls.
     * The first flag is true whenever a body arrived, whatever that body says.
     */
    internal val changePasswordLiveData = MutableLiveData<DataResponse<StatusResponse>>()
    private val compositeDisposable = CompositeDisposable()

    fun changePassword(updatePasswordRequest: UpdatePasswordRequest) {
        apiService.changePassword(updatePasswordRequest).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(updatePasswordSubscriber())
    }

    private fun updatePasswordSubscriber(): SingleObserver<StatusResponse> {

        return object : SingleObserver<StatusResponse> {
            override fun onSuccess(t: StatusResponse) {
                // Both branches pass the body t along, so the fragment can read status_code and
                // status_message even on rejection.
                if (t.success) {
                    changePasswordLiveData.postValue(DataResponse(true, 20, "", t))
                } else {
                    changePasswordLiveData.postValue(DataResponse(true, 50, "", t))
                }
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                // The body is null here, so observers get no server message, only the false flag
                // and code 40.
                changePasswordLiveData.postValue(DataResponse(false, 40, "", null))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (compositeDisposable.size() > 0) {
            // clear disposes every stored subscription, so an unfinished call cannot post to the
            // LiveData once the view model is gone.
            compositeDisposable.clear()
        }
    }
}

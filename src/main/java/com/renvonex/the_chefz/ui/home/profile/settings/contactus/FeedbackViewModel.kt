/*
 * Loads and submits contact-us feedback through ApiService and exposes each result as a
 * DataResponse in LiveData for a screen to observe. getFeedbackList and addFeedback each start an
 * Rx Single. The Single runs on the computation scheduler and delivers on the main thread to an
 * observer built for that call. Each observer adds its Disposable to one shared
 * CompositeDisposable, which onCleared clears when the ViewModel goes away. Results are only
 * posted to the two LiveData fields and are never returned to the caller.
 */
package com.renvonex.the_chefz.ui.home.profile.settings.contactus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.FeedbackListResponse
import com.renvonex.the_chefz.data.remote.model.StatusResponseWithoutCode
import com.renvonex.the_chefz.model.profile.AddFeedbackRequest
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FeedbackViewModel(private val apiService : ApiService) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * LiveData keeps only its latest value. If two calls overlap, a newly attached observer sees
     * only the result that completed last.
     */
    internal val feedbackLiveData = MutableLiveData<DataResponse<FeedbackListResponse>>()
    internal val addFeedbackLiveData = MutableLiveData<DataResponse<StatusResponseWithoutCode>>()

    fun getFeedbackList() {
        apiService.getFeedback()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(feedbackSubscriber())
    }

    fun addFeedback(addFeedbackRequest: AddFeedbackRequest) {
        apiService.postFeedback(addFeedbackRequest)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(addFeedbackSubscriber())
    }

    /**
     * A fresh observer is made for each call, and its Disposable joins the shared
     * CompositeDisposable in onSubscribe.
     */
    private fun addFeedbackSubscriber() : SingleObserver<StatusResponseWithoutCode> {
        return object : SingleObserver<StatusResponseWithoutCode>{
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(t: StatusResponseWithoutCode) {
                // A reply with success false still posts true as the first argument, together with
                // 40 and the server's status_message, or an empty string when that message is
                // null. Only a thrown error posts false with no body.
                if (t.success) {
                    addFeedbackLiveData.postValue(DataResponse(true, 20, "", t))
                } else {
                    addFeedbackLiveData.postValue(DataResponse(true, 40, t.status_message ?: "", t))
                }
            }

            override fun onError(e: Throwable) {
                addFeedbackLiveData.postValue(DataResponse(false, 40, "", null))
            }

        }
    }

    private fun feedbackSubscriber() : SingleObserver<FeedbackListResponse> {
        return object : SingleObserver<FeedbackListResponse>{
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(t: FeedbackListResponse) {
                // Unlike addFeedback, an unsuccessful list reply posts 50 with an empty message
                // but keeps the body.
                if (t.success) {
                    feedbackLiveData.postValue(DataResponse(true, 20, "", t))
                } else {
                    feedbackLiveData.postValue(DataResponse(true, 50, "", t))
                }
            }

            override fun onError(e: Throwable) {
                feedbackLiveData.postValue(DataResponse(false, 40, "", null))
            }

        }
    }

    /**
     * clear disposes every added request but leaves the container usable. The size check skips the
     * call when nothing was ever added.
     */
    override fun onCleared() {
        super.onCleared()
        if(compositeDisposable.size() > 0)
            compositeDisposable.clear()
    }

}

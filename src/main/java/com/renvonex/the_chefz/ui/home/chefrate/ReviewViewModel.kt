/*
 * Supplies chef and dish reviews to the UI through two paths. One delegates paging and its
 * LiveData to ReviewRepository. The other calls ApiService directly, subscribes on the computation
 * scheduler, delivers on the main thread, and posts each outcome wrapped in DataResponse into one
 * LiveData shared by chef and dish requests. The subscriptions are held in a CompositeDisposable
 * that is cleared when the ViewModel is cleared.
 */
package com.renvonex.the_chefz.ui.home.chefrate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.ReviewResponse
import com.renvonex.the_chefz.data.repositories.ReviewRepository

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReviewViewModel(private val apiService: ApiService, private val repository: ReviewRepository) :
    ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Chef and dish requests share this LiveData, so whichever response arrives last is the value
     * observers keep.
     */
    private val liveData = MutableLiveData<DataResponse<ReviewResponse>>()

    fun getChefReviews(chefID: Int, page: Int): MutableLiveData<DataResponse<ReviewResponse>> =
        repository.getChefsReviews(chefID, page)

    fun chefReviewsLiveData(): MutableLiveData<DataResponse<ReviewResponse>> =
        repository.reviewsLiveData

    fun getCurrentPage() = repository.getCurrentReviewPage()

    fun resetPage() {
        repository.resetReviewPage()
    }

    fun getChefReview(chefID: Int, page: Int) {
        apiService.getChefReview(chefID, page)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getReviewSubscriber())
    }

    fun getDishReview(dishID: Int, page: Int) {
        apiService.getDishReview(dishID, page)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getReviewSubscriber())
    }

    /**
     * Each request gets a fresh observer; registering its Disposable in onSubscribe lets onCleared
     * cancel requests still in flight.
     */
    private fun getReviewSubscriber(): SingleObserver<ReviewResponse> {
        return object : SingleObserver<ReviewResponse> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                // Errors carry no response body, so observers get null data along with this status
                // code.
                liveData.postValue(DataResponse(false, 40, "", null))
            }

            override fun onSuccess(t: ReviewResponse) {
                // Both branches pass the response body on and differ only in the status code, so
                // observers can tell the cases apart by that code.
                if (t.success)
                    liveData.postValue(DataResponse(true, 20, "", t))
                else
                    liveData.postValue(DataResponse(true, 50, "", t))
            }

        }
    }

    fun getReviewLiveData(): MutableLiveData<DataResponse<ReviewResponse>> {
        return liveData
    }


    override fun onCleared() {
        super.onCleared()
        // Clearing disposes all tracked subscriptions, so no result is posted after the ViewModel
        // is gone.
        if (compositeDisposable.size() > 0)
            compositeDisposable.clear()
    }
}

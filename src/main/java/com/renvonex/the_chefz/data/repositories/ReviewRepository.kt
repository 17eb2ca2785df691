/*
 * Loads a chef's reviews page by page into one LiveData that callers observe. getChefsReviews
 * compares the requested page with a tracked page number to decide whether to fetch.
 * fetchChefReviewsFromApi records that page and subscribes an observer, which posts each result or
 * failure to reviewsLiveData. The page is set with LiveData.setValue, so calls must come from the
 * main thread.
 */
package com.renvonex.the_chefz.data.repositories

import androidx.lifecycle.MutableLiveData
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.ReviewResponse
import com.renvonex.the_chefz.utils.Coroutines
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReviewRepository(val apiService: ApiService) {

    val reviewsLiveData = MutableLiveData<DataResponse<ReviewResponse>>()
    /**
     * Holds the last page requested, not the last page received; it starts at 1 and
     * resetReviewPage sets it to -1.
     */
    private val currentReviewPageLiveData = MutableLiveData<Int>()
    private val disposables = CompositeDisposable()

    init {
        currentReviewPageLiveData.value = 1
    }

    fun getChefsReviews(
        chefId: Int,
        requestedPage: Int
    ): MutableLiveData<DataResponse<ReviewResponse>> {

        // While the tracked page is 1, page 2 is fetched whatever was requested. For example,
        // after a reset a request for page 1 passes the check below because 1 > -1, so page 1 is
        // fetched; the next call then jumps to page 2.
        if (currentReviewPageLiveData.value == 1) {
            // Initial state, request the second page
            fetchChefReviewsFromApi(chefId, 2)
            currentReviewPageLiveData.value = 2
        } else {
            if(requestedPage > currentReviewPageLiveData.value!!){
                // We have the previous pages, so request the next page
                fetchChefReviewsFromApi(chefId, requestedPage)
            }else{
                // Reassigning the same value makes observers get the current reviews again without
                // a network call.
                reviewsLiveData.value = reviewsLiveData.value
            }
        }
        return reviewsLiveData
    }

    /**
     * The page is stored before the request starts, so a second call for that page is not fetched
     * again.
     */
    private fun fetchChefReviewsFromApi(chefId: Int, requestedPage: Int){

        // update current page state
        currentReviewPageLiveData.value = requestedPage

        // Load the requested page
        Coroutines.io {
            apiService.getChefReview(chefId, requestedPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chefsReviewSingleObserver())
        }
    }

    /**
     * The success flag in the posted DataResponse copies response.success, and an error posts a
     * null body.
     */
    private fun chefsReviewSingleObserver(): SingleObserver<ReviewResponse> {
        return object : SingleObserver<ReviewResponse> {
            override fun onSuccess(response: ReviewResponse) {
                if (response.success) {
                    reviewsLiveData.postValue(
                        DataResponse(true, 20, "", response)
                    )
                } else {
                    reviewsLiveData.postValue(
                        DataResponse(false, 20, "", response)
                    )
                }
            }

            override fun onSubscribe(d: Disposable) {
                this@ReviewRepository.disposables.add(d)
            }

            override fun onError(e: Throwable) {
                reviewsLiveData.postValue(
                    DataResponse(false, 20, "", null)
                )
            }
        }
    }

    fun getCurrentReviewPage(): Int?{
        return currentReviewPageLiveData.value
    }

    fun resetReviewPage(){
        currentReviewPageLiveData.value = -1
    }
}

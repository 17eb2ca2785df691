/*
 * Loads dish lists and offer tags for the dishes screen and publishes them through LiveData. Each
 * dish fetch posts loading true and runs an ApiService Single on the io scheduler. Its observer
 * wraps the result in a DataResponse on dishLiveData and then posts loading false. Offer dishes
 * are paged: currentPage and pageLimit go into the request, filterDishesWithTag resets to page 1,
 * getMoreDishItems advances the page, and each successful page updates haveNextPage. Every
 * subscription joins one CompositeDisposable, which is cleared with the ViewModel.
 */
package com.renvonex.the_chefz.ui.home.dishes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.repositories.HomeRepository
import com.renvonex.the_chefz.model.search.dish.DishSearchResponse
import com.renvonex.the_chefz.model.search.dish.DishTagsResponse
import com.renvonex.the_chefz.utils.extentions.intValue
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DishesViewModel(
    private val apiService: ApiService,
    private val homeRepository: HomeRepository,
    private val prefsDao: PrefsDao
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val dishLiveData = MutableLiveData<DataResponse<DishSearchResponse>>()
    private val tagsLiveData = MutableLiveData<DishTagsResponse>()
    private val tagsErrorLiveData = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * Holds the index of the preselected tag in the loaded list, or -1 when no tag matches.
     */
    private val tagPosition = MutableLiveData<Int>()
    /**
     * Starts at 1 and is reset only by filterDishesWithTag.
     */
    private var currentPage = 1
    private val pageLimit = 20
    /**
     * Starts false and changes only when an offer-dish page succeeds; the most-popular and
     * top-rated loads leave it alone.
     */
    var haveNextPage = false

    fun observerTags(): LiveData<DishTagsResponse> = tagsLiveData
    fun observerLoading(): LiveData<Boolean> = loading
    fun observerTagPosition(): LiveData<Int> = tagPosition
    fun observerTagsError(): LiveData<String> = tagsErrorLiveData
    fun isFirstPage(): Boolean {
        return currentPage == 1
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending requests, so no response is posted after the ViewModel is
        // gone.
        if (disposables.size() > 0)
            disposables.clear()

    }

    fun observeSearchResponse(): MutableLiveData<DataResponse<DishSearchResponse>> {
        return dishLiveData
    }

    fun getMostPopularDishes(isPickup: Int) {
        loading.postValue(true)
        // Falls back to city id 1 when Constants.CITY is null, and the offer requests use the same
        // default.
        apiService.getMostPopular(Constants.CITY?.cityId ?: 1, isPickup)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(requestSearchObserver())
    }

    fun getTopRated(isPickup: Int) {
        loading.postValue(true)
        apiService.getTopRated(Constants.CITY?.cityId ?: 1, isPickup)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(requestSearchObserver())
    }

    fun getOfferDishes(isPickup: Int, tagId: Int, promotionHighlightsId: String?) {
        loading.postValue(true)
        // A non-null promotionHighlightsId selects the promotion endpoint; otherwise the tag
        // endpoint is used. Both endpoints get the same limit and page.
        val dishesObservable: Single<DishSearchResponse> =
            promotionHighlightsId?.let {
                apiService.getPromotionHighlightsDishes(
                    it,
                    Constants.CITY?.cityId ?: 1,
                    isPickup,
                    pageLimit,
                    currentPage
                )
            } ?: apiService.getOfferDishes(
                Constants.CITY?.cityId ?: 1,
                isPickup,
                tagId,
                pageLimit,
                currentPage
            )
        // The work is subscribed on the io scheduler, and the observer runs on the main thread.
        dishesObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(requestOfferDishesObserver())
    }

    /**
     * Serves the unpaged lists. A success posts code 20 with the response, a response whose
     * success is not true posts code 50 with it, and an error posts code 40 with no payload.
     */
    private fun requestSearchObserver(): SingleObserver<DishSearchResponse> {
        return object : SingleObserver<DishSearchResponse> {
            override fun onSuccess(t: DishSearchResponse) {
                if (t.success == true) {
                    dishLiveData.postValue(
                        DataResponse(
                            true,
                            20,
                            "",
                            t
                        )
                    )
                } else
                    dishLiveData.postValue(
                        DataResponse(
                            false,
                            50, "", t
                        )
                    )
                loading.postValue(false)
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onError(e: Throwable) {

                loading.postValue(false)
                dishLiveData.postValue(
                    DataResponse(
                        false,
                        40,
                        "",
                        null
                    )
                )

            }
        }
    }

    /**
     * Uses the same codes as requestSearchObserver, but a successful page also updates
     * haveNextPage.
     */
    private fun requestOfferDishesObserver(): SingleObserver<DishSearchResponse> {
        return object : SingleObserver<DishSearchResponse> {
            override fun onSuccess(t: DishSearchResponse) {
                if (t.success == true) {
                    // check if there is next page to load data
                    haveNextPage = !(t.data != null && t.data.size == 0)
                    dishLiveData.postValue(
                        DataResponse(
                            true,
                            20,
                            "",
                            t
                        )
                    )
                } else
                    dishLiveData.postValue(
                        DataResponse(
                            false,
                            50, "", t
                        )
                    )
                loading.postValue(false)
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onError(e: Throwable) {

                loading.postValue(false)
                dishLiveData.postValue(
                    DataResponse(
                        false,
                        40,
                        "",
                        null
                    )
                )

            }
        }
    }

    fun getTags(selectedTagId: String?) {
        apiService.getOfferDishesTags()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(requestTagsObserver(selectedTagId))
    }

    private fun requestTagsObserver(selectedTagId: String?): SingleObserver<DishTagsResponse> {
        return object : SingleObserver<DishTagsResponse> {
            override fun onSuccess(t: DishTagsResponse) {
                // Only a successful response carrying data is published; otherwise nothing is
                // posted, and loading is never touched here.
                if (t.success == true && t.data != null) {
                    if (!selectedTagId.isNullOrEmpty()) {
                        // When no tag matches, find returns null and indexOf(null) gives -1, so -1
                        // is posted and no tag is marked selected.
                        val tagModel = t.data.find { it.tagId == selectedTagId }
                        tagModel?.selected = true
                        tagPosition.postValue(t.data.indexOf(tagModel))
                    }
                    tagsLiveData.postValue(t)
                }
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onError(e: Throwable) {
                // The value is set directly instead of posted, which works because this runs on
                // the main thread after observeOn. The message may be null.
                tagsErrorLiveData.value = e.message
            }
        }
    }

    fun filterDishesWithTag(isPickup: Int, tagId: String?) {
        currentPage = 1
        // Starts again at page 1 and always uses the tag endpoint, because the promotion id is
        // null.
        getOfferDishes(isPickup, tagId.intValue(-1), null)
    }

    fun getMoreDishItems(isPickup: Int, tagId: String?, promotionId: String?) {
        // The page advances before the request. The promotion id is passed along so that later
        // pages stay on the same endpoint as the first.
        currentPage++
        getOfferDishes(isPickup, tagId.intValue(-1), promotionId)
    }


}

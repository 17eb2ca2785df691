/*
 * Loads paginated chef listings and cuisine lists from the API and publishes them through
 * LiveData, alongside suspend calls for favorites and recommendations and a background city
 * update. Chef requests go through getChefsItems, which either fetches a page or republishes chefs
 * already cached in chefsList. currentChefzPageLiveData is the highest page requested: it is set
 * before each request and rolled back if that request fails. Both observers keep their
 * subscription in a shared CompositeDisposable only while the request is in flight.
 */
package com.renvonex.the_chefz.data.repositories

import androidx.lifecycle.MutableLiveData

import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ChefzModelResponse
import com.renvonex.the_chefz.data.remote.model.CuisinesModelResponse
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.renvonex.the_chefz.model.profile.UpdateProfileRequest
import com.renvonex.the_chefz.utils.Coroutines

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChefzRepository(val apiService: ApiService) : SafeApiRequest() {

    // All chefs loaded so far, across pages
    val chefsList = ArrayList<ChefzModelResponse.Data.Chef>()
    // -1 means no page has been loaded yet
    private val currentChefzPageLiveData = MutableLiveData<Int>()
    val chefsLiveData = MutableLiveData<DataResponse<ChefzModelResponse>>()
    private val disposables = CompositeDisposable()

    suspend fun addChefToFavorites(id: Int) =
        apiRequest { apiService.addChefToFavorites(id) }

    /**
     * The result and any error are ignored, since both subscribe callbacks are empty.
     */
    fun updateCity(cityid: Int) {
        val updateProfileRequest = UpdateProfileRequest()
        updateProfileRequest.cityId = cityid
        apiService.updateUserProfile(updateProfileRequest).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({}, {})
    }

    suspend fun removeChefFromFavorites(id: Int) =
        apiRequest { apiService.removeChefFromFavorites(id) }

    val isAdapterFilled = MutableLiveData<Boolean>()

    init {
        currentChefzPageLiveData.value = -1
        isAdapterFilled.value = false
    }

    /**
     * A cityid of -1 selects the overload that sends no city.
     */
    suspend fun getRecommendation(latLng: String, cityid: Int) =
        if (cityid == -1) {
            apiRequest { apiService.getRecommendation(latLng) }
        } else {
            apiRequest { apiService.getRecommendation(latLng, cityid) }
        }

    /**
     * The first call after construction or resetChefzPage always fetches page 1, whatever
     * requestedPage is. For example, with page 3 loaded, requesting page 2 republishes the cache
     * and requesting page 4 fetches it.
     */
    fun getChefsItems(
        requestedPage: Int,
        isSwipeToRefresh: Boolean,
        lat: Double,
        lon: Double
    ): MutableLiveData<DataResponse<ChefzModelResponse>> {
        if (currentChefzPageLiveData.value == -1) {
            fetchChefzFromApi(1, isSwipeToRefresh, lat, lon);
            currentChefzPageLiveData.value = 1
            isAdapterFilled.value = true
        } else if (requestedPage <= currentChefzPageLiveData.value!!) {
            // Page already loaded: republish the cached chefs
            chefsLiveData.value?.item?.data?.chefs?.let { array ->
                array.clear()
                // The latest response's chefs array is replaced with every cached page, so
                // observers receive the full list and not only the last page.
                array.addAll(chefsList)
            }
            // Reassigning the same value makes observers get it again.
            chefsLiveData.value = chefsLiveData.value
            isAdapterFilled.value = true
        } else {
            fetchChefzFromApi(requestedPage, isSwipeToRefresh, lat, lon)
        }

        return chefsLiveData
    }



    private fun fetchChefzFromApi(
        requestedPage: Int,
        isSwipeToRefresh: Boolean,
        lat: Double,
        lon: Double
    ) {
        // The page is advanced before the response arrives, so a repeated call for the same page
        // takes the cache branch rather than requesting it again.
        val previousPage = currentChefzPageLiveData.value
        currentChefzPageLiveData.value = requestedPage
        // Coordinates are sent only when both are positive. A missing Constants.CITY sends city id
        // 0.
        Coroutines.io {

            (if (lat > 0.0 && lon > 0.0) apiService.getChefzItems(requestedPage.toString(), lat, lon, Constants.CITY?.cityId?:0)
            else apiService.getChefzItems(requestedPage.toString(), Constants.CITY?.cityId?:0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { currentChefzPageLiveData.value = previousPage }
                .subscribe(chefsSingleObserver(isSwipeToRefresh))
        }
    }

    private fun chefsSingleObserver(isSwipeToRefresh: Boolean = false): SingleObserver<ChefzModelResponse> {
        return object : SingleObserver<ChefzModelResponse> {
            private var subscription: Disposable? = null

            override fun onSuccess(t: ChefzModelResponse) {
                // CompositeDisposable.delete drops the finished subscription without disposing it,
                // so the shared container only holds requests that are still in flight.
                subscription?.let { disposables.delete(it) }
                t.data?.swipeToRefresh = isSwipeToRefresh
                if (t.success!!) {
                    // A swipe-to-refresh success replaces the cache. Other pages are appended, so
                    // chefsList grows across pages.
                    if (isSwipeToRefresh) {
                        chefsList.clear()
                    }
                    t.data?.chefs?.let {
                        chefsList.addAll(it)
                    }

                    chefsLiveData.postValue(DataResponse(true, 20, "", t))

                } else chefsLiveData.postValue(DataResponse(false, 20, "", t))
            }

            override fun onSubscribe(d: Disposable) {
                subscription = d
                disposables.add(d)
            }

            override fun onError(e: Throwable) {
                subscription?.let { disposables.delete(it) }
                // Failures post a response with a null item, so observers must handle a missing
                // payload.
                chefsLiveData.postValue(DataResponse(false, 20, "", null))

            }

        }
    }

    fun getCurrentChefzPage() = currentChefzPageLiveData.value

    fun resetChefzPage() {
        // Only the page marker resets. chefsList keeps its contents until a swipe-to-refresh
        // succeeds.
        currentChefzPageLiveData.value = -1
    }

    fun getisadapterfilled() = isAdapterFilled.value

    fun getCuisinesItems(isPickup: Int = 0) {
        fetchCuisinesFromApi(isPickup)
    }

    val cuisineLiveData = MutableLiveData<DataResponse<CuisinesModelResponse>>()
    var cuisines = ArrayList<Cuisine>()
    private fun fetchCuisinesFromApi(isPickup: Int) {
        Coroutines.io {
            // Before the request runs, doOnSubscribe posts a response with success false and no
            // item. Observers see this first and the result later.
            apiService.getCuisinesItems(Constants.CITY?.cityId?:0, isPickup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { cuisineLiveData.postValue(DataResponse(false, 10, "", null)) }
                .subscribeOn(Schedulers.io())
                .subscribe(cuisinesObserver())
        }
    }

    private fun cuisinesObserver(): SingleObserver<CuisinesModelResponse> {
        return object : SingleObserver<CuisinesModelResponse> {
            private var subscription: Disposable? = null

            override fun onSuccess(t: CuisinesModelResponse) {
                subscription?.let { disposables.delete(it) }
                if (t.success!!) {
                    // onSuccess runs on the main thread, and postValue delivers on a later
                    // main-thread pass. So cuisines is already refilled below when observers
                    // receive this value.
                    cuisineLiveData.postValue(DataResponse(true, 20, "", t))
                    cuisines.clear()
                    t.data?.allCuisines?.let {
                        cuisines.addAll(it)
                    }

                } else cuisineLiveData.postValue(DataResponse(false, 50, "", t))
            }

            override fun onSubscribe(d: Disposable) {
                subscription = d
                disposables.add(d)
            }

            /**
             * On failure, cuisines keeps whatever the last successful load stored.
             */
            override fun onError(e: Throwable) {
                subscription?.let { disposables.delete(it) }
                cuisineLiveData.postValue(DataResponse(false, 50, "", null))

            }

        }
    }


}

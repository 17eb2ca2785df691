/*
 * Loads the reservation home screen's sections from the repository into LiveData for the UI to
 * observe. fetchData starts one coroutine per section in viewModelScope, and each posts the mapped
 * list when the response succeeds or an empty list otherwise. The restaurant list is paged through
 * the shared pageCount and hasNextPage fields. refreshData and selectTag reset them, loadNextPage
 * advances them, and canFetchNextPage gates paging on scroll position, the server's flag and both
 * loading flags.
 */
package com.renvonex.the_chefz.ui.reservation.listing.fragments.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.ui.reservation.data.ReservationRepository
import com.renvonex.the_chefz.ui.reservation.mapper.toReservationSliderUIModel
import com.renvonex.the_chefz.ui.reservation.mapper.toReservationRestaurantUIModel
import com.renvonex.the_chefz.ui.reservation.mapper.toReservationTagUIModel
import com.renvonex.the_chefz.ui.reservation.mapper.toReservationUIModel
import com.renvonex.the_chefz.ui.reservation.mapper.toZoneUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationRestaurantUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationSliderUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationTagUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationZoneUIModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReservationListHomViewModel(
    private val reservationRepository: ReservationRepository
) : ViewModel() {

    val sliders = MutableLiveData<List<ReservationSliderUIModel>?>()
    val zones = MutableLiveData<List<ReservationZoneUIModel>?>()
    val zoneTitle = MutableLiveData<String>()
    val trendingNow = MutableLiveData<List<ReservationRestaurantUIModel>?>()
    val trendingNowTitle = MutableLiveData<String>()
    val tags = MutableLiveData<List<ReservationTagUIModel>?>()
    /**
     * Each post carries only the items of the page just requested, replacing the previous value
     * rather than appending to it.
     */
    val restaurants = MutableLiveData<List<ReservationUIModel>?>()
    val loading = MutableLiveData<Boolean>()
    val loadingNextPage = MutableLiveData<Boolean>()

    var selectedTag: String? = null

    private val INIT_PAGE_COUNT = 1
    private var pageCount = INIT_PAGE_COUNT
    private var hasNextPage = true
    /**
     * Kept so that each new tag or page request cancels the one in flight. This stops a stale
     * response from overwriting newer tags, restaurants or loading flags.
     */
    private var restaurantsJob: Job? = null

    fun fetchData() {
        fetchSliders()
        fetchZones()
        fetchPromotional()
        fetchRestaurantsWithTag()
    }

    fun refreshData() {
        resetPagination()
        fetchData()
    }

    private fun fetchSliders() {
        viewModelScope.launch {
            reservationRepository.getReservationSlider().let { response ->
                if (response.success == true) {
                    sliders.postValue(response.data?.map { item -> item.toReservationSliderUIModel() })
                } else {
                    sliders.postValue(ArrayList())
                }
            }
        }
    }

    private fun fetchZones() {
        viewModelScope.launch {
            reservationRepository.getReservationZone().let { response ->
                if (response.success == true) {
                    zoneTitle.postValue(response.data?.sliderTitle ?: "")
                    zones.postValue(response.data?.slides?.map { item -> item.toZoneUIModel() })
                } else {
                    zones.postValue(ArrayList())
                }
            }
        }
    }

    private fun fetchPromotional() {
        viewModelScope.launch {
            reservationRepository.getReservationPromotional().let { response ->
                if (response.success == true) {
                    trendingNowTitle.postValue(response.data?.sliderTitle ?: "")
                    trendingNow.postValue(response.data?.slides?.map { item -> item.toReservationRestaurantUIModel() })
                } else {
                    trendingNow.postValue(ArrayList())
                }
            }
        }
    }

    private fun fetchRestaurantsWithTag() {
        // Page 1 shows the full-screen loader, while later pages show the next-page loader. For
        // example, at pageCount 3, loading is false and loadingNextPage is true.
        loading.postValue(isFirstPage())
        loadingNextPage.postValue(!isFirstPage())

        restaurantsJob?.cancel()
        restaurantsJob = viewModelScope.launch {
            reservationRepository.getRestaurantsWithTag(
                tag = selectedTag,
                page = pageCount,
            ).let { response ->
                loading.postValue(false)
                // Both flags are cleared whatever the outcome, so a failed request still ends the
                // spinner and unblocks canFetchNextPage.
                loadingNextPage.postValue(false)
                if (response.success == true) {
                    // A missing offset is treated as no further pages.
                    hasNextPage = response.data?.offset ?: false
                    tags.postValue(response.data?.tags?.map { item -> item.toReservationTagUIModel() })
                    restaurants.postValue(response.data?.restaurants?.map { item -> item.toReservationUIModel() })
                } else {
                    tags.postValue(ArrayList())
                    restaurants.postValue(ArrayList())
                }
            }
        }
    }

    fun selectTag(tagId: String?) {
        // Pagination is reset before fetching, so the new tag's list starts at page 1 with the
        // full loader.
        resetPagination()
        selectedTag = tagId
        fetchRestaurantsWithTag()
    }

    private fun resetPagination() {
        pageCount = INIT_PAGE_COUNT
        hasNextPage = true
    }

    fun isFirstPage() = pageCount == INIT_PAGE_COUNT

    /**
     * This reads .value, which postValue updates only once the main thread runs the posted task.
     * Right after a fetch starts, these flags can still read false.
     */
    private fun pageIsLoading() = loading.value == true || loadingNextPage.value == true

    /**
     * Example: with 20 items, this is true only when item 19 is visible, more pages exist and
     * nothing is loading.
     */
    fun canFetchNextPage(lastVisibleItemPosition: Int, totalItemCount: Int) =
        (lastVisibleItemPosition == totalItemCount - 1 && hasNextPage && !pageIsLoading())

    fun loadNextPage() {
        // The increment comes first, so isFirstPage is false and the request asks for the next
        // page with the next-page loader.
        pageCount++
        fetchRestaurantsWithTag()
    }
}

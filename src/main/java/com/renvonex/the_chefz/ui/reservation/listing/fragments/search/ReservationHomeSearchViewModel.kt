/*
 * Backs a paged reservation search screen. Text from onQueryTextChange is debounced and restarts
 * paging at page 1, while refreshData and loadNextPage reuse the same fetch path. fetchData picks
 * the source by the flag set in initData: either the reservation repository, scoped to
 * reservationId, or the search repository's global search. Both sources post loading flags,
 * ReservationUIModel results, an empty-result flag or an error message to LiveData. pageCount and
 * hasNextPage are shared by both sources, and canFetchNextPage reads them to gate scroll-triggered
 * loading.
 */
package com.renvonex.the_chefz.ui.reservation.listing.fragments.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.ui.home.search_new.SearchRepository
import com.renvonex.the_chefz.ui.reservation.data.ReservationRepository
import com.renvonex.the_chefz.ui.reservation.model.ReservationUIModel
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.extentions.intValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class ReservationHomeSearchViewModel(
    private val reservationRepository: ReservationRepository,
    private val searchRepository: SearchRepository
) : ViewModel() {
    private val INIT_PAGE_COUNT = 1
    private var query = MutableLiveData("")
    private var pageCount: Int = INIT_PAGE_COUNT
    private var hasNextPage = true
    private var reservationId: String = ""
    private var implementGlobalSearch = false
    private var queryText: String? = null
    private var restaurantsJob: Job? = null

    val errorLiveData = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val loadingNextPage = MutableLiveData<Boolean>()
    val data = MutableLiveData<List<ReservationUIModel>?>()
    val showEmptyResult = MutableLiveData<Boolean>()

    init {
        // Collection starts at construction, so the initial empty query also runs one search once
        // the debounce window passes.
        initSearch()
    }

    fun initData(reservationId: String, implementGlobalSearch: Boolean) {
        this.reservationId = reservationId
        this.implementGlobalSearch = implementGlobalSearch
        // Scoped mode shows the spinner at once, while global mode waits until a query arrives.
        loading.postValue(!implementGlobalSearch)
    }

    fun refreshData() {
        resetPagination()
        fetchData()
    }

    fun onQueryTextChange(text: String?) {
        query.postValue(text)
    }

    private fun initSearch() {
        // Debounced query changes trigger a fresh search
        Coroutines.main {
            // Only the latest text is passed on, after 600 ms with no newer value, and each
            // emission resets paging to page 1.
            query.asFlow().debounce(600).collect { performSearch(it) }
        }
    }

    internal fun performSearch(text: String?) {
        queryText = text
        resetPagination()
        fetchData()
    }

    fun loadNextPage() {
        // The page number is advanced before fetching, and both failure handlers step it back so a
        // retry asks for the same page; for example, a failed page 3 returns pageCount to 2.
        pageCount++
        loadingNextPage.value = true
        fetchData()
    }


    private fun fetchData() {
        if (implementGlobalSearch) {
            fetchGlobalReservation()
        } else {
            fetchDataWithSpecificItem()
        }
    }


    private fun fetchDataWithSpecificItem() {
        loading.postValue(isFirstPage())
        loadingNextPage.postValue(!isFirstPage())
        showEmptyResult.postValue(false)
        // Cancelling the previous request keeps a response for an older query or page from
        // overwriting newer results.
        restaurantsJob?.cancel()
        restaurantsJob = viewModelScope.launch {
            reservationRepository.getReservationRestaurants(
                reservationId.intValue(),
                queryText,
                pageCount,
                "1"
            )
                .let {
                    loading.postValue(false)
                    loadingNextPage.postValue(false)
                    if (it.success == true) {
                        // An empty page ends paging, while any non-empty page, however short,
                        // allows one more request.
                        hasNextPage = !it.data.isNullOrEmpty()
                        // Null data leaves the empty state hidden, because null?.size is null
                        // rather than 0.
                        showEmptyResult.postValue(isFirstPage() && it.data?.size == 0)
                        // Only this page's items are posted, not a merged list, and null data
                        // posts null.
                        data.postValue(it.data?.run {
                            map { item ->
                                ReservationUIModel(
                                    coverPicture = item.coverPicture,
                                    profilePicture = item.profilePicture,
                                    name = item.name,
                                    id = item.id,
                                    isLoading = false,
                                    item.type,
                                    item.isGroup,
                                    item.reservationType,
                                    item.eventType
                                )
                            }
                        })
                    } else {
                        if (!isFirstPage()) pageCount--
                        errorLiveData.postValue(it.status_message ?: "")
                    }
                }
        }
    }

    private fun fetchGlobalReservation() {
        // A null or empty global query clears the list and stops paging without a request.
        if (queryText.isNullOrEmpty()) {
            loading.postValue(false)
            data.postValue(arrayListOf())
            hasNextPage = false
            return
        }
        // The first callback receives a loading flag, the second the result list and the third an
        // optional error message.
        searchRepository.searchForReservation(
            queryText ?: "",
            pageCount,
            { loading.postValue(isFirstPage() && it); loadingNextPage.postValue(!isFirstPage() && it); if (it) showEmptyResult.postValue(false) },
            {
                hasNextPage = it.isNotEmpty()
                showEmptyResult.postValue(isFirstPage() && it.isEmpty())
                data.postValue(it.map { item ->
                    ReservationUIModel(
                        coverPicture = item.coverPicture,
                        profilePicture = item.profilePicture,
                        name = item.name,
                        id = item.id,
                        isLoading = false,
                        item.type,
                        item.isGroup,
                        item.reservationType,
                        item.eventType
                    )
                })
            }, { if (!isFirstPage()) pageCount--; errorLiveData.postValue(it ?: "") }
        )
    }

    fun isFirstPage() = pageCount == INIT_PAGE_COUNT

    fun resetPagination() {
        pageCount = INIT_PAGE_COUNT
        hasNextPage = true
    }

    private fun pageIsLoading() = loading.value == true || loadingNextPage.value == true
    fun canFetchNextPage(lastVisibleItemPosition: Int, totalItemCount: Int): Boolean {
        // For example, with 20 items this is true only when position 19 is visible, more pages
        // remain and neither loading flag is currently set.
        return lastVisibleItemPosition == totalItemCount - 1 && hasNextPage && !pageIsLoading()
    }
}

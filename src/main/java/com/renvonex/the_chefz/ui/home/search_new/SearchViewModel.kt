/*
 * Backs the search screen by forwarding chef, dish and reservation searches to SearchRepository,
 * each reading its page number from its own PaginationClass. Chef and dish searches also read the
 * saved filter choices stored in filterScreenData under the SEARCH key, using defaults for
 * anything missing. Autocomplete text flows through a BehaviorSubject: autoComplete pushes each
 * query, and initAutocomplete subscribes with a debounce and returns settled text to the caller.
 * Popular searches are exposed through LiveData, and onCleared disposes this model's subscriptions
 * and the repository's.
 */
package com.renvonex.the_chefz.ui.home.search_new

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.data.remote.model.Availability
import com.renvonex.the_chefz.data.remote.model.MostPopularSearch
import com.renvonex.the_chefz.data.remote.model.RestaurantItem
import com.renvonex.the_chefz.data.repositories.ChefzRepository
import com.renvonex.the_chefz.model.filter.DataItem as FilterDishItem
import com.renvonex.the_chefz.model.filter.FilterDishResponse
import com.renvonex.the_chefz.model.search.chefs.DataItem
import com.renvonex.the_chefz.model.search.chefs.SearchResponse
import com.renvonex.the_chefz.utils.PaginationClass
import com.renvonex.the_chefz.utils.filter.FilterScreenType
import com.renvonex.the_chefz.utils.filter.DEFAULT_VALUE_FOR_RATING
import com.renvonex.the_chefz.utils.filter.DEFAULT_VALUE_FOR_SORT_TYPE_SEARCH_SCREEN
import com.renvonex.the_chefz.utils.filter.filterScreenData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SearchViewModel(val searchRepository: SearchRepository, private val chefsRepository: ChefzRepository) :
    ViewModel() {

    fun getCuisine() = chefsRepository.cuisines

    /**
     * One pager per search kind, so paging through one tab never moves the page number of another.
     */
    val searchForChefsPaging = PaginationClass()
    val searchForDishesPaging = PaginationClass()
    val searchForReservationPaging = PaginationClass()

    fun resetAllPagination() {
        searchForChefsPaging.resetPagination()
        searchForDishesPaging.resetPagination()
        searchForReservationPaging.resetPagination()
    }

    /**
     * Nothing reaches the UI until initAutocomplete has subscribed; because the subject replays
     * its latest value, the last query pushed before that is still delivered.
     */
    fun autoComplete(q: String) {
        subject.onNext(q)
    }

    /**
     * The page comes from searchForChefsPaging, so the caller must advance or reset it. Without a
     * SEARCH filter entry, the defaults are the default sort value, tag 1, an empty distance
     * string and the default rating.
     */
    fun searchForChefs(query: String, isPickup: Int, arrivalTime: String, onLoading: (Boolean) -> Unit, onSuccess: (ArrayList<DataItem>) -> Unit, onFailure: (SearchResponse) -> Unit) {
        val cusine = HashSet<Int>()
        val chef = filterScreenData[FilterScreenType.SEARCH]
        chef?.cuisines?.let { cusine.addAll(it) }
        // Check if cusine have any 0 then clear all the set
        if (cusine.any { it == 0 }) {
            cusine.clear()
        }
        searchRepository.searchForChefs(
            arrivalTime = arrivalTime,
            query,
            pageNumber = searchForChefsPaging.pageNumber,
            isPickup,
            sort = chef?.sortType?.value
                ?: DEFAULT_VALUE_FOR_SORT_TYPE_SEARCH_SCREEN.value,
            cuisinesList = cusine,
            tag = chef?.tag?.id ?: 1,
            distance = chef?.distance?.value ?: "", ratingPlus = chef?.rating
                ?: DEFAULT_VALUE_FOR_RATING, onLoading = onLoading, onSuccess = onSuccess, onFailure = onFailure
        )
    }

    /**
     * Holds only the latest query text.
     */
    private var subject: BehaviorSubject<String> = BehaviorSubject.create()

    private val compositeDisposable = CompositeDisposable()

    fun initAutocomplete(result: (String) -> Unit) {
        // Clearing first means repeated calls leave a single active subscription, and the earlier
        // result callback stops receiving text.
        compositeDisposable.clear()
        compositeDisposable.add(
            subject
                .debounce(1000, TimeUnit.MILLISECONDS) // if user don't write in editText for 1 seconds, you can go next
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result.invoke(it)
                    },
                    {

                        // ignore
                    })
        )
    }

    /**
     * Builds its filters the same way as searchForChefs but sends no arrival time, and it pages
     * with searchForDishesPaging.
     */
    fun searchForDishes(
        query: String,
        isPickup: Int,
        onLoading: (Boolean) -> Unit,
        onSuccess: (ArrayList<FilterDishItem>) -> Unit,
        onFailure: (FilterDishResponse) -> Unit
    ) {
        val cusine = HashSet<Int>()
        val chef = filterScreenData[FilterScreenType.SEARCH]
        chef?.cuisines?.let { cusine.addAll(it) }
        // Check if cusine have any 0 then clear all the set
        if (cusine.any { it == 0 }) {
            cusine.clear()
        }
        searchRepository.searchForDishes(
            query,
            pageNumber = searchForDishesPaging.pageNumber,
            isPickup,
            sort = chef?.sortType?.value
                ?: DEFAULT_VALUE_FOR_SORT_TYPE_SEARCH_SCREEN.value,
            cuisinesList = cusine,
            tag = chef?.tag?.id ?: 1,
            distance = chef?.distance?.value ?: "", ratingPlus = chef?.rating
                ?: DEFAULT_VALUE_FOR_RATING, onLoading = onLoading, onSuccess = onSuccess, onFailure = onFailure

        )

    }

    /**
     * Sends no saved filters, only the query and this tab's own page number.
     */
    fun searchForReservation(
        query: String,
        onLoading: (Boolean) -> Unit,
        onSuccess: (ArrayList<RestaurantItem<Availability>>) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        searchRepository.searchForReservation(query, pageNumber = searchForReservationPaging.pageNumber, onLoading = onLoading, onSuccess = onSuccess, onFailure = onFailure)
    }

    /**
     * The page number comes from the caller, not from any pager held here.
     */
    fun searchForDishesWithChefId(query: String, branchId: String, pageNumber: Int, onLoading: (Boolean) -> Unit, onSuccess: (ArrayList<FilterDishItem>) -> Unit, onFailure: (FilterDishResponse) -> Unit) {
        searchRepository.searchForDishesWithChefId(query, pageNumber = pageNumber, branchId, onLoading, onSuccess, onFailure)
    }

    val popularSearchResult = MutableLiveData<MostPopularSearch>()
    val popularSearchLoading = MutableLiveData<Boolean>()
    /**
     * The loading flag is set before the request and cleared on both outcomes. The result only
     * changes on success, so after a failure observers keep the previous value.
     */
    fun getPopularSearch() {
        popularSearchLoading.value = true
        searchRepository.getPopularSearch(onSuccess = {
            popularSearchResult.value = it
            popularSearchLoading.value = false
        }, onFailure = {
            popularSearchLoading.value = false
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the repository's pending requests as well as the autocomplete subscription, so
        // no callback reaches this model after it is cleared.
        searchRepository.clearCompositeDisposable()
        compositeDisposable.clear()
    }

    /**
     * Kept in the ViewModel so that the chosen tab outlives the view; it starts at DELIVERY.
     */
    var selectedTab: SearchTabs = SearchTabs.DELIVERY
}

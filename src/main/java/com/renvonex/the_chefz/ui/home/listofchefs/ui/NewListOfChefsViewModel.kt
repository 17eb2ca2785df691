/*
 * Holds the state for a paged, searchable list of chefs in one cuisine and publishes results,
 * tags, sliders, popular brands, loading flags and errors through LiveData. Creating the view
 * model starts a debounced collector on query, and each settled value goes to performSearch, which
 * resets paging and fetches page one. Scrolling to the end calls canFetchNextPage, which bumps
 * pageCount and fetches again unless a next page is already loading. Every fetch returns early
 * while cuisineData or its cuisineId is null, so cuisineData must be set before loadData.
 */
package com.renvonex.the_chefz.ui.home.listofchefs.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.newHome.PopularBrandResponse
import com.renvonex.the_chefz.model.ListOfChefsArgs
import com.renvonex.the_chefz.model.listOfChefs.ChefsListResponse
import com.renvonex.the_chefz.ui.home.listofchefs.data.ListOfChefsRepository
import com.renvonex.the_chefz.ui.home.listofchefs.data.ListOfChefsRequest
import com.renvonex.the_chefz.ui.home.listofchefs.mapper.toUIModel
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefSliderUIModel
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefTagUIModel
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefUIModel
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.extentions.intValue
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

class NewListOfChefsViewModel(
    private val repository: ListOfChefsRepository,
    private val prefsDao: PrefsDao
) : ViewModel() {
    var cuisineData: ListOfChefsArgs? = null

    var isPickUp = 0;
    var selectedTag: ChefTagUIModel? = null
    var slidersCount = 0

    /**
     * Set only by loadNextPage and cleared after any response, so it guards next-page requests but
     * not first-page ones.
     */
    var isLoadingPage = false
    var pageCount = 1
    /**
     * The initial empty value also passes the debounce, but performSearch("") fetches nothing
     * while searchString is still empty.
     */
    var query = MutableLiveData("")
    /**
     * Set false once a page comes back shorter than the page size, which stops canFetchNextPage
     * from loading more.
     */
    var hasNextPage = true
    var searchString = ""
    var arrivalTime = ""

    val errorLiveData = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()
    val loadingNextPage = MutableLiveData<Boolean>()

    private val _chefsDataLiveData = MutableLiveData<List<ChefUIModel>>()
    val chefsDataLiveData: LiveData<List<ChefUIModel>> get() = _chefsDataLiveData

    private val _tagsLiveData = MutableLiveData<List<ChefTagUIModel>>()
    val tagsLiveData: LiveData<List<ChefTagUIModel>> get() = _tagsLiveData

    private val _slidersLiveData = MutableLiveData<List<ChefSliderUIModel>>()
    val slidersLiveData: LiveData<List<ChefSliderUIModel>> get() = _slidersLiveData

    private val _popularBrandsLiveData = MutableLiveData<java.util.ArrayList<PopularBrandResponse>>()
    val popularBrandsLiveData: LiveData<java.util.ArrayList<PopularBrandResponse>> get() = _popularBrandsLiveData

    /**
     * Expected page lengths, used only to decide whether another page may exist.
     */
    val PAGE_SIZE_CHEF = 25
    val PAGE_SIZE_PROMOTION = 10


    init {
        search()
    }

    // Runs a search once the query has stopped changing for 600 ms
    @OptIn(FlowPreview::class)
    private fun search() {
        Coroutines.main {
            query.asFlow().debounce(600).collect {
                performSearch(it)
            }
        }

    }

    fun getChefsByCuisineId() {

        Coroutines.main {

            val data = cuisineData ?: return@main

            val cuisineId = data.cuisineId ?: return@main

            // The first page shows the full-screen loader, later pages the next-page loader.
            if (pageCount == 1)
                loading.postValue(true)

            if (pageCount > 1)
                loadingNextPage.postValue(true)

            // A blank search string is sent as no query at all.
            val search: String? = if (searchString.trim().isNotEmpty()) searchString else null
            val tag: String? = selectedTag?.tagId
            // Falls back to city 1 when no city or city id is set.
            val city = Constants.CITY?.cityId ?: 1

            val request = ListOfChefsRequest(
                arrivalTime = arrivalTime,
                cuisineID = cuisineId,
                page = pageCount.toString(),
                long = prefsDao.getAddressDetails()?.geo?.longitude,
                lat = prefsDao.getAddressDetails()?.geo?.latitude,
                city = city,
                isPickup = isPickUp,
                query = search,
                tagId = tag,
                isPromotion = cuisineData?.isPromotion == true
            )

            val response = repository.fetchChefsByCuisineId(url = request)

            // Both loaders and the page guard are cleared before success is checked, so a failure
            // cannot leave them stuck.
            loading.postValue(false)
            loadingNextPage.postValue(false)
            isLoadingPage = false

            if (response.success == true) {

                val data = response.data as ChefsListResponse?

                val chefSize = data?.chefs?.size ?: 0

                val pageSize = if (cuisineData?.isPromotion == true) PAGE_SIZE_PROMOTION else PAGE_SIZE_CHEF

                // For a promotion list, 10 chefs gives true and 9 gives false. A full final page
                // therefore costs one more request that comes back short.
                hasNextPage = chefSize >= pageSize

                slidersCount = data?.sliders?.size ?: 0

                _slidersLiveData.postValue(data?.sliders?.map {
                    it.toUIModel()
                })

                _tagsLiveData.postValue(data?.tags?.filterNotNull()?.map {
                    it.toUIModel()
                })

                // Only this page's chefs are posted, so earlier pages are not merged in here.
                _chefsDataLiveData.postValue(data?.chefs?.filterNotNull()?.map {
                    it.toUIModel()
                })

            } else {
                errorLiveData.postValue(response.status_message)
                loading.postValue(false)
                // A failed later page is asked for again on the next scroll to the end.
                if (pageCount > 1)
                    pageCount--
            }
        }
    }

    /**
     * Called only from loadData, and only for non-promotion lists.
     */
    private fun getPopularBrandsByCuisineId() {

        Coroutines.main {
            val data = cuisineData ?: return@main
            val cuisineId = data.cuisineId ?: return@main
            val city = Constants.CITY?.cityId ?: 1
            val response =
                repository.getPopularBrandsForSpecificCuisine(id = cuisineId.intValue(), city = city)

            if (response.success == true) {
                _popularBrandsLiveData.postValue(response.data as java.util.ArrayList<PopularBrandResponse>?)
            } else {
                errorLiveData.postValue(response.status_message)
            }
        }


    }

    fun canFetchNextPage(lastVisibleItemPosition: Int, totalItemCount: Int) {

        // Fires only when the very last item is visible. For example, with 25 items this means
        // position 24.
        if (lastVisibleItemPosition == totalItemCount - 1) {
            if (hasNextPage && !isLoadingPage)
                loadNextPage()
        }

    }

    /**
     * A blank query refetches only if a non-blank search was active, for example when "pizza" is
     * cleared. A non-blank query always resets and refetches, even when it is unchanged.
     */
    fun performSearch(s: String) {
        if (s.isBlank()) {
            if (searchString != s.trim()) {
                resetPagination()
                getChefsByCuisineId()
            }

            searchString = ""

        } else {
            searchString = s.trim()
            resetPagination()
            getChefsByCuisineId()

        }
    }

    fun resetPagination() {
        pageCount = 1
        hasNextPage = true
    }

    /**
     * Reloads from page one with the current search, tag and pickup settings.
     */
    fun refreshData() {
        resetPagination()
        getChefsByCuisineId()
    }

    /**
     * pageCount and the guard change before the coroutine starts, so a second scroll event cannot
     * queue the same page twice.
     */
    fun loadNextPage() {
        pageCount++
        isLoadingPage = true
        getChefsByCuisineId()
    }

    /**
     * Fetches the current page and, for non-promotion cuisines, the popular brands.
     */
    fun loadData() {
        getChefsByCuisineId()

        val data = cuisineData ?: return
        if (!data.isPromotion)
            getPopularBrandsByCuisineId()
    }
}

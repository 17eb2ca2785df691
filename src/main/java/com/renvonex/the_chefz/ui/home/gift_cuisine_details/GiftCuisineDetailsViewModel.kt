/*
 * Loads one cuisine's dishes from ApiService page by page and publishes the results as one-shot
 * events for a screen to observe. initScreen must run first, because it stores the cuisine id that
 * every later request reuses. resetPage and fetchNextPage only change currentPage before calling
 * fetchData. fetchData sends the selected tag's id as a filter and, on success, posts the title,
 * dishes, tags and the empty flag, and updates haveNextPage, which gates fetchNextPage.
 */
package com.renvonex.the_chefz.ui.home.gift_cuisine_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.GiftCuisineDish
import com.renvonex.the_chefz.data.remote.model.TagModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftTagUIModel
import com.renvonex.the_chefz.utils.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class GiftCuisineDetailsViewModel(val apiService: ApiService) : ViewModel() {
    var data: SingleLiveEvent<ArrayList<GiftCuisineDish>> = SingleLiveEvent()
    var emptyState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var title: SingleLiveEvent<String> = SingleLiveEvent()
    var error: SingleLiveEvent<String> = SingleLiveEvent()
    var loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var currentPage: Int = 1
    private var cuisineId: String = ""
    val tagsLiveData = MutableLiveData<List<TagModel>>()
    var haveNextPage: Boolean = true
    var selectTagModel: GiftTagUIModel? = null
    fun initScreen(cuisineId: String) {
        this.cuisineId = cuisineId
        fetchData()
    }

    private fun fetchData() {
        loading.postValue(true)
        viewModelScope.launch {
            val categoryService: ApiService = apiService
            // If no tag is selected, or its id is not a whole number, toIntOrNull yields null and
            // the request goes out with no tag filter.
            val tagIdStr: String? = (selectTagModel?.tagId)
            try {
            val response = categoryService.getDishList(cuisineId, currentPage, tagIdStr?.toIntOrNull())
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val resData = body.data
                    if (resData != null) {
                        title.postValue(resData.name)
                        data.postValue(resData.dishes ?: arrayListOf())
                        tagsLiveData.postValue(resData.tags)
                        // a full page holds 20 dishes; fewer means this was the last page
                        haveNextPage = resData.dishes?.size == 20
                        loading.postValue(false)
                        // Only a first page with no dishes counts as empty; an empty or short
                        // later page just sets haveNextPage to false.
                        emptyState.postValue(currentPage == 1 && resData.dishes.isNullOrEmpty())
                    }
                }
            }else {
                error.postValue(response.message())
                loading.postValue(false)
            }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops when viewModelScope is cleared,
                // instead of being shown as an error.
                if (e is CancellationException) throw e
                error.postValue(e.message ?: e.toString())
            } finally {
                // This runs on every outcome, including a successful response with a null body or
                // null data, so loading is turned off in each case.
                loading.postValue(false)
            }
        }
    }

    fun resetPage() {
        currentPage = 1
        fetchData()
    }

    fun fetchNextPage() {
        if (haveNextPage) {
            currentPage += 1
            fetchData()
        }
    }
}

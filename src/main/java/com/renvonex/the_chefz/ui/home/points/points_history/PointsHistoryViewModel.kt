/*
 * Backs a paged points-history screen and exposes filter choices, a points summary, the
 * accumulated history rows, loading state and error text as LiveData. Construction posts the
 * filter options and loads page one. refreshData and getNextPage set the page and go through
 * fetchData, which asks the interactor for that page with the selected filter's type. The
 * interactor's hasMoreItem callback sets hasNextPage, which canLoadMore combines with the loading
 * flag to gate paging. A new historyType takes effect on the next fetch, so callers set it before
 * refreshData.
 */
package com.renvonex.the_chefz.ui.home.points.points_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvonex.the_chefz.ui.home.points.points_history.data.PointHistoryInteractor
import com.renvonex.the_chefz.ui.home.points.points_history.mapper.toUIModel
import com.renvonex.the_chefz.ui.home.points.points_history.model.FilterPointsOptionUIModel
import com.renvonex.the_chefz.ui.home.points.points_history.model.PointsHistoryUIModel
import com.renvonex.the_chefz.ui.home.points.points_history.model.PointsUIModel

import kotlinx.coroutines.launch

import unnamed.ControlledRunner

class PointsHistoryViewModel(
    val interactor: PointHistoryInteractor,
) : ViewModel() {

    private val _filterPointsOptionsLiveData = MutableLiveData<List<FilterPointsOptionUIModel>>()
    val filterPointsOptionsLiveData: LiveData<List<FilterPointsOptionUIModel>> get() = _filterPointsOptionsLiveData


    private val _pointsLiveData = MutableLiveData<PointsUIModel>()
    val pointsLiveData: LiveData<PointsUIModel> get() = _pointsLiveData

    val loading = MutableLiveData<Boolean>()

    /**
     * Null sends a null type to the interactor.
     */
    var historyType: FilterPointsOptionUIModel? = null
    var pageNumber = 1

    var hasNextPage = false

    /**
     * Holds rows across pages; it is cleared only when a page-one response succeeds, and each
     * success publishes a new copy of it.
     */
    private val data = arrayListOf<PointsHistoryUIModel>()
    val dataLiveData = MutableLiveData<ArrayList<PointsHistoryUIModel>>()
    val errorLiveData = MutableLiveData<String>()

    private val controlCall = ControlledRunner<Unit>()


    init {
        getFilterPointsOptions()
        refreshData()
    }


    private fun fetchData() {
        loading.value = true
        if (pageNumber == 1) {
            // Empties the shown list at once on a refresh, so old rows vanish while page one
            // loads.
            dataLiveData.value = arrayListOf()
        }
        viewModelScope.launch {
            // A new request cancels any one still running
            controlCall.cancelPreviousThenRun {
                interactor.getPointHistoryList(
                    page = pageNumber,
                    type = historyType?.type,
                    success = { response ->
                        if (pageNumber == 1) {
                            // The callbacks read pageNumber when the response arrives, not when
                            // the request was made.
                            data.clear()
                        }
                        val points = response?.toUIModel()

                        _pointsLiveData.postValue(points)

                        data.addAll(points?.list.orEmpty())

                        loading.value = false
                        dataLiveData.value = ArrayList(data)
                    },
                    error = { error ->
                        if (pageNumber > 1) {
                            // The failed page is requested again on the next scroll.
                            pageNumber--
                        }
                        errorLiveData.value = error
                        loading.postValue(false)
                    },
                    hasMoreItem = { hasNext ->
                        hasNextPage = hasNext
                    }
                )
            }
        }
    }

    fun refreshData() {
        pageNumber = 1
        fetchData()
    }

    fun getNextPage() {
        // The error callback undoes this increment, so a failed page 3 leaves pageNumber at 2.
        pageNumber++
        fetchData()
    }

    fun canLoadMore(): Boolean {
        // For example, hasNextPage true while loading is true gives false, so no second request
        // starts for the same scroll.
        return hasNextPage && loading.value != true
    }

    private fun getFilterPointsOptions() {
        val options = listOf(
            FilterPointsOptionUIModel.ALL,
            FilterPointsOptionUIModel.EARNED,
            FilterPointsOptionUIModel.REDEEMED,
        )
        _filterPointsOptionsLiveData.postValue(options)
    }


}

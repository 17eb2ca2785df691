/*
 * Loads donation entries page by page through DonateInteractor and exposes the list, loading state
 * and error messages as LiveData. refreshData restarts at page 1 and getNextPage advances
 * pageNumber. Both go through fetchData, which marks a fetch in progress until the success or
 * error callback clears it. Every page is appended to one shared list, which is cleared only when
 * page 1 arrives.
 */
package com.renvonex.the_chefz.ui.donate.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.ui.donate.DonateModel
import com.renvonex.the_chefz.ui.donate.data.DonateInteractor
import kotlinx.coroutines.launch

class DonateViewModel(val interactor: DonateInteractor) : ViewModel() {

    val dataLiveData = MutableLiveData<ArrayList<DonateModel>>()
    /**
     * Holds all pages loaded so far. The same instance is posted to dataLiveData after each
     * successful page.
     */
    val data = arrayListOf<DonateModel>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    var pageNumber: Int = 1
    /**
     * Set by the interactor's hasMoreItem callback. It starts false, so no further page is
     * requested before the first response.
     */
    var hasNextPage = false
    private var isFetching = false

    private fun fetchData() {
        isFetching = true
        loading.postValue(true)
        viewModelScope.launch {
            interactor.getDonateList(
                page = pageNumber,
                success = {
                    if (pageNumber == 1)
                        data.clear()
                    data.addAll(it)
                    dataLiveData.value = data
                    isFetching = false
                    loading.postValue(false)
                },
                error = {
                    error.value = it
                    isFetching = false
                    loading.postValue(false)
                },
                hasMoreItem = {
                    this@DonateViewModel.hasNextPage = it
                }
            )
        }
    }

    fun refreshData() {
        pageNumber = 1
        fetchData()
    }

    fun getNextPage() {
        // Increments before fetching, so the page number is not rolled back if the request fails.
        pageNumber++
        fetchData()
    }

    fun canLoadMore(): Boolean {
        return hasNextPage && !isFetching
    }
}

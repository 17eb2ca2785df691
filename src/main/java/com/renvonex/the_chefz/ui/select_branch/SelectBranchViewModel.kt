/*
 * Fetches the cart branches nearest a location and publishes either the list or an error message
 * through one-shot live events, running the call in viewModelScope so it is cancelled with the
 * ViewModel. It also asks the server to change the selected branch through an RxJava Single and
 * reports loading, success and failure through callbacks supplied by the caller. Those Rx
 * subscriptions are kept in a composite disposable that is cleared in onCleared. resetPage clears
 * the pagination state and the stored query.
 */
package com.renvonex.the_chefz.ui.select_branch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.utils.PaginationClass
import com.renvonex.the_chefz.utils.SingleLiveEvent

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SelectBranchViewModel(private val apiService: ApiService) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    val paginationClass = PaginationClass()
    var query: String? = null
    var listCartBranchesDataList = SingleLiveEvent<List<CartBranchesData>>()
    var error = SingleLiveEvent<String>()

    /**
     * Uses the query parameter, not the query field.
     */
    fun getCartNearestBranches(latLng: LatLng, query: String?) {
        viewModelScope.launch {
            try {
                val response = apiService.getCartNearestBranches(latLng.latitude, latLng.longitude, query)
                if (response.isSuccessful) {
                    // A successful response with a null body or null data posts nothing, not even
                    // an error.
                    response.body()?.data?.let { listCartBranchesDataList.postValue(it) }
                } else {
                    error.postValue(response.message())
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope is not reported as an error.
                throw e
            } catch (e: Exception) {
                error.postValue(e.message ?: "")
            }
        }
    }

    fun updateBranch(
        branchID: Int,
        onLoading: (Boolean) -> Unit,
        onResult: () -> Unit,
        onError: (String) -> Unit,
    ) {
        // doOnSubscribe sits below subscribeOn, so onLoading(true) runs on the thread calling
        // updateBranch. The later callbacks arrive on the main thread.
        apiService.updateBranch(branchID).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation()).doOnSubscribe { disposable: Disposable ->
                compositeDisposable.add(disposable)
                onLoading.invoke(true)
            }
            .subscribe(object : SingleObserver<ApiResponse<Any>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: ApiResponse<Any>) {
                    onLoading.invoke(false)
                    // A null success flag counts as failure.
                    if (t.success == true) {
                        onResult.invoke()
                    } else {
                        onError.invoke(t.status_message ?: "")
                    }
                }

                override fun onError(e: Throwable) {
                    onLoading.invoke(false)
                    onError.invoke(e.message ?: "")
                }
            })
    }

    fun resetPage() {
        paginationClass.resetPagination()
        query = null
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending branch updates, so their callbacks do not fire after clearing.
        compositeDisposable.clear()
    }
}

/*
 * Backs the orders screens by cancelling an order, paging order lists, reordering, clearing the
 * cart and loading an order's detail. Cancelling goes through the api service as an Rx single, and
 * its outcome is posted to cancelOrderLiveData. The list methods hand out LiveData owned by the
 * repository, so list state lives there rather than here. Reorder, cart deletion and order detail
 * run repository calls inside Coroutines.main and set the result on LiveData. The cancel
 * subscription is held in a composite disposable that is cleared in onCleared.
 */
package com.renvonex.the_chefz.ui.home.orders

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.MyOrderModelResponse
import com.renvonex.the_chefz.data.remote.model.OrderDetail
import com.renvonex.the_chefz.data.remote.model.OrderResponse
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.data.repositories.OrderRepository
import com.renvonex.the_chefz.model.order.CancelOrderRequest
import com.renvonex.the_chefz.model.order.SelectedOptionsItem
import com.renvonex.the_chefz.utils.Coroutines

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OrderViewModel(
    private val apiService: ApiService,
    private val repository: OrderRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Holds the cancel request subscription so onCleared can drop it if the view model goes away
     * before the reply.
     */
    private val compositeDisposable = CompositeDisposable()
    internal val cancelOrderLiveData = MutableLiveData<DataResponse<StatusResponse>>()
    internal val orderLiveData = MutableLiveData<DataResponse<OrderResponse>>()
    internal val myOrderLiveData = MutableLiveData<DataResponse<MyOrderModelResponse>>()
    internal val reviewLiveData = MutableLiveData<DataResponse<StatusResponse>>()
    val isLoadingMoreLiveData = MutableLiveData<Boolean>()
    val orderDetailLiveData = MutableLiveData<ApiResponse<OrderDetail>>()


    init {
        // Starts true, and nothing in this class changes it afterwards.
        isLoadingMoreLiveData.value = true
    }

    /**
     * Wraps the reason as a one-item list: id 12, option 3 and text "late" give selected [("late",
     * "3")] with order id "12". The request runs on the computation scheduler, and the result is
     * delivered on the main thread to cancelOrderSubscriber.
     */
    fun cancelOrder(id: Int, option: Int, text: String) {
        val selected = listOf(SelectedOptionsItem(text, option.toString()))

        val cancelOrderReq = CancelOrderRequest(selected, id.toString())

        apiService.cancelOrder(cancelOrderReq).subscribeOn(
            Schedulers.computation()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(cancelOrderSubscriber())
    }


    fun resetPage() {
        repository.resetChefzPage()
    }

    /**
     * Passes through the repository's page counter, which can be null.
     */
    fun getCurrentPage(): Int? {
        return repository.getCurrentChefzPage()
    }

    /**
     * Returns the repository's own LiveData, so every caller observes the same instance.
     */
    fun myOrdersLiveData(): MutableLiveData<DataResponse<MyOrderModelResponse>> {
        return repository.myOrderLiveData
    }

    fun getMyOrdersItems(page: Int): MutableLiveData<DataResponse<MyOrderModelResponse>> {
        return repository.getAllordersItems(page)
    }

    fun pastOrdersLiveData(): MutableLiveData<DataResponse<OrderResponse>> {
        return repository.pastorderLiveData
    }

    fun getpostOrdersItems(page: Int): MutableLiveData<DataResponse<OrderResponse>> {
        return repository.getpastOrdersItems(page)
    }

    fun comingOrdersLiveData(): MutableLiveData<DataResponse<OrderResponse>> {
        return repository.comingorderLiveData
    }

    fun getcomingOrdersItems(page: Int): MutableLiveData<DataResponse<OrderResponse>> {
        return repository.getcomingOrdersItems(page)
    }


    /**
     * Maps the reply onto DataResponse. A reply with success true gives code 20, one with success
     * false gives code 50, and both carry the body. A thrown error gives false, code 40 and no
     * body.
     */
    private fun cancelOrderSubscriber(): SingleObserver<StatusResponse> =
        object : SingleObserver<StatusResponse> {
            override fun onSuccess(t: StatusResponse) {
                if (t.success) {
                    cancelOrderLiveData.postValue(
                        DataResponse(
                            true,
                            20,
                            "",
                            t
                        )
                    )
                } else {
                    cancelOrderLiveData.postValue(
                        DataResponse(
                            true,
                            50,
                            "",
                            t
                        )
                    )
                }
            }

            override fun onSubscribe(d: Disposable) {
                // Registers the subscription so clearing the composite disposes it.
                compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                cancelOrderLiveData.postValue(
                    DataResponse(
                        false,
                        40,
                        "",
                        null
                    )
                )
            }
        }




    override fun onCleared() {
        super.onCleared()
        // With no subscriptions held, clear is skipped.
        if (compositeDisposable.size() > 0) {
            compositeDisposable.clear()
        }
    }

    /**
     * Returns a fresh LiveData at once, and its value is set only when the coroutine finishes.
     * Callers must observe this returned instance.
     */
    fun reorder(orderId: Int): LiveData<ApiResponse<Any?>> {
        val response = MutableLiveData<ApiResponse<Any?>>()
        Coroutines.main {
            response.value = repository.reorder(orderId)
        }
        return response
    }

    /**
     * Works like reorder, with a new LiveData per call.
     */
    fun deleteMyCart(): LiveData<ApiResponse<Any?>> {
        val response = MutableLiveData<ApiResponse<Any?>>()
        Coroutines.main {
            response.value = repository.deleteMyCart()
        }
        return response
    }

    /**
     * Clears state stored in the repository, so anything else sharing that repository sees the
     * lists become null. The page counter is reset last.
     */
    fun resetViewModel() {
        repository.flagisdataloaded.value = false
        repository.myOrderLiveData.value = null
        repository.comingorderLiveData.value = null
        repository.pastorderLiveData.value = null
        resetPage()
    }

    /**
     * Every call writes to the same orderDetailLiveData, so when calls overlap, the last one to
     * finish sets the value.
     */
    fun getOrderDetailLiveData(orderId: Int) {
        Coroutines.main {
            orderDetailLiveData.value = repository.getOrderDetail(orderId)
        }
    }
}

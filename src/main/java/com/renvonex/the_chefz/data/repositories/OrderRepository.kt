/*
 * Loads a user's orders (all, past and upcoming) from ApiService in pages and hands the results to
 * callers through shared MutableLiveData holders of DataResponse. It also offers suspend calls for
 * reordering, clearing the cart and loading one order's detail. Each paged fetch first records the
 * requested page in its page LiveData. It then subscribes an Rx Single whose observer posts the
 * outcome to the matching LiveData. Callers get the same LiveData instance back on every call, so
 * they observe it rather than read it at once. getallOrdersItems reads currentOrderPageLiveData to
 * avoid refetching pages that are already loaded.
 */
package com.renvonex.the_chefz.data.repositories

import androidx.lifecycle.MutableLiveData
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.MyOrderModelResponse
import com.renvonex.the_chefz.data.remote.model.OrderDetail
import com.renvonex.the_chefz.data.remote.model.OrderResponse
import com.renvonex.the_chefz.utils.Coroutines
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OrderRepository(val apiService: ApiService) : SafeApiRequest() {
    /**
     * Gathers the subscription handed to each observer's onSubscribe, across all three order
     * streams.
     */
    private val compositeDisposable = CompositeDisposable()
    internal val comingorderLiveData = MutableLiveData<DataResponse<OrderResponse>>()
    internal val pastorderLiveData = MutableLiveData<DataResponse<OrderResponse>>()
    val myOrderLiveData = MutableLiveData<DataResponse<MyOrderModelResponse>>()
    val isLoadingMoreLiveData = MutableLiveData<Boolean>()
    /**
     * -1 means no page has been requested yet; getallOrdersItems takes this as the signal to fetch
     * page 1.
     */
    private val currentOrderPageLiveData = MutableLiveData<Int>()//store current page when retrive chefz data


    val pastpagenumberLiveData = MutableLiveData<Int>()//current past orders page
    val comingpagenumberLiveData = MutableLiveData<Int>()//current upcoming orders page
    val flagisdataloaded = MutableLiveData<Boolean>()  //flag that orders were loaded successfully
    val isorderipdated = MutableLiveData<Boolean>()


    init {
        isLoadingMoreLiveData.value = true
        pastpagenumberLiveData.value = 1
        comingpagenumberLiveData.value = 1
        flagisdataloaded.value = false
        currentOrderPageLiveData.value = -1 //no page loaded yet
        isorderipdated.value = false
    }

    fun getCurrentChefzPage(): Int? {
        return currentOrderPageLiveData.value
    }

    /**
     * Always starts a request, unlike getallOrdersItems, and returns the holder straight away; the
     * data arrives later through ordersSingleObserver.
     */
    fun getAllordersItems(requestedPage: Int): MutableLiveData<DataResponse<MyOrderModelResponse>> {
        fetchAllOrdersFromApi(requestedPage)
        return myOrderLiveData

    }


    /**
     * Sets the all-orders page to 1, not -1, so getallOrdersItems then treats page 1 as loaded: a
     * request for page 1 re-emits the current value, while page 2 triggers a fetch.
     */
    fun resetChefzPage() {
        currentOrderPageLiveData.value = 1
        pastpagenumberLiveData.value = 1 //set past data page
        comingpagenumberLiveData.value = 1 //set coming data
    }



    private fun fetchAllOrdersFromApi(requestedPage: Int) {
        // The page is recorded before the request returns, so it stays advanced even if the call
        // fails.
        currentOrderPageLiveData.value = requestedPage

        Coroutines.io {

            // observeOn(mainThread) makes the observer callbacks run on the main thread, which the
            // direct .value assignment in onSuccess relies on.
            apiService.getMyOrders(requestedPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ordersSingleObserver())


        }

    }


    private fun ordersSingleObserver(): SingleObserver<MyOrderModelResponse> {
        return object : SingleObserver<MyOrderModelResponse> {
            override fun onSuccess(t: MyOrderModelResponse) {

                // A response with success false is still posted, with false as the flag, code 20
                // and the body kept, so observers can read it.
                if (t.success) {

                    myOrderLiveData.postValue(DataResponse(true, 20, "", t))
                    flagisdataloaded.value = true
                } else {
                    myOrderLiveData.postValue(DataResponse(false, 20, "", t))
                }
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                // Network or parsing failures post no body, so observers must handle null data.
                myOrderLiveData.postValue(DataResponse(false, 20, "", null))
            }
        }
    }

    fun getpastOrdersItems(requestedPage: Int): MutableLiveData<DataResponse<OrderResponse>> {
        fetchPostOrdersFromApi(requestedPage)
        return pastorderLiveData

    }


    fun getcomingOrdersItems(requestedPage: Int): MutableLiveData<DataResponse<OrderResponse>> {
        fetchUpcomingOrdersFromApi(requestedPage)
        return comingorderLiveData

    }


    private fun fetchPostOrdersFromApi(requestedPage: Int) {
        pastpagenumberLiveData.value = requestedPage
        Coroutines.io {

            apiService.getPastOrders(requestedPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pastorderSubscriber())


        }

    }


    private fun fetchUpcomingOrdersFromApi(requestedPage: Int) {
        comingpagenumberLiveData.value = requestedPage
        Coroutines.io {
            apiService.getComingOrders(requestedPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comingorderSubscriber())
        }

    }


    private fun pastorderSubscriber(): SingleObserver<OrderResponse> {
        return object : SingleObserver<OrderResponse> {
            override fun onSuccess(t: OrderResponse) {
                if (t.success) {

                    pastorderLiveData.postValue(DataResponse(true, 20, "", t))
                } else {
                    // Unlike the all-orders stream, an unsuccessful body keeps the flag true and
                    // is told apart only by code 50 instead of 20.
                    pastorderLiveData.postValue(DataResponse(true, 50, "", t))
                }
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                // Transport errors give flag false, code 40 and null data.
                pastorderLiveData.postValue(DataResponse(false, 40, "", null))
            }
        }
    }


    private fun comingorderSubscriber(): SingleObserver<OrderResponse> {
        return object : SingleObserver<OrderResponse> {
            override fun onSuccess(t: OrderResponse) {
                if (t.success) {

                    comingorderLiveData.postValue(DataResponse(true, 20, "", t))
                } else {
                    // Same encoding as the past-orders stream: code 50 with flag true for an
                    // unsuccessful body, code 20 for success.
                    comingorderLiveData.postValue(DataResponse(true, 50, "", t))
                }
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                comingorderLiveData.postValue(DataResponse(false, 40, "", null))
            }
        }
    }


    // REORDER
    suspend fun reorder(orderId: Int): ApiResponse<Any> {
        // Goes through the inherited apiRequest wrapper instead of Rx, so it must be called from a
        // coroutine.
        return apiRequest { apiService.reorder(orderId) }
    }

    suspend fun deleteMyCart(): ApiResponse<Any> {
        return apiRequest { apiService.deleteMyCart() }
    }

    fun getallOrdersItems(requestedPage: Int): MutableLiveData<DataResponse<MyOrderModelResponse>>? {

        // First use: ignores requestedPage and loads page 1.
        if (currentOrderPageLiveData.value == -1)//when this pos has no data
        {
            fetchAllOrdersFromApi(1)
            currentOrderPageLiveData.value = 1
        } else//when this pos already has data
        {
            // Pages up to the highest one requested count as loaded. With current page 3, asking
            // for 2 re-emits the existing data, and asking for 4 fetches page 4.
            if (requestedPage <= currentOrderPageLiveData.value!!) {
                // Reassigning the same value makes LiveData notify its observers again without a
                // network call.
                myOrderLiveData.value = myOrderLiveData.value
            } else {
                fetchAllOrdersFromApi(requestedPage)
            }
        }
        return myOrderLiveData


    }

    suspend fun getOrderDetail(orderId: Int): ApiResponse<OrderDetail> {
        // The order id is passed to getOrder as a String.
        return apiRequest { apiService.getOrder(orderId.toString())}
    }


}

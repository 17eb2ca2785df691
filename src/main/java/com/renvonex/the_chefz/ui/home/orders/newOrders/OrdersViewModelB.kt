/*
 * ViewModel behind a paged list of orders or reservations that also exposes one-shot result events
 * for order actions. setType picks the list kind and sub-kind, and mCurrentPage tracks the page.
 * loadItems hands the page number, the LiveData holders and compositeDisposable to OrdersResrvDS,
 * so results and errors are posted by the data source, not returned here. refresh restarts at page
 * 1, while loadNextPage advances one page before loading. setType should be called before the
 * first load, otherwise the ORDERS and PREVIOUS defaults are used.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.model.BaseOrderItem
import com.renvonex.the_chefz.model.CartItemResponsePayload
import com.renvonex.the_chefz.model.order.ArrivedPickupResponse
import com.renvonex.the_chefz.model.order.PickupArrivedRequest
import com.renvonex.the_chefz.ui.baseB.BaseViewModelB
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersFragment
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersItemsFragment
import com.renvonex.the_chefz.ui.home.orders.reservations.CancelReservationData
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class OrdersViewModelB(
    private val reseResrvDS: OrdersResrvDS
) : BaseViewModelB() {

    /**
     * Selects the branch in loadItems and the page size in getMaxPageSize.
     */
    private var TYPE = MyOrdersFragment.ORDERS
    private var SUB_TYPE = MyOrdersItemsFragment.PREVIOUS

    /**
     * One-based page counter, which isFirstPage compares against 1.
     */
    private var mCurrentPage = 1

    val mItems = MutableLiveData<ArrayList<out BaseOrderItem>>()
    val mLoading = SingleLiveEvent<Boolean>()
    val mErrorText = SingleLiveEvent<String>()
    val mReOrderResult = SingleLiveEvent<ApiResponse<Any>>()
    val mCartCount = SingleLiveEvent<CartItemResponsePayload>()
    val mEmptyCartResult = SingleLiveEvent<ApiResponse<Any>>()
    val mReservationParkingResult = SingleLiveEvent<Int>()
    val mCancelReservationResult = SingleLiveEvent<CancelReservationData>()
    val arrivedPickupLiveData = SingleLiveEvent<ApiResponse<ArrivedPickupResponse>>()

    /**
     * Kept private and exposed through pickupSuccessStatus, so the only write in this class is the
     * success post in markOrderAsPickedUp.
     */
    private val pickedUpSuccessLiveData = SingleLiveEvent<Boolean>()
    val pickupSuccessStatus: SingleLiveEvent<Boolean>
        get() = pickedUpSuccessLiveData

    /**
     * Set before the reorder request starts, so observers of mReOrderResult can tell which order
     * the result belongs to.
     */
    var mReorderId = 0
    private val mPageSize = 25
    private val mPageSizeReservations = 10

    /**
     * Starts at -1, which is outside any list index.
     */
    var selectIndexToPay = -1

    val itemsCachedList: MutableList<BaseOrderItem> = ArrayList()

    fun setType(type: Int, subType: Int) {
        TYPE = type
        SUB_TYPE = subType
    }

    fun isFirstPage() = mCurrentPage == 1

    /**
     * Increments before loading, so the first call after refresh requests page 2.
     */
    fun loadNextPage() {
        mCurrentPage++
        loadItems()
    }

    fun markOrderAsPickedUp(orderId: Int) {
        Coroutines.main {
            mLoading.postValue(true)
            // 7 is the "picked up" order status
            val response = reseResrvDS.updateOrderStatus(orderId, 7)
            // Loading is cleared before the outcome is checked, so the spinner stops whether the
            // update succeeds or fails.
            mLoading.postValue(false)
            if (response.success==true) {
                pickedUpSuccessLiveData.postValue(true)
                // Reloads from page 1 so the list shows the new status; a failed update posts
                // the server message.
                refresh()
            } else mErrorText.postValue(response.status_message)
        }
    }

    fun pickupArrived(pickupRequest: PickupArrivedRequest?, orderId: Int?) {
        // viewModelScope runs on the main thread by default, which is why value can be set
        // directly instead of posted.
        viewModelScope.launch {
            val response = reseResrvDS.pickupArrived(pickupRequest, orderId)
            arrivedPickupLiveData.value = response
        }
    }

    fun loadItems() {
        // The data source receives mLoading and is left to clear it when the request ends.
        mLoading.postValue(true)
        when (TYPE) {
            MyOrdersFragment.ORDERS ->
                reseResrvDS.getOrdersObservable(
                    SUB_TYPE,
                    mCurrentPage,
                    mItems,
                    mLoading,
                    mErrorText,
                    compositeDisposable
                )
            MyOrdersFragment.RESERVATION ->
                reseResrvDS.getReservObservable(
                    SUB_TYPE,
                    mCurrentPage,
                    mItems,
                    mLoading,
                    mErrorText,
                    compositeDisposable
                )
        }
    }

    fun reOrderItem(orderId: Int) {
        mReorderId = orderId
        reseResrvDS.reOrderItem(
            orderId,
            mReOrderResult,
            mLoading,
            mErrorText,
            compositeDisposable
        )
    }

    fun getCartCount() {
        reseResrvDS.getCartCount(
            mCartCount,
            mLoading,
            mErrorText,
            compositeDisposable
        )
    }

    fun clearCart() {
        reseResrvDS.clearCart(
            mEmptyCartResult,
            mLoading,
            mErrorText,
            compositeDisposable
        )
    }

    fun refresh() {
        mCurrentPage = 1
        loadItems()
    }

    fun cancelReservation(id: Int) {
        reseResrvDS.cancelReservation(
            id,
            mCancelReservationResult,
            mLoading,
            mErrorText,
            compositeDisposable
        )
    }

    /**
     * The callback ignores the response and posts the list position, so the screen can update that
     * row.
     */
    fun reservationParking(id: String, position: Int) {
        reseResrvDS.reservationParking(
            id,
            { mReservationParkingResult.postValue(position) },
            mLoading,
            mErrorText,
            compositeDisposable
        )
    }

    /**
     * Returns 10 for reservations and 25 for everything else, matching the current TYPE.
     */
    fun getMaxPageSize() = if (TYPE == MyOrdersFragment.RESERVATION)
        mPageSizeReservations
    else
        mPageSize
}

/*
 * Holds the reservation list state for the help screen and delegates loading to the orders data
 * source, which receives the LiveData holders and posts results, loading state and errors into
 * them. Loading and error values use SingleLiveEvent.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.help_reservation

import androidx.lifecycle.MutableLiveData
import com.renvonex.the_chefz.model.BaseOrderItem
import com.renvonex.the_chefz.ui.baseB.BaseViewModelB
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersResrvDS
import com.renvonex.the_chefz.utils.PaginationClass
import com.renvonex.the_chefz.utils.SingleLiveEvent

class HelpReservationViewModel(
    private val ordersDS: OrdersResrvDS
) : BaseViewModelB() {

    val paginationClass = PaginationClass()
    val mItems = MutableLiveData<ArrayList<out BaseOrderItem>>()
    val mLoading = SingleLiveEvent<Boolean>()
    val mErrorText = SingleLiveEvent<String>()

    fun getAllReservations() {
        mLoading.postValue(true)
        // The page number is read from the pagination helper at call time.
        ordersDS.getAllReservations(paginationClass.pageNumber, mItems, mLoading, mErrorText, compositeDisposable)
    }
}

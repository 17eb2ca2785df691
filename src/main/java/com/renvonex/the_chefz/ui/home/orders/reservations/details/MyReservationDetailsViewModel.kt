/*
 * Connects the reservation details screen to two data sources. Loading runs the repository's
 * suspend call and hands the screen's callbacks straight through. Cancelling goes through
 * OrdersResrvDS, which receives the three events and the inherited compositeDisposable.
 */
package com.renvonex.the_chefz.ui.home.orders.reservations.details

import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.model.ReservationDetailsModel
import com.renvonex.the_chefz.ui.baseB.BaseViewModelB
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersResrvDS
import com.renvonex.the_chefz.ui.home.orders.reservations.CancelReservationData
import com.renvonex.the_chefz.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class MyReservationDetailsViewModel(
    private val repository: MyReservationDetailsRepository,
    private val reseResrvDS: OrdersResrvDS
) : BaseViewModelB() {

    val mLoading = SingleLiveEvent<Boolean>()
    val mErrorText = SingleLiveEvent<String>()
    val mCancelReservationResult = SingleLiveEvent<CancelReservationData>()

    fun getReservation(
        id: Int,
        type: String,
        onSuccess: (ReservationDetailsModel) -> Unit,
        onError: (String) -> Unit,
        onLoading: (Boolean) -> Unit
    ) {
        // The coroutine is tied to viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            repository.getMyReservationDetails(id, type, onSuccess, onError, onLoading)
        }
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
}

/*
 * Loads one order's details and exposes them, with flags derived from them, through LiveData that
 * a screen observes. Callers must set orderId before fetchOrderDetails or markOrderAsPickedUp,
 * since both read it. A successful fetch posts the detail, decides whether cancel is shown, then
 * starts a second request for the invoice link; the link's result is stored and controls
 * showInvoiceLink. All requests share loadingLiveData and errorMessage.
 */
package com.renvonex.the_chefz.ui.home.orders.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.OrderDetail
import com.renvonex.the_chefz.data.repositories.OrderDetailRepository
import com.renvonex.the_chefz.model.order.ArrivedPickupResponse
import com.renvonex.the_chefz.model.order.PickupArrivedRequest
import com.renvonex.the_chefz.utils.extentions.intValue

import kotlinx.coroutines.launch

class OrderDetailViewModel(
    private val repository: OrderDetailRepository,
    private val prefsDao: PrefsDao
) :
    ViewModel() {
    /**
     * Written only by the private getInvoiceLink when its request succeeds, and read by the
     * visibility check and the public getter.
     */
    private var invoiceLink: String? = null
    val orderDetailObserver: MutableLiveData<OrderDetail> = MutableLiveData()
    val handleCancelButton = MutableLiveData<Boolean>()
    val arrivedPickup = MutableLiveData<ArrivedPickupResponse?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val showInvoiceLink = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    var orderId = ""

    fun fetchOrderDetails() {
        viewModelScope.launch {
            changeLoadingStatus(true)
            val response = repository.getOrderDetail(orderId)
            changeLoadingStatus(false)
            if (response.success == true) {
                response.data?.let {
                    orderDetailObserver.postValue(it)
                    // A blocked user never sees cancel, whatever the order itself reports.
                    handleCancelButton.postValue(!prefsDao.isBlockedUser && it.showCancelButton())
                    // Starts after the detail is posted because visibility depends on this
                    // detail's status code.
                    getInvoiceLink(it)
                }
            } else errorMessage.postValue(response.status_message)

        }
    }

    private fun changeLoadingStatus(status: Boolean) {
        loadingLiveData.postValue(status)
    }

    fun changeOrderToPickupArrived(pickupRequest: PickupArrivedRequest?, orderId: Int) {
        viewModelScope.launch {
            changeLoadingStatus(true)
            val response = repository.pickupArrived(pickupRequest, orderId)
            changeLoadingStatus(false)
            if (response.success == true) {
                response.data?.let {
                    arrivedPickup.postValue(it)
                }
            } else errorMessage.postValue(response.status_message)
        }
    }


    /**
     * A failed request posts no error and leaves the previous link and visibility flag as they
     * were.
     */
    private fun getInvoiceLink(orderDetail: OrderDetail?) {
        viewModelScope.launch {
            val response = repository.getInvoiceLink(orderDetail?.number.intValue())
            if (response.success == true) {
                invoiceLink = response.data
                showInvoiceLink.postValue(handleInvoiceLinkVisibility(orderDetail))
            }
        }
    }

    private fun handleInvoiceLinkVisibility(orderDetail: OrderDetail?): Boolean {
        // For example, a non-blank link with statusCode 7 gives true, while a blank or null link
        // gives false for any status.
        return if (!invoiceLink.isNullOrBlank()) {
            orderDetail != null && orderDetail.statusCode == 7
        } else
            false
    }

    /**
     * Returns null until an invoice request has succeeded.
     */
    fun getInvoiceLink(): String? {
        return invoiceLink
    }

    fun markOrderAsPickedUp() {
        viewModelScope.launch {
            changeLoadingStatus(true)

            val response = repository.updateOrderStatus(
                orderId = orderId.intValue(),
                status = 7 //Picked up status
            )
            changeLoadingStatus(false)

            if (response.success == true) {
                // Re-fetching shows the new status and re-runs the invoice check, which can now
                // pass because status 7 was sent.
                fetchOrderDetails()
            } else errorMessage.postValue(response.status_message)
        }
    }


}

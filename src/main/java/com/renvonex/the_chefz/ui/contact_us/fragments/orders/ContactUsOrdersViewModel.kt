/*
 * Lets a user pick one of their orders and report a problem with it. It can load the orders page,
 * check whether an order counts as late, and send a contact message. A single type string chooses
 * the list: upcoming orders are requested with code 0, and any other value uses code 1. The same
 * string fixes the complaint category at send time. Loading and error events are shared by all
 * three flows, so a screen watching them sees progress and failures from whichever call ran last.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.orders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.model.BaseOrderItem
import com.renvonex.the_chefz.ui.baseB.BaseViewModelB
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactIsLateResponse
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsRequest
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersResrvDS
import com.renvonex.the_chefz.utils.PaginationClass
import com.renvonex.the_chefz.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class ContactUsOrdersViewModel(private val ordersDS: OrdersResrvDS, val contactUsInteractor: ContactUsInteractor) :
    BaseViewModelB() {

    /**
     * Until setType is called, the upcoming-orders list is used, and a late order is sent as
     * ORDER_LATE.
     */
    private var type: String = ContactUsOrdersFragment.Companion.OrderType.UPCOMING_ORDERS.type
    var contactUsType = ContactUsType.ORDER_LATE
    val result = MutableLiveData<Boolean>()
    /**
     * The page number passed to ordersDS is read from this object on every loadItems call.
     */
    val paginationClass = PaginationClass()
    val mItems = MutableLiveData<ArrayList<out BaseOrderItem>>()

    fun setType(orderType: String) {
        this.type = orderType
    }

    val isOrderLateLiveData = MutableLiveData<ContactIsLateResponse>()
    fun loadItems() {
        mLoading.postValue(true)
        // The live data holders and the disposable container are handed over to ordersDS, which
        // performs the fetch and owns its subscription.
        ordersDS.getOrdersObservable(
            if (type == ContactUsOrdersFragment.Companion.OrderType.UPCOMING_ORDERS.type) 0 else 1,
            paginationClass.pageNumber,
            mItems,
            mLoading,
            mErrorText,
            compositeDisposable,
            true,
            true
        )
    }

    var order: OrderDataItem? = null

    val mLoading = SingleLiveEvent<Boolean>()
    val mErrorText = SingleLiveEvent<String>()

    /**
     * The result is delivered inside viewModelScope, so it is dropped if the ViewModel is cleared
     * first.
     */
    fun validateOrderIfLate(orderId: Int) {
        viewModelScope.launch {
            mLoading.value = true
            val r = ordersDS.validateOrderIfLate(orderId)
            // Loading is cleared before the branch, so the spinner stops on both success and
            // failure.
            mLoading.value = false
            // A null success flag is treated the same as false.
            if (r.success == true)
                isOrderLateLiveData.postValue(r.data)
            else
                mErrorText.value = r.status_message
        }
    }

    fun send(
        txt: String,
        orderId: Int? = null,
        reservationId: Int? = null,
        reservationType: Int? = null,
        isMandatory: Boolean? = true,
        checkScenario: Boolean? = false
    ) {
        mLoading.setValue(true)
        // contactUsType is rewritten on every send, so a value set earlier through setContactType
        // never reaches the request.
        setContactType(if (type == ContactUsOrdersFragment.Companion.OrderType.UPCOMING_ORDERS.type) ContactUsType.ORDER_LATE else ContactUsType.LATE_DELIVERY)
        val contactRequest = ContactUsRequest(contactUsType)

        contactRequest.contactDetail = txt
        if (orderId != null)
            contactRequest.orderId = orderId.toString()
        if (contactUsType == ContactUsType.RESERVATION_HELP) {
            if (reservationType != null)
                contactRequest.reservationType = reservationType.toString()
            if (reservationId != null)
                contactRequest.reservationId = reservationId.toString()

        }
        contactUsInteractor.send(
            isMandatory,
            contactRequest,
            success = {
                mLoading.setValue(false)
                result.postValue(true)
            },
            error = {
                mLoading.setValue(false)
                mErrorText.postValue(it)
            },
            checkScenario = checkScenario
        )
    }


    fun setContactType(type: ContactUsType) {
        contactUsType = type
    }

}

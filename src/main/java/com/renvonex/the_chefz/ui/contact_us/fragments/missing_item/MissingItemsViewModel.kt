/*
 * Loads an order's detail and submits a contact-us request about missing items, exposing progress,
 * failures and outcome as LiveData for the UI to observe. Each operation sets loading true first
 * and false on every result path, while failures go to error as a message. Order detail is kept
 * private and read through observer(). send passes the request and chosen files to the interactor,
 * which calls back on success or failure.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.missing_item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.remote.model.OrderDetail
import com.renvonex.the_chefz.data.repositories.OrderDetailRepository
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsRequest
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType
import com.renvonex.the_chefz.utils.Coroutines

import java.io.File

class MissingItemsViewModel(

        private val repository: OrderDetailRepository,
        val interactor: ContactUsInteractor
) : ViewModel() {

    private val orderDetailLiveData = MutableLiveData<OrderDetail>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    val result = MutableLiveData<Boolean>()
    var contactType: ContactUsType? = ContactUsType.MISSING_ITEM

    fun getOrderDetailLiveData(orderId: Int) {
        Coroutines.main {
            loading.value = true
            val apiResponse = repository.getOrderDetail(orderId.toString())
            loading.value = false
            // A null success flag counts as failure, so the status message is shown.
            if (apiResponse.success == true) {
                orderDetailLiveData.value = apiResponse.data
            } else {
                error.value = apiResponse.status_message
            }

        }
    }

    fun observer(): LiveData<OrderDetail> {
        return orderDetailLiveData
    }

    fun send(txt: String, orderId: Int?, orderIds: List<String>?, files:ArrayList<File>) {
        loading.value = true
        // A null contactType falls back to the missing-item type.
        val contactUsRequest = ContactUsRequest(contactType ?: ContactUsType.MISSING_ITEM)
        contactUsRequest.contactDetail = txt
        // The safe cast leaves missingItems null when orderIds is null or is not an ArrayList.
        contactUsRequest.missingItems=orderIds as? ArrayList<String>
        if (orderId != null) {
            contactUsRequest.orderId = orderId.toString()
        }
        interactor.send(
            true, contactUsRequest,
            {
                loading.value = false
                result.value = true
            },

                {
                    loading.value = false
                    error.postValue(it)
                },files )
    }
}

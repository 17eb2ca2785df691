/*
 * Starts cancel checks and cancellations through ContactUsInteractor and raises loading before
 * each one. A null order id skips the request entirely, so the callbacks are never invoked.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.cancel_order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor

class OrderCancelViewModel(
    val contactUsInteractor: ContactUsInteractor
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    /**
     * loading is set to true here but never cleared; the caller must reset it inside the callback.
     */
    fun checkCancelOrder(orderId: Int?, callback: (Boolean,String?) -> Unit) {
        if (orderId != null) {
            loading.value = true
            contactUsInteractor.checkCancelOrder(orderId, callback)
        }
    }

    fun cancelOrder(orderId: Int?, onSuccess: () -> Unit,onFailure:(String)->Unit) {
        if (orderId != null) {
            loading.value = true
            contactUsInteractor.cancelOrder(orderId, onSuccess,onFailure)
        }
    }

}

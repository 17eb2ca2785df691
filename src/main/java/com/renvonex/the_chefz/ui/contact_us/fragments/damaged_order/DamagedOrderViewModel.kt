/*
 * Sends a damaged-item contact request with attached image files through ContactUsInteractor and
 * reports the call's state through LiveData. loading is set to true before the call and back to
 * false in either callback. result only ever receives true, and error receives the message the
 * interactor passes.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.damaged_order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsRequest
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType
import java.io.File
import java.util.ArrayList

class DamagedOrderViewModel(val contactUsInteractor: ContactUsInteractor) : ViewModel() {

    val result = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()

    fun send(txt: String, orderId: Int?, files: ArrayList<File>) {
        var request: ContactUsRequest = ContactUsRequest(ContactUsType.DAMAGED_ITEM)
        request.contactDetail = txt
        loading.value = true
        // A null orderId leaves the request without one, and a value such as 42 is stored as "42".
        orderId?.let {
            request.orderId = orderId.toString()
        }
        contactUsInteractor.send(true, request, success = {
            loading.value = false
            result.value = true
        }, error = {
            loading.value = false
            error.value = it
        }, files = files)
    }
}

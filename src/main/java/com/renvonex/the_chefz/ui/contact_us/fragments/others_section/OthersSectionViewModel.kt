/*
 * Sends a free-form contact message under a category chosen with setType, which defaults to OTHER.
 * Each of the interactor's three callbacks clears loading: one marks success, one posts an error
 * text, and one posts a scenario id the screen can react to.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.others_section

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsRequest
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType

class OthersSectionViewModel(val interactor: ContactUsInteractor) : ViewModel() {
    private var type: ContactUsType = ContactUsType.OTHER

    val result = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    val scenarioIdLiveData = MutableLiveData<Int>()

    fun send(
        txt: String,
        orderId: Int? = null,
        reservationId: Int? = null,
        reservationType: Int? = null,
        isMandatory: Boolean? = true,
        checkScenario: Boolean? = false
    ) {
        loading.setValue(true)
        // The type must be set before send, because the request takes its category here.
        val contactRequest = ContactUsRequest(type)
        contactRequest.contactDetail = txt
        // An order id is attached for every category, while reservation details are attached only
        // for RESERVATION_HELP.
        if (orderId != null)
            contactRequest.orderId = orderId.toString()
        if (type == ContactUsType.RESERVATION_HELP) {
            if (reservationType != null)
                contactRequest.reservationType = reservationType.toString()
            if (reservationId != null)
                contactRequest.reservationId = reservationId.toString()

        }

        interactor.send(
            isMandatory,
            contactRequest,
            success = {
                loading.setValue(false)
                result.postValue(true)
            },
            error = {
                loading.setValue(false)
                error.postValue(it)
            },
            checkScenario = checkScenario,
            contactScenarioId = {
                loading.setValue(false)
                scenarioIdLiveData.postValue(it)
            }
        )
    }

    fun setType(type: ContactUsType) {
        this.type = type
    }
}

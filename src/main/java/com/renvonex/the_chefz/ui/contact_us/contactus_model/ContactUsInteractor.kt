/*
 * Validates a ContactUsRequest, uploads any attached images, and then either posts the request or,
 * for OTHER with checkScenario set, only asks the backend which scenario applies. Image uploads
 * run as one RxJava Flowable per multipart part, with results observed on the main thread. The
 * other backend calls run in Coroutines.main through the inherited apiRequest. Every public method
 * reports through callbacks rather than return values. Error strings are either the server's
 * status_message (empty if absent) or one of the companion's keys.
 */
package com.renvonex.the_chefz.ui.contact_us.contactus_model

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.Feedback
import com.renvonex.the_chefz.model.order.CancelOrderRequestForContactUs
import com.renvonex.the_chefz.ui.contact_us.ContactUsScenario
import com.renvonex.the_chefz.model.order.SelectedOptionsItem
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.extentions.asRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MultipartBody

class ContactUsInteractor(private val apiService: ApiService) : SafeApiRequest() {

    /**
     * Each upload triggers one callback with the first path in the response data. The result is an
     * empty string when the response has no path or that single upload fails, and null only if the
     * merged stream itself errors. Because flatMap merges, callbacks arrive in completion order,
     * not file order.
     */
    private fun uploadImage(
        listOfMultiPart: List<MultipartBody.Part>,
        onFinished: (String?) -> Unit
    ) {
        val list = listOfMultiPart.map { item -> apiService.uploadContactUsImage(item) }
        Flowable.fromIterable(list).flatMap { obj ->
            obj.map { response -> response.data?.firstOrNull()?.path ?: "" }.onErrorReturnItem("")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }.subscribe({
            onFinished(it)
        }, {
            onFinished.invoke(null)
        })
    }

    fun uploadImages(
        files: List<File>, onImageUploaded: (ArrayList<String>) -> Unit
    ) {
        // Files that yield no part are dropped here, so the completion check compares against the
        // parts actually uploaded.
        val list = files.asRequestBody("file")?.filterNotNull() ?: ArrayList()
        val uploadedImages = ArrayList<String>()
        var count = 0
        uploadImage(list) {
            fun getList(success: (ArrayList<Feedback>) -> Unit, error: (String) -> Unit) {
                Coroutines.main {
                    val response = apiRequest { apiService.getContactUsList() }
                    if (response.success ?: false) success(response.data ?: arrayListOf()) else error(
                        response.status_message ?: ""
                    )
                }
            }
            // Every callback counts, including empty or null results, so failed uploads still move
            // the total toward list.size. For example, with three parts where one returns no path,
            // count reaches 3 and onImageUploaded receives two paths.
            count++
            if (it?.trim()?.isNotEmpty() == true) uploadedImages.add(it)
            if (list.size <= count) onImageUploaded.invoke(uploadedImages)
        }
    }


    fun send(
        isMandatory: Boolean? = null,
        model: ContactUsRequest,
        success: () -> Unit,
        error: (String) -> Unit,
        files: ArrayList<File>? = null,
        contactScenarioId: ((Int) -> Unit)? = null,
        checkScenario: Boolean? = false
    ) {
        // contactType is copied from the enum number before validation, so even a rejected model
        // has been changed.
        model.contactType = model.type.number
        // A blank description is rejected only when isMandatory is true; a null isMandatory counts
        // as false, and a null contactDetail passes.
        if (model.contactDetail?.isBlank() == true && isMandatory ?: false) return error(
            DESCRIPTION_MANDATORY
        )
        // Missing-item and wrong-item reports need at least one selected item; a null list counts
        // as empty.
        if ((model.type == ContactUsType.MISSING_ITEM || model.type == ContactUsType.WRONG_ITEM) && (model.missingItems?.isEmpty()
                ?: true)
        ) return error(ITEM_SELECTION_MANDATORY)
        // With files present, the image-required check below is skipped. The model is sent only
        // after all uploads report, with attachments set to the surviving paths, which may be an
        // empty list.
        if (files?.isNotEmpty() ?: false) {
            uploadImages(files ?: arrayListOf()) {
                model.attachments = it
                Coroutines.main {
                    val list = apiRequest { apiService.sendContactUsData(model) }
                    if (list.success ?: false) success.invoke() else error.invoke(
                        list.status_message ?: ""
                    )
                }
            }
        } else {
            // Without files, damaged-item and wrong-item reports are rejected before any request
            // is made.
            if (model.type == ContactUsType.DAMAGED_ITEM || model.type == ContactUsType.WRONG_ITEM) {
                return error.invoke(IMAGE_MANDATORY)
            }
            Coroutines.main {
                // This branch only looks up a scenario and never sends the model or calls success;
                // an answer with no scenario id counts as the default scenario, which the caller sends.
                if (model.type == ContactUsType.OTHER && checkScenario == true) {
                    val contactUsScenario = apiRequest {
                        apiService.checkContactUsScenario(
                            model.contactDetail ?: ""
                        )
                    }
                    if (contactUsScenario.success ?: false) {
                        (contactUsScenario.data?.scenarioId ?: ContactUsScenario.DEFAULT.id).let { scenarioId ->
                            contactScenarioId?.invoke(scenarioId)
                        }
                    } else {
                        error(contactUsScenario.status_message ?: "")
                    }
                } else {
                    val list = apiRequest { apiService.sendContactUsData(model) }
                    if (list.success ?: false) success.invoke() else error.invoke(
                        list.status_message ?: ""
                    )
                }
            }
        }
    }

    fun getList(success: (ArrayList<Feedback>) -> Unit, error: (String) -> Unit) {
        Coroutines.main {
            val list = apiRequest { apiService.getContactUsList() }
            if (list.success ?: false) success(list.data ?: arrayListOf()) else error(
                list.status_message ?: ""
            )
        }
    }

    /**
     * A null success counts as false; the message is passed only when success is not true,
     * otherwise null.
     */
    fun checkCancelOrder(orderId: Int, callback: (Boolean, String?) -> Unit) {
        Coroutines.main {
            val cancelStatus = apiRequest { apiService.checkCancelOrder(orderId) }
            callback(
                cancelStatus.success ?: false,
                if (cancelStatus.success != true) cancelStatus.status_message else null
            )
        }
    }

    /**
     * The request carries one fixed selected option and the CANCELLING_AN_ORDER type number
     * together with the order id.
     */
    fun cancelOrder(orderId: Int, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        Coroutines.main {
            val list = apiRequest {
                apiService.cancelOrderContactUs(
                    CancelOrderRequestForContactUs(
                        listOf(
                            SelectedOptionsItem("cancelled from help center", "4")
                        ), orderId, ContactUsType.CANCELLING_AN_ORDER.number
                    )
                )
            }
            if (list.success ?: false) onSuccess() else onFailure(list.status_message ?: "")
        }
    }

    /**
     * These keys are passed to the same error callback that receives server messages.
     */
    companion object {
        const val DESCRIPTION_MANDATORY = "description_mandatory"
        const val IMAGE_MANDATORY = "image_mandatory"
        const val ITEM_SELECTION_MANDATORY = "item_selection_mandatory"
    }

}

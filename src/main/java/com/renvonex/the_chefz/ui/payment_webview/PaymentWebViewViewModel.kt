/*
 * Fetches a payment URL for an order and tracks whether a loaded page marks the payment done.
 * getInvoice picks the payment type, raises loading, calls getInvoiceLink in Coroutines.main and
 * lowers loading. It then posts the link to urlLink or a message to errorMsg. checkPaymentStatue
 * only ever sets paymentSuccess to true, and nothing here resets it.
 */
package com.renvonex.the_chefz.ui.payment_webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.utils.Coroutines

class PaymentWebViewViewModel( val apiService: ApiService) : ViewModel() {

    var paymentSuccess: Boolean = false
    var loading: MutableLiveData<Boolean> = MutableLiveData()
    var urlLink: MutableLiveData<String> = MutableLiveData()
    var errorMsg: MutableLiveData<String> = MutableLiveData()
    private var PAYMENT_TYPE = 1


    fun getInvoice(orderId: Int, type: String?) {
        // Payment type sent to the invoice API: 2 for mada, 1 otherwise
        if (type.equals("mada"))
            PAYMENT_TYPE = 2
        else
            PAYMENT_TYPE = 1

        loading.postValue(true)
       Coroutines.main{
               try {
                   val response =  apiService.getInvoiceLink(orderId, PAYMENT_TYPE)
                   loading.postValue(false)
                   if (response.isSuccessful) {
                       val paymentLink = response.body()
                       // Most failures post the generic "Error". A false success flag instead
                       // posts the server's status_message.
                       val success = paymentLink?.success == true
                       if (success) {
                           val data = paymentLink?.data
                           if (data != null) {
                               val linkData = data.paymentLinkData
                               if (linkData != null) {
                                   // link may itself be null and is posted unchanged.
                                   urlLink.postValue(linkData.link)
                               } else
                                   errorMsg.postValue("Error")
                           } else
                               errorMsg.postValue("Error")
                       } else
                           errorMsg.postValue(paymentLink?.status_message)

                   } else
                       errorMsg.postValue("Error")

               } catch (e: Exception) {
                   // loading is lowered here as well, because an exception skips the line after
                   // the call that lowers it.
                   loading.postValue(false)
                   errorMsg.postValue("Error")
               }
           }
    }

    // A URL carrying "fort_id" marks the payment as successful
    fun checkPaymentStatue(url : String?){
        url?.let{
            if (it.contains("fort_id"))
                paymentSuccess = true
        }
    }
}

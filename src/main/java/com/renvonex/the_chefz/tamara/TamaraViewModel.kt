/*
 * Polls the payment backend until a Tamara order is confirmed, cancelled or out of time, and
 * reports the result through LiveData the activity observes. A matching page start resets the
 * count and restarts polling. Each round waits timeForEveryRequest seconds, then asks the repo for
 * the status by merchant reference. After waitingTime / timeForEveryRequest rounds without a final
 * status, it closes the transaction instead. setMerchantRef must run before polling starts, or an
 * empty reference is sent.
 */
package com.renvonex.the_chefz.tamara

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.ui.payfortV2.PayfortRepo
import com.renvonex.the_chefz.ui.payfortV2.PaymentStatueResponse
import com.renvonex.the_chefz.ui.payfortV2.PaymentStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class TamaraViewModel(private val repo: PayfortRepo) : ViewModel() {


    private var merchantRef: String? = null
    val loading = MutableLiveData<Boolean>()
    private var numberOfRequest = 0
    private var pollingJob: Job? = null
    private var waitingTime = 60
    private var timeForEveryRequest = 3
    val closeScreenWithError = MutableLiveData<String>()
    val closeScreen = MutableLiveData<String>()

    fun takeActionDependOnPageStarted(url: String?) {
        // start polling the order status once the tamara payment page starts loading
        url?.lowercase(Locale.ENGLISH)?.let {
            // Matching is case-insensitive because the URL was lowercased first, so
            // .../Payment/Tamara/... matches.
            if (it.contains("payment/tamara")) {
                // Each matching page start stops any running chain, resets the count and starts again.
                pollingJob?.cancel()
                numberOfRequest = 0
                loading.postValue(true)
                checkOrderCreated()
            }
        }
    }

    private fun checkOrderCreated() {
        // With 60 and 3 the limit is 20. Rounds 1 to 20 each poll after a 3-second wait, and the
        // call made when the count is already 20 closes the transaction, about 60 seconds in all.
        if (numberOfRequest >= waitingTime / timeForEveryRequest)
            closeTransaction()
        else {
            numberOfRequest++
            pollingJob = viewModelScope.launch {
                delay(timeForEveryRequest * 1000L)
                val response = repo.isOrderCreatedV2(merchantRef ?: "")
                val data = response.data as PaymentStatueResponse?
                if (response.success == true) {
                    // NEW schedules the next round by recursion. A missing data object or status
                    // is compared as an empty string.
                    when (data?.status ?: "") {
                        PaymentStatus.NEW -> checkOrderCreated()
                        PaymentStatus.CANCEL -> closeScreenWithError.postValue(data?.message ?: "")
                        PaymentStatus.DONE -> {
                            // Only a DONE status whose data also reports success returns an order
                            // id.
                            if (data?.success == true) closeScreen.postValue(data.orderId)
                            else closeScreenWithError.postValue(data?.message ?: "")
                        }

                        else -> closeScreenWithError.postValue(data?.message ?: "")
                    }
                } else {
                    // When the call itself fails, the response-level status message wins over the
                    // data message.
                    closeScreenWithError.postValue(response.status_message ?: data?.message ?: "")
                }
            }
        }
    }

    private fun closeTransaction() {
        viewModelScope.launch {
            val response = repo.closeTransaction(merchantRef ?: "")
            // Closing always ends in an error signal: the status message first, then the data
            // message, then fixed text.
            if (response.status_message != null) {
                closeScreenWithError.postValue(response.status_message)
            } else {
                val data = response.data as PaymentStatueResponse?
                if (data?.message != null) {
                    closeScreenWithError.postValue(data.message)
                } else {
                    closeScreenWithError.postValue("Transaction is not successful")
                }
            }
        }
    }

    fun setMerchantRef(merchantRef: String?) {
        this.merchantRef = merchantRef
    }

    fun isRedirectToCancelUrl(url: String?): Boolean {
        // This is a case-sensitive substring test anywhere in the URL, and null gives false.
        return url?.contains("cancel") ?: false
    }
}

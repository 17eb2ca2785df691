/*
 * Runs a payment through CheckoutUseCase and exposes its progress to the activity as LiveData.
 * init must come before pay, because it creates the use case and registers this object as its
 * PaymentResult listener. pay then picks a request from the PaymentSDK settings. Results arrive
 * through success, need3DsUrl and error. These use postValue, so they can be called off the main
 * thread. success and error close the screen and then call the SDK callback after a short delay,
 * while checkUrlAfterRedirect continues the flow once a 3DS page redirects.
 */
package com.alvitix.thechefzpayment.presentation.view_model

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvitix.thechefzpayment.components.PaymentFlow
import com.alvitix.thechefzpayment.components.PaymentGetway
import com.alvitix.thechefzpayment.core.PaymentResult
import com.alvitix.thechefzpayment.core.use_case.CheckoutUseCase
import com.alvitix.thechefzpayment.sdk.PaymentSDK
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentViewModel : ViewModel(), PaymentResult {
    /**
     * Set in init, so touching it before init throws UninitializedPropertyAccessException.
     */
    internal lateinit var userCase: CheckoutUseCase

    val loading = MutableLiveData<Boolean>()
    val showWebView = MutableLiveData<Boolean>()
    val closeScreen = MutableLiveData<Boolean>()
    val openLinkInWebView = MutableLiveData<String?>()
    val screenTitle = MutableLiveData<String?>()

    fun init(context: Context) {
        userCase = CheckoutUseCase(context)
        userCase.paymentResult = this
        screenTitle.value = PaymentSDK.appTitle
    }

    fun pay() {
        loading.value = true
        // Only the CHECKOUT gateway starts a request; with any other value the spinner is shown
        // and no call is made.
        if (PaymentSDK.paymentGetway == PaymentGetway.CHECKOUT) {
            payWithCheckout()
        }
    }

    override fun success(id: String?) {
        loading.postValue(false)
        closeScreen.postValue(true)
        // The SDK callback runs 250 ms later on the main thread, after the close request has been
        // posted.
        runCodeAfterSecond {
            PaymentSDK.callback?.transactionSuccess(id)
        }
    }

    override fun need3DsUrl(url: String) {
        loading.postValue(false)
        showWebView.postValue(true)
        openLinkInWebView.postValue(url)
    }

    override fun error(txt: String) {
        loading.postValue(false)
        closeScreen.postValue(true)
        runCodeAfterSecond {
            PaymentSDK.callback?.transactionFailed(txt)
        }
    }

    private fun payWithCheckout() {
        // Flows not listed here fall through to the empty branch and send nothing.
        when (PaymentSDK.paymentFlow) {
            PaymentFlow.PAY_WITH_NEW_CARD ->
                userCase.payOrderWithNewCard(PaymentSDK.cardEntity, PaymentSDK.reference)

            PaymentFlow.PAY_WITH_CARD_ID ->
                userCase.payOrderWithSavedCard(PaymentSDK.cardId, PaymentSDK.reference)

            PaymentFlow.ADD_CARD ->
                userCase.addNewCard(PaymentSDK.cardEntity)

            else -> {}
        }
    }

    // Reacts to the 3DS page redirecting to the success or failure URL.
    fun checkUrlAfterRedirect(url: String?) {
        // The match is by substring. A URL ending in payment/checkout/success?id=1 triggers an
        // order status check. A null URL fails both tests, because the safe call yields null
        // rather than true.
        if (url?.contains(CHECKOUT_SUCCESS_URL) == true) {
            showWebView.postValue(false)
            // Setting value directly is fine here because WebViewClient callbacks run on the main
            // thread.
            loading.value = true
            userCase.checkOrderStatus()
        } else if (url?.contains(CHECKOUT_FAILED_URL) == true) {
            // If no session id is found in the failure URL, nothing happens and the WebView stays
            // shown.
            userCase.getSessionIdFromUrl(url)?.let {
                closeTransaction(it)
            }
        }
    }

    private fun closeTransaction(id: String) {
        showWebView.postValue(false)
        loading.value = true
        userCase.closeTransaction(id)
    }

    /**
     * Each call launches in a new main-thread scope that is not tied to this ViewModel, so the
     * delayed block still runs if the ViewModel is cleared in the meantime.
     */
    private fun runCodeAfterSecond(timer: Long = 250L, function: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(timer)
            function()
        }
    }

    fun initLocale(res: Resources) {
        val dm: DisplayMetrics = res.displayMetrics
        val configuration = res.configuration
        // Builds the locale from the language code in PaymentSDK.userLan; updateConfiguration then
        // applies it to the given Resources.
        configuration.setLocale(Locale(PaymentSDK.userLan))
        res.updateConfiguration(configuration, dm)
    }

    /**
     * Path fragments that checkUrlAfterRedirect looks for in finished page URLs.
     */
    private companion object {
        const val CHECKOUT_SUCCESS_URL = "payment/checkout/success"
        const val CHECKOUT_FAILED_URL = "payment/checkout/failed"
    }
}

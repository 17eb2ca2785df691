/*
 * Runs one card payment and reports its outcome through paymentResult. A new card goes to
 * CheckoutManager first, and the token comes back through onTokenGenerated, which then submits a
 * token payment. A saved card is submitted directly by card id. A successful pay response either
 * passes a 3DS url on to paymentResult or starts status polling. The fields isDefault, cvv and
 * reference carry data across the asynchronous tokenization step. Every report uses a safe call,
 * so results are dropped while paymentResult is null.
 */
package com.alvitix.thechefzpayment.core.use_case

import android.content.Context
import android.net.Uri

import com.alvitix.thechefzpayment.components.CheckoutManager
import com.alvitix.thechefzpayment.components.CheckoutManagerCallback
import com.alvitix.thechefzpayment.core.PaymentResult
import com.alvitix.thechefzpayment.core.PaymentStrategy
import com.alvitix.thechefzpayment.core.entity.CardEntity
import com.alvitix.thechefzpayment.core.http.Coroutines
import com.alvitix.thechefzpayment.core.http.PaymentRequest
import com.alvitix.thechefzpayment.core.http.PaymentResponse
import com.alvitix.thechefzpayment.core.http.PaymentSourceRequest
import com.alvitix.thechefzpayment.core.http.PaymentStatueResponse
import com.alvitix.thechefzpayment.core.repo.PaymentRepositry
import com.alvitix.thechefzpayment.sdk.PaymentSDK

import kotlinx.coroutines.delay

internal class CheckoutUseCase(context: Context) : PaymentStrategy,
    CheckoutManagerCallback {

    private val paymentRepositry: PaymentRepositry = PaymentRepositry()
    /**
     * isDefault, cvv and reference are set before tokenization and read later in
     * performActionByToken, once the token arrives.
     */
    private var isDefault: Boolean = false
    private var cvv: String? = null
    private var reference: String? = null
    private val checkoutManager: CheckoutManager = CheckoutManager(context)
    var paymentResult: PaymentResult? = null

    /**
     * A non-null merchantReference replaces the stored reference, so polling queries it. A null
     * response gives a null url, which goes straight to polling.
     */
    private val responseSuccess: ((PaymentResponse?) -> Unit) = { paymentResponse ->
        paymentResponse?.merchantReference?.let {
            reference = it
        }
        checkIfNeed3dsUrl(paymentResponse?.url)
    }

    /**
     * A null error message is reported as an empty string.
     */
    private val responseError: ((String?) -> Unit) = {
        paymentResult?.error(it ?: "")
    }

    init {
        // Registers this object so that tokenization results come back through onTokenGenerated
        // and onErrorGenerated.
        checkoutManager.checkoutManagerCallback = this
    }

    override fun addNewCard(card: CardEntity?) {
        isDefault = card?.isDefault ?: false
        cvv = card?.cardCvv
        // Clearing reference makes reference.isNullOrEmpty() true in the token request built
        // later.
        reference = null
        checkoutManager.sendCardToCheckoutSDK(card)
    }

    override fun payOrderWithNewCard(card: CardEntity?, reference: String?) {
        isDefault = card?.isDefault ?: false
        cvv = card?.cardCvv
        this.reference = reference
        checkoutManager.sendCardToCheckoutSDK(card)
    }

    override fun payOrderWithSavedCard(cardId: String?, reference: String?) {
        performActionByCardId(cardId, reference)
    }

    override fun closeTransaction(transactionId: String) {
        Coroutines.io {
            // Whatever string closeTransaction returns is always reported through error.
            paymentRepositry.closeTransaction(transactionId) {
                paymentResult?.error(it ?: "")
            }
        }
    }

    override fun checkOrderStatus() {
        Coroutines.io {
            // Each poll waits poolingRequestTime before it queries. A repeat poll launches a new
            // coroutine rather than looping in this one.
            delay(PaymentSDK.poolingRequestTime)
            // For example, status "3" with success true reports success(id). Status "3" with
            // success false or null reports the message as an error.
            paymentRepositry.checkTransaction(reference, {
                // Keep polling until the transaction reports status "3"
                if (it?.status == "3") {
                    if (it.success == true) {
                        paymentResult?.success(it.id)
                    } else {
                        paymentResult?.error(it.message ?: "")
                    }
                } else {
                    // Any other status, including a null response, schedules another delayed poll.
                    checkOrderStatus()
                }
            }, { errorMessage ->
                paymentResult?.error(errorMessage ?: "")
            })
        }
    }

    override fun onTokenGenerated(token: String) {
        performActionByToken(token)
    }

    override fun onErrorGenerated(str: String) {
        paymentResult?.error(str)
    }


    private fun performActionByToken(token: String) {
        Coroutines.io {
            paymentRepositry.pay(
                paymentRequest = PaymentRequest(
                    PaymentSourceRequest(type = "token", checkoutToken = token),
                    cvv,
                    reference,
                    isDefault,
                    reference.isNullOrEmpty(),
                ),
                responseSuccess,
                responseError
            )
        }
    }

    /**
     * Only the source and the reference are passed here, so the other PaymentRequest values keep
     * their defaults.
     */
    private fun performActionByCardId(cardId: String?, reference: String?) {
        Coroutines.io {
            paymentRepositry.pay(
                paymentRequest = PaymentRequest(
                    PaymentSourceRequest(type = "card_id", cardId = cardId),
                    reference = reference
                ),
                responseSuccess,
                responseError
            )
        }
    }

    /**
     * A null or empty url means no 3DS step is needed, so the code goes straight to polling.
     */
    private fun checkIfNeed3dsUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            checkOrderStatus()
        } else {
            paymentResult?.need3DsUrl(url)
        }
    }

    /**
     * For example, a url ending in "?cko-session-id=abc" returns "abc". If the parameter is
     * absent, the result is null.
     */
    fun getSessionIdFromUrl(url: String): String? {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("cko-session-id") // Get the value of the cko-session-id parameter
    }
}

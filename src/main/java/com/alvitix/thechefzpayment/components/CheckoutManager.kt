/*
 * Wraps the Checkout Android SDK client to turn card details into a payment token. The constructor
 * builds the client from PaymentSDK's checkout token and environment and registers one listener.
 * sendCardToCheckoutSDK then submits a tokenisation request, and the SDK answers through that
 * listener, which passes either the token or an error text to checkoutManagerCallback. Set the
 * callback before sending, because a null callback drops the result without notice.
 */
package com.alvitix.thechefzpayment.components

import android.content.Context
import com.checkout.android_sdk.CheckoutAPIClient
import com.checkout.android_sdk.Request.CardTokenisationRequest
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import com.alvitix.thechefzpayment.core.entity.CardEntity
import com.alvitix.thechefzpayment.sdk.PaymentSDK

class CheckoutManager(context: Context) {
    //region Class Members
    private var mCheckoutAPIClient: CheckoutAPIClient
    //endregion
    internal var checkoutManagerCallback: CheckoutManagerCallback? = null

    //region onTokenGenerated
    private var mTokenListener: CheckoutAPIClient.OnTokenGenerated = object : CheckoutAPIClient.OnTokenGenerated {
        override fun onTokenGenerated(cardTokenisationResponse: CardTokenisationResponse) {
            checkoutManagerCallback?.onTokenGenerated(cardTokenisationResponse.token)
        }

        override fun onError(cardTokenisationFail: CardTokenisationFail) {
            // A rejected card and a network failure both arrive as onErrorGenerated, so the
            // receiver can't tell them apart.
            checkoutManagerCallback?.onErrorGenerated(cardTokenisationFail.errorType)
        }

        override fun onNetworkError(networkError: NetworkError) {
            // A missing message becomes an empty string, because onErrorGenerated takes a non-null
            // String.
            checkoutManagerCallback?.onErrorGenerated(networkError.localizedMessage ?: "")
        }
    }
//endregion

    //region Constructors
    init {
        // Only PRODUCTION maps to LIVE, and every other value falls back to SANDBOX. A null
        // checkout token is sent as an empty string.
        mCheckoutAPIClient = CheckoutAPIClient(context,
            PaymentSDK.checkoutToken ?: "",
            if (PaymentSDK.environment == PaymentEnv.PRODUCTION) Environment.LIVE else Environment.SANDBOX)
        mCheckoutAPIClient.setTokenListener(mTokenListener)
    }
    //endregion


    fun sendCardToCheckoutSDK(cardEntity: CardEntity?) {
        // A null cardEntity still sends a request, with every card field null.
        val cardTokenisationRequest = CardTokenisationRequest(cardEntity?.cardNumber,
            cardEntity?.cardName,
            cardEntity?.cardMonth,
            cardEntity?.cardYear,
            cardEntity?.cardCvv,
            null, null)
        mCheckoutAPIClient.generateToken(cardTokenisationRequest)
    }
}

/*
 * Payment source nested in PaymentRequest; the token key fills checkoutToken, and card_id fills
 * cardId.
 */
package com.alvitix.thechefzpayment.core.http

import com.google.gson.annotations.SerializedName

data class PaymentSourceRequest (
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("token")
    var checkoutToken: String? = null,
    @SerializedName("card_id")
    var cardId: String? = null
)

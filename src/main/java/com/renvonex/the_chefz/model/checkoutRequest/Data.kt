/*
 * Carries the order payload of a checkout reply: the order and reference ids, the amount and
 * currency, and the timing fields, each null when missing.
 */
package com.renvonex.the_chefz.model.checkoutRequest

import com.google.gson.annotations.SerializedName

/**
 * `merchentReference` reads from either the `id` key or the `merchant_reference` key, so both
 * reply shapes fill it.
 */
data class Data(
    @SerializedName("orderId")
    val orderId: Int? = null,

    @SerializedName(value = "id", alternate = ["merchant_reference"])
    val merchentReference: Int? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("timeToDecline")
    val timeToDecline: String? = null,

    @SerializedName("pickupCancelBuffer")
    val pickupCancelBuffer: String? = null,

    @SerializedName("timeToCancel")
    val timeToCancel: String? = null,

    @SerializedName("tamara_redirect_url")
    val tamaraRedirectUrl: String? = null
)

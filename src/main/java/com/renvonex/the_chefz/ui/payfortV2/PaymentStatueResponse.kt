/*
 * Carries a payment status reply parsed by Gson; every field is nullable, so a missing JSON key
 * leaves null.
 */
package com.renvonex.the_chefz.ui.payfortV2

import com.google.gson.annotations.SerializedName

data class PaymentStatueResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("3ds_url") val secureUrl: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("success") val success: Boolean?
)

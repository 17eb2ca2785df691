/*
 * Gson-parsed reply to checkTransaction; order_id fills id, and every field is nullable without a
 * default.
 */
package com.alvitix.thechefzpayment.core.http

import com.google.gson.annotations.SerializedName

data class PaymentStatueResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("order_id")
    val id: String?,
    @SerializedName("success")
    val success: Boolean?
)

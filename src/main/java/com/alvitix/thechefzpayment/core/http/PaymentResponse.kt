/*
 * Gson-parsed reply to pay; the 3ds_url key fills url.
 */
package com.alvitix.thechefzpayment.core.http

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("3ds_url")
    var url: String? = null,
    @SerializedName("merchant_reference")
    var merchantReference: String? = null
)

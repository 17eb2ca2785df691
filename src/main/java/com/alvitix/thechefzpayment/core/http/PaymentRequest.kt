/*
 * Request body for the pay call, sent by Gson under its SerializedName keys, so enabled goes out
 * as enabled_3ds; every field defaults to null.
 */
package com.alvitix.thechefzpayment.core.http

import com.google.gson.annotations.SerializedName

data class PaymentRequest (
    @SerializedName("source")
    var source: PaymentSourceRequest? = null,
    @SerializedName("cvv")
    var cvv: String? = null,
    @SerializedName("reference")
    var reference: String? = null,
    @SerializedName("is_default")
    var isDefault: Boolean? = null,
    @SerializedName("verifyCard")
    var verifyCard: Boolean? = null,
    @SerializedName("enabled_3ds")
    var enabled: Boolean? = null
)

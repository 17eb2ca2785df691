/*
 * Gson-mapped payment token response holding the SDK token, merchant reference, currency and
 * amount, each possibly null.
 */
package com.renvonex.the_chefz.ui.payment

import com.google.gson.annotations.SerializedName

data class PayfortTokenModel(

    @SerializedName("sdk_token")
    val token: String?,

    @SerializedName("merchant_reference")
    val merchantReference: String?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("amount")
    val amount: Double?

)

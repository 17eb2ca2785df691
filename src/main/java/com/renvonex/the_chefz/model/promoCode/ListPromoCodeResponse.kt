package com.renvonex.the_chefz.model.promoCode

import com.google.gson.annotations.SerializedName

/**
 * The promo codes offered to the user.
 */
data class ListPromoCodeResponse(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("data")
    val data: List<DataItem>? = null,

    @SerializedName("status_message")
    val status_message: String? = null
)

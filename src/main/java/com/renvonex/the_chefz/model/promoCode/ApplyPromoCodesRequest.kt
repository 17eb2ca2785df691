/*
 * Request body that Gson serializes to apply one or more promo codes against a total price and
 * model id.
 */
package com.renvonex.the_chefz.model.promoCode

import com.google.gson.annotations.SerializedName

data class ApplyPromoCodesRequest(
    @SerializedName("code")
    val code:  ArrayList<String>? = null,

    @SerializedName("totalPrice")
    val totalPrice: String? = null,

    @SerializedName("modelId")
    val modelId: String? = null,

    @SerializedName("multi_promocode")
    val multiPromocode: String = "1"

)

/*
 * Smaller request body with only a quantity and a chef note, plus the same delivery-payment flag,
 * which defaults to 1.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

import com.google.gson.annotations.SerializedName

data class NoteCartRequest(
    val qty: Int? = null,
    var noteToChef: String? = null,
    @SerializedName("isDeliveryPaymentRequired")
    val isDeliveryPaymentRequired: Int = 1,
)

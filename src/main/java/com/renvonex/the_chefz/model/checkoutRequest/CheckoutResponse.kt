/*
 * Holds the checkout reply, with an optional order `Data` payload, a success flag, and status
 * fields. `CheckoutResponseGsonParser` fills it one key at a time.
 */
package com.renvonex.the_chefz.model.checkoutRequest

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.cart.addToCartRequest.UnavailableDishes

data class CheckoutResponse(
    @SerializedName("data")
    var data: Data? = null,
    @SerializedName("success")
    var success: Boolean? = null,

) {
    /**
     * Starts as an empty list, so callers get no dishes rather than null when the key is missing
     * or JSON null.
     */
    @SerializedName("unavailableDishes")
    var unavailableDishes: List<UnavailableDishes> = mutableListOf()

    /**
     * Kept as a raw `JsonArray`, so its elements are never mapped to typed objects.
     */
    @SerializedName("outOfStock")
    var outOfStock: JsonArray? = null

    @SerializedName("status_code")
    var status_code: Int? = null

    @SerializedName("status_message")
    var status_message: String? = null

    @SerializedName("status_value")
    var status_value: String? = null
}

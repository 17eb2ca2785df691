/*
 * Holds a cart update reply. The status fields are constructor parameters, while the data, dish
 * lists and message are body properties that UpdateResponseGsonParser fills after building an
 * empty instance.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class UpdateCurrentResponse(
    @SerializedName("status_code")
    var status_code: Int? = null,
    @SerializedName("status_value")
    var status_value: String? = null,
    @SerializedName("success")
    var success: Boolean? = null
) {
    /**
     * Properties declared in the body take no part in the data class's equals, hashCode, copy or
     * toString.
     */
    @SerializedName("data")
    var data: Data? = null
    @SerializedName("unavailableDishes")
    var unavailableDishes: List<UnavailableDishes>? = null
    @SerializedName("outOfStock")
    var outOfStock: JsonArray? = null
    @SerializedName("offDutyDish")
    var offDutyDish: JsonArray? = null
    @SerializedName("status_message")
    var status_message: String? = null
}

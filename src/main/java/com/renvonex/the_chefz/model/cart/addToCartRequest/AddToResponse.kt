/*
 * Response body for an add-to-cart call, with a success flag plus a status code, message and
 * value.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

import com.google.gson.annotations.SerializedName

data class AddToResponse(
    @SerializedName("success") val success: Boolean? = null,
) {
    @SerializedName("status_code")
    var status_code: Int? = null
        private set
    @SerializedName("status_message")
    var status_message: String? = null
        private set
    @SerializedName("status_value")
    var status_value: String? = null
        private set
}

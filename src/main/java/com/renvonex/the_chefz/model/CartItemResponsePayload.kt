/*
 * Cart response that holds count data and a success flag, which defaults to false.
 */
package com.renvonex.the_chefz.model

import com.google.gson.annotations.SerializedName

data class CartItemResponsePayload(
    @SerializedName("data")
    var data: CartItemDataContent = CartItemDataContent(),

    @SerializedName("success")
    var success: Boolean = false

)

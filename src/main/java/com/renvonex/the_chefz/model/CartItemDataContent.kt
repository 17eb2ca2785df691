/*
 * Cart data with a count that defaults to -1 when built without a value.
 */
package com.renvonex.the_chefz.model

import com.google.gson.annotations.SerializedName

data class CartItemDataContent(
    @SerializedName("count")
    val count: Int? = -1

)

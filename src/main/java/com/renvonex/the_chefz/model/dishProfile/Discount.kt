/*
 * Wraps the discount flag, and hasDiscount stays null when the JSON omits it.
 */
package com.renvonex.the_chefz.model.dishProfile

import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("hasDiscount")
    val hasDiscount: Boolean? = null
)

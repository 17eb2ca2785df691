/*
 * Gson model of a reservation's original, current and remaining amounts, all held as nullable
 * strings rather than numbers.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class ReservationPrices(
    @SerializedName("original_price")
    var originalPrice: String? = null,
    @SerializedName("current_price")
    var currentPrice: String? = null,
    @SerializedName("remaining")
    var remaining: String? = null
)

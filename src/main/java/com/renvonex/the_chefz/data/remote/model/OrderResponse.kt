/*
 * Wraps a Moshi-parsed order list with a success flag that defaults to false.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

data class OrderResponse(
    @Json(name = "data") val data: List<OrderDataItem>?,
    @Json(name = "success")
    val success: Boolean = false
)

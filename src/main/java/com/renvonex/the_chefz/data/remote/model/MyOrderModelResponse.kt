/*
 * Holds a Moshi-mapped order reply: a success flag, a status code and message, and lists of past
 * and coming orders.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

data class MyOrderModelResponse(
    @Json(name = "data") val data: Data?,
    @Json(name = "success") val success: Boolean = false,
){
    /**
     * Declared in the body, so these stay out of equals, hashCode, toString and copy.
     */
    @Json(name = "status_code")
    var status_code : Int = 0
    @Json(name = "status_message")
    var status_message : String? = null

    data class Data(
        @Json(name = "pastOrders") val pastOrders: List<OrderDataItem>,
        @Json(name = "comingOrders") val comingOrders: List<OrderDataItem>
    )
}

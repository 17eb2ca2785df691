/*
 * Plain holder for an availability entry's id, booked flag, price and name.
 */
package com.renvonex.the_chefz.data.remote.model

data class EventAvailability(
    var id: String = "0",
    var booked: Boolean? = false,
    var price: String? = "",
    var name:String? = ""
)

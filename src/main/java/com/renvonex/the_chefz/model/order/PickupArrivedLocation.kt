/*
 * Holds an optional address and coordinates, any of which may be null.
 */
package com.renvonex.the_chefz.model.order

data class PickupArrivedLocation(
    val address: String?,
    val latitude: Double?,
    val longitude: Double?
)

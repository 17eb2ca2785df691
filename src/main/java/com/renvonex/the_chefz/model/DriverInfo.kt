/*
 * Driver record whose coordinates and vehicle type may be null.
 */
package com.renvonex.the_chefz.model

data class DriverInfo(
    val driverId: Int,
    val phone: String,
    var name: String,
    var latitude: String?,
    var longitude: String?,
    var vehicleType: Int?
)

/*
 * Wraps an arrival location under the JSON key pickup_arrived_location for Gson.
 */
package com.renvonex.the_chefz.model.order

import com.google.gson.annotations.SerializedName

data class PickupArrivedRequest(
    @SerializedName("pickup_arrived_location")
    val pickupArrivedLocation: PickupArrivedLocation?
)

/*
 * Moshi-annotated model of a reservation entry whose id, name and profilePicture are all
 * non-nullable and mutable.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

data class ReservationItem(
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String,
    @Json(name = "profilePicture")
    var profilePicture: String
)

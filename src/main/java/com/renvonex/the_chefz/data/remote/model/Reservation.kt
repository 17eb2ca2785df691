/*
 * Gson model carrying only a nullable cover picture string for a reservation.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class Reservation(
    @SerializedName("coverPicture")
    val coverPicture: String?
)

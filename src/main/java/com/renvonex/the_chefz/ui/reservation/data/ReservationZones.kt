/*
 * Gson model for a city's zone, with a slider title and its slides. Slides default to an empty
 * list when the key is absent.
 */
package com.renvonex.the_chefz.ui.reservation.data

import com.google.gson.annotations.SerializedName

data class ReservationZones (

        @SerializedName("id") var id: Int? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("slider_title") var sliderTitle: String? = null,
        @SerializedName("slides") var slides: ArrayList<ReservationSlide> = arrayListOf()

)

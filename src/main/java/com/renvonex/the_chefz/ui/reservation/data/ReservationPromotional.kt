package com.renvonex.the_chefz.ui.reservation.data

import com.google.gson.annotations.SerializedName

/**
 * The "trending now" section of the reservation home: a title and its slides.
 */
data class ReservationPromotional(

        @SerializedName("slider_title") var sliderTitle: String? = null,
        @SerializedName("slides") var slides: ArrayList<ReservationSlide> = arrayListOf()

)

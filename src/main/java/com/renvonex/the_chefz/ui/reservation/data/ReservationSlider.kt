/*
 * Gson model for one reservation slider entry. Every field is nullable and defaults to null, so a
 * key missing from the JSON leaves that field null and does not fail parsing.
 */
package com.renvonex.the_chefz.ui.reservation.data

import com.google.gson.annotations.SerializedName

data class ReservationSlider(

        @SerializedName("type") var type: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("item_id") var itemId: Int? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("link") var link: String? = null,
        @SerializedName("button_text") var buttonText: String? = null,
        @SerializedName("button_status") var buttonStatus: Int? = null,
        @SerializedName("reservation_type") var reservationType: String? = null

)

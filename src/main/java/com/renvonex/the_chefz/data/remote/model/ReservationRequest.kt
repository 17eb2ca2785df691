/*
 * Describes the JSON body sent to the server for a reservation. Gson's @SerializedName maps each
 * Kotlin property to the key the server expects.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except showLinesPrices is nullable and defaults to null, so callers set only what
 * applies. showLinesPrices is sent as true unless overridden, and promoCode carries a list of
 * codes.
 */
data class ReservationRequest(
    @SerializedName("restaurant_id")
    val restaurantId: Long? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("note_about_guest")
    val note: String? = null,

    @SerializedName("slot_id")
    val slotId: Long? = null,

    @SerializedName("chairs")
    val chairs: Int? = null,

    @SerializedName("paymentType")
    val paymentType: Int? = null,

    @SerializedName("promocode")
    val promoCode: java.util.ArrayList<String>? = null,

    @SerializedName("kids_chairs")
    val kidsChairs: Int? = null,

    @SerializedName("regular_chairs")
    val regularChairs: Int? = null,



    @SerializedName("line_id")
    val lineId: String? = null,

    @SerializedName("show_lines_prices")
    val showLinesPrices: Boolean = true,


    )

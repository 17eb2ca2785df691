/*
 * Gson request body for booking an event; every field is nullable and defaults to null except
 * showLinesPrices, which defaults to true.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Property names differ from the keys sent: restaurantId goes out as event_id, slotId as
 * event_entity_id, note as note_about_guest and promoCode as promocode.
 */
data class ReservationEventRequest(
    @SerializedName("event_id")
    val restaurantId: Long? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("note_about_guest")
    val note: String? = null,
    @SerializedName("event_entity_id")
    val slotId: Long? = null,
    @SerializedName("paymentType")
    val paymentType: Int? = null,
    @SerializedName("promocode")
    val promoCode: ArrayList<String>?=null,
    @SerializedName("show_lines_prices")
    val showLinesPrices: Boolean = true
)

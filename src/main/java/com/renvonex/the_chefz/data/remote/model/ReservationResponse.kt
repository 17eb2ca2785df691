/*
 * Holds the reservation result that Gson parses from the server reply. Every value, including
 * price, guest count and payment flags, is kept as a nullable String.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are mutable and default to null, so a key missing from the JSON stays null.
 * reservationTime reads the chef_split_daily_time_slot key.
 */
data class ReservationResponse(
    @SerializedName("total_price")
    var totalPrice: String? = null,
    @SerializedName("reservation_date")
    var reservationDate: String? = null,
    @SerializedName("chef_split_daily_time_slot")
    var reservationTime: String? = null,
    @SerializedName("number_of_guest")
    var numberOfGuest: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("showTamaraPayment")
    var showTamaraPayment: String? = null,

    @SerializedName("showTamaraPaymentAfterSplit")
    var showTamaraPaymentAfterSplit: String? = null,

    )

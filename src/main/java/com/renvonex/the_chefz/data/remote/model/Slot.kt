/*
 * Describes one bookable slot parsed by Gson, with a booked flag, start and end times and several
 * price fields kept as strings. walletStatus_2 turns the raw wallet flag into a WalletStatus
 * value.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills start_time from either the name or the start_time key, and writes it back out as
 * name.
 */
data class Slot(
    var id: Long = 0L,
    var booked: Boolean = false,

    @SerializedName(alternate = arrayOf("start_time"), value = "name")
    var start_time: String? = null,

    var price: String?,
    @SerializedName("remaining_price")
    var remainingPrice: String?,
    @SerializedName("price_per_person")
    var pricePerPerson: String?,
    @SerializedName("price_per_kid")
    var pricePerKid: String?,
    @SerializedName("price_vip")
    var priceVIP: String?,
    @SerializedName("price_kids")
    var priceKids: String?,
    @SerializedName("vat")
    var vat: String?,
    @SerializedName("walletStatus")
    var walletStatus: String? = null,
    var end_time: String = "",

    @SerializedName("showTamaraPayment")
    val showTamaraPayment: String? = null
) {
    // "2" = enabled, "1" = disabled, anything else = hidden
    val walletStatus_2: WalletStatus
        get() = if (walletStatus == "2") {
            WalletStatus.ENABLED
        } else if (walletStatus == "1") {
            WalletStatus.DISABLED
        } else {
            // Null, "0" or a padded " 2" all land here, because the match is exact string equality
            // and is redone on every read.
            WalletStatus.HIDE
        }
}

/*
 * Holds a restaurant record that Gson builds from server JSON, with most flags kept as raw
 * strings. The getters turn those strings into booleans, each with its own parsing rule, so
 * callers read booleans instead of the strings. The availabilities payload is generic, so each
 * caller picks its shape through T.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Gson fills type from either a "type" or a "storeType" key, and skips isLoading because it is
 * marked transient.
 */
data class RestaurantItem<T>(
    var id: Long = 0L,
    var name: String = "",
    var about: String = "",
    var coverPicture: String = "",
    var profilePicture: String? = "",
    @SerializedName("userProfile")
    var restaurantProfile: RestaurantProfile? = null,
    var details: Details? = null,
    @SerializedName("media")
    var media: ArrayList<String>? = null,
    @SerializedName("notes")
    var notes: ArrayList<String>? = null,
    var walletBalance: String? = null,
    var availabilities: T? = null,
    @SerializedName("location")
    var location: RestaurantLocation? = null,
    @SerializedName("lines")
    var lines: ArrayList<ReservationLine>? = null,
    @SerializedName("implementPricesSegments")
    var implementPricesSegments: String? = null,
    @SerializedName("implementLines")
    var implementLines: String? = null,
    @SerializedName(value = "type", alternate = ["storeType"])
    var type: String? = null,
    @SerializedName("reservationType")
    var reservationType: String? = null,
    @SerializedName("max_guest_number")
    var maxGuestNumber: String? = null,
    @SerializedName("min_guest_number")
    var minGuestNumber: String? = null,
    @SerializedName("current_guest_number") var currentGuestNumber: String? = null,
    @SerializedName("showMessage") var showMessage: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("termsAndCondition") var termsAndCondition: String? = null,
    @SerializedName("support_multi_promo_code") var supportMultiPromoCode: String? = null,
    @SerializedName("scan_qr_code_enable") var scanQrCodeEnable: String? = null,
    @Transient var isLoading: Boolean = false,
    @SerializedName("eventType") var eventType: String? = null,
    val isGuestNotesEnabled: String? = null,
    @SerializedName("max_applied_promo_codes") val maxAppliedPromoCodes: String? = null,
    val isGroup: String? = null,
    @SerializedName("reservation_starting_date") val reservationStartingDate: String? = null,
    @SerializedName("showTamaraPayment") val showTamaraPayment: String? = null

) {

    // toBooleanStrictOrNull is case-sensitive: only exactly "true" yields true, while "TRUE", "1"
    // or null all end as false.
    val isScanQrCodeEnable: Boolean
        get() = this.scanQrCodeEnable?.toBooleanStrictOrNull() == true

    // Any non-empty string counts, so a balance of "0" still returns true, while null or ""
    // returns false.
    fun hasWalletBalance(): Boolean = this.walletBalance.isNullOrEmpty().not()

    val isGuestEnabled: Boolean
        get() {
            // A fixed English locale keeps "TRUE" from lowercasing differently under locales such
            // as Turkish.
            val viewValue = isGuestNotesEnabled?.lowercase(Locale.ENGLISH)
            // Unlike the strict flags, "1" and any casing of "true" count, e.g. "True" gives true
            // and "0" gives false.
            return viewValue == "1" || viewValue == "true"
        }

    // Only a value equal to "true", ignoring case, marks a group
    val isGroupType: Boolean
        get() = this.isGroup?.contentEquals("true", ignoreCase = true) == true

    // Same strict rule as isScanQrCodeEnable, so "True" or "1" gives false.
    val isSupportMultiPromoCode: Boolean
        get() = this.supportMultiPromoCode?.toBooleanStrictOrNull() == true

}

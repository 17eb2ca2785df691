/*
 * Holds one reservation shown in the orders list. Gson fills it from JSON, using the serialized
 * names where a property name differs. It moves between Android components as a Parcelable. Parcel
 * values are read back by position, so writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR hands unparceling to that constructor. Wallet status text
 * becomes a WalletStatus value. Pending state depends on whether the status code has a colour in
 * ReservationProvider's map.
 */
package com.renvonex.the_chefz.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.ReservationProvider

data class ReservationItem(
    val id: String?,
    val restaurantName: String?,
    val restaurantImage: String?,
    val date: String?,
    val guests: String?,
    val amount: String?,
    val attendance: String?,
    val status: String?,
    @SerializedName("statuscode")
    val statusCode: String? = null,
    val canCancel: Boolean?,
    @SerializedName("walletStatus")
    var walletStatus: String? = null,
    @SerializedName("canPark")
    var canPark: String? = null,
    @SerializedName("remainingPrice")
    var remainingPrice: String? = null,
    val walletBalance: String?,
    var paymentType: String? = null,
    val canEdit: Boolean?,
    @SerializedName("isPaid")
    var isPaid: Boolean? = true,
    @SerializedName("type")
    val reservationType: String?,
    @SerializedName("event_type")
    val eventType: String?,
    @SerializedName("showTamaraPayment")
    var showTamaraPayment: String? = null,
    @SerializedName("showTamaraPaymentAfterSplit")
    var showTamaraPaymentAfterSplit: String? = null
) : Parcelable, BaseOrderItem {

    // Nullable booleans are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * For example, "2" gives ENABLED and "1" gives DISABLED, while null, "0" or any other text
     * falls back to HIDE.
     */
    fun getWalletStatusEnum(): WalletStatus {
        return when (walletStatus) {
            "2" -> WalletStatus.ENABLED
            "1" -> WalletStatus.DISABLED
            else -> WalletStatus.HIDE
        }
    }

    /**
     * The code is parsed with toIntOrNull, so a missing or non-numeric code is looked up as null;
     * the item counts as pending whenever the lookup returns no colour.
     */
    fun isPendingReservation(context: Context) =
        ReservationProvider.colorsMap(context)[statusCode?.toIntOrNull()] == null

    /**
     * Reports the reservation row layout id as this item's BaseOrderItem type.
     */
    override val type: Int
        get() = R.layout.row_show_reservation

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(restaurantName)
        parcel.writeString(restaurantImage)
        parcel.writeString(date)
        parcel.writeString(guests)
        parcel.writeString(amount)
        parcel.writeString(attendance)
        parcel.writeString(status)
        parcel.writeString(statusCode)
        // Writes a presence int, then a 0 or 1 value, to match the two readInt calls in the
        // constructor; leaving out the flag would shift every later read.
        if (canCancel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canCancel) 1 else 0)
        }
        parcel.writeString(walletStatus)
        parcel.writeString(canPark)
        parcel.writeString(remainingPrice)
        parcel.writeString(walletBalance)
        parcel.writeString(paymentType)
        if (canEdit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canEdit) 1 else 0)
        }
        // Copied to a local because isPaid is a var, which Kotlin cannot smart-cast to non-null.
        val paid = isPaid
        if (paid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paid) 1 else 0)
        }
        parcel.writeString(reservationType)
        parcel.writeString(eventType)
        parcel.writeString(showTamaraPayment)
        parcel.writeString(showTamaraPaymentAfterSplit)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReservationItem> {
        override fun createFromParcel(parcel: Parcel): ReservationItem {
            return ReservationItem(parcel)
        }

        /**
         * Returns an array filled with nulls, sized for the caller to fill.
         */
        override fun newArray(size: Int): Array<ReservationItem?> {
            return arrayOfNulls(size)
        }
    }
}

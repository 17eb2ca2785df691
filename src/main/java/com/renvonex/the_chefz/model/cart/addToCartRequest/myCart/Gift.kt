/*
 * Holds a gift recipient's details for a cart request. Gson reads each field from either a
 * snake_case or a camelCase key, except dialCode, which has only one key. The class is also passed
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * must handle fields in the same order: three strings, then three flagged booleans, then dialCode.
 * CREATOR rebuilds instances through that constructor, so changing either side alone breaks every
 * later read.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Gift(
    @SerializedName(value = "recipient_name", alternate = ["recipientName"]) val recipientName: String? = null,
    @SerializedName(value = "recipient_phone", alternate = ["recipientPhone"]) val recipientPhone: String? = null,
    @SerializedName(value = "sender_name", alternate = ["senderName"]) val senderName: String? = null,
    @SerializedName(value = "show_sender_name", alternate = ["showSenderName"]) val showSenderName: Boolean? = null,
    @SerializedName(value = "know_location", alternate = ["knowLocation"]) val knowLocation: Boolean? = null,
    @SerializedName(value = "have_phone", alternate = ["havePhone"]) val havePhone: Boolean? = null,
    @SerializedName("dialCode") val dialCode: String? = null
) : Parcelable {
    // Nullable booleans are stored as a presence flag followed by the value.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Each nullable Boolean takes one int when null and two ints when set. For example,
     * showSenderName = false writes 1 then 0, while null writes only 0. This matches the
     * constructor, which does a second read only when the first int is non-zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientName)
        parcel.writeString(recipientPhone)
        parcel.writeString(senderName)
        parcel.writeInt(if (showSenderName == null) 0 else 1)
        if (showSenderName != null) parcel.writeInt(if (showSenderName) 1 else 0)
        parcel.writeInt(if (knowLocation == null) 0 else 1)
        if (knowLocation != null) parcel.writeInt(if (knowLocation) 1 else 0)
        parcel.writeInt(if (havePhone == null) 0 else 1)
        if (havePhone != null) parcel.writeInt(if (havePhone) 1 else 0)
        parcel.writeString(dialCode)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift = Gift(parcel)
        /**
         * Returns an array of nulls of the requested size, which the Parcelable framework fills
         * when it unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
    }
}

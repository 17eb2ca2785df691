/*
 * Carries a pickup-availability reply for the cart, with fields mapped from JSON keys by Gson, and
 * lets it pass between Android components as a Parcelable. writeToParcel and createFromParcel must
 * agree on field order: status code, message, data, success. toString prints the object as Gson
 * JSON rather than the data-class default.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class MyCartPickupAvailabilityResponse(
    @SerializedName("status_code")
    val status_code: Int? = null,
    @SerializedName("status_message")
    var message: String = "",
    @SerializedName("data")
    val data: MyCartPickupAvailability? = null,
    @SerializedName("success")
    val success: Boolean? = null,
): Parcelable {
    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    override fun describeContents(): Int = 0

    // Nullable fields are written as a presence flag followed by the value
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Example: status_code 200, data null and success true write 1, 200, the message, 0, 1, 1.
        if (status_code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status_code)
        }
        parcel.writeString(message)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Data is written inline right after its flag, so its creator must consume exactly
            // what this call wrote.
            data.writeToParcel(parcel, flags)
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyCartPickupAvailabilityResponse> {
        /**
         * Positional arguments are evaluated left to right, which keeps the reads aligned with the
         * writes. The !! holds because message is a non-null String and is always written.
         */
        override fun createFromParcel(parcel: Parcel): MyCartPickupAvailabilityResponse =
            MyCartPickupAvailabilityResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else MyCartPickupAvailability.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<MyCartPickupAvailabilityResponse?> = arrayOfNulls(size)
    }
}

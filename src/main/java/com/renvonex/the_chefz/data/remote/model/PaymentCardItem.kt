/*
 * Models a saved payment card that Gson fills from the JSON keys given in SerializedName and that
 * can also be parceled between Android components. writeToParcel and CREATOR mirror each other
 * field for field, including the UI-only flags that JSON skips.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson skips the two Transient flags in both directions, but they still travel through the parcel,
 * so selection state survives a Parcel round trip.
 */
data class PaymentCardItem(@SerializedName("id")
                            var id: String = "0",
                           @SerializedName("card_number")
                            var cardNumber: String? = null,
                           @SerializedName("expiry_date")
                            var date: String? = null,
                           @SerializedName("is_default")
                            var isDefault: Int = 0,
                           @SerializedName("card_type")
                            var cardType: String? = null,
                           @SerializedName("show_hide")
                            var showHide: String? = null,
                           @Transient var isSelected: Boolean = false,
                           @Transient var isNotSaved: Boolean = false,
                           var cvv: String? = null, var name: String? = null) : Parcelable {

    fun isShowCardEnabled(): Boolean {
        // Only the exact string "1" counts as enabled; null, "0" or any other text gives false.
        return showHide == "1"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cardNumber)
        parcel.writeString(date)
        parcel.writeInt(isDefault)
        parcel.writeString(cardType)
        parcel.writeString(showHide)
        // Booleans are stored as the ints 1 or 0 and decoded with != 0 in createFromParcel.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isNotSaved) 1 else 0)
        parcel.writeString(cvv)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentCardItem> {
            override fun createFromParcel(parcel: Parcel) =
                    PaymentCardItem(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<PaymentCardItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Bundles a contact, a list of Qty entries and a delivery date and time read from JSON, and makes
 * them Parcelable. writeToParcel writes the contact, then the list size followed by each Qty, then
 * the two strings. The private constructor reads them back in exactly that order.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Earlier(
    @SerializedName("contact") val contact: Contact,
    @SerializedName("qty") val qty: List<Qty>,
    @SerializedName("deliveryDate") val deliveryDate: String,
    @SerializedName("deliveryTime") val deliveryTime: String
) : Parcelable {

    // Contact and each Qty are written inline, the list prefixed by its size
    private constructor(parcel: Parcel) : this(
        Contact.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { Qty.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        contact.writeToParcel(parcel, flags)
        // The size goes first so the reader knows how many Qty records to create, and an empty
        // list writes only 0.
        parcel.writeInt(qty.size)
        for (item in qty) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(deliveryDate)
        parcel.writeString(deliveryTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Earlier> {
        override fun createFromParcel(parcel: Parcel): Earlier {
            return Earlier(parcel)
        }

        override fun newArray(size: Int): Array<Earlier?> {
            return arrayOfNulls(size)
        }
    }
}

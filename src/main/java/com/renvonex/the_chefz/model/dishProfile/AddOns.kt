/*
 * Holds one dish add-on as Gson-mapped nullable strings and makes it Parcelable. writeToParcel and
 * the Parcel constructor both use the order price, oldPrice, name, addonId, so a change to one
 * must be made in the other.
 */
package com.renvonex.the_chefz.model.dishProfile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddOns(
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("old_price")
    val oldPrice: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val addonId: String? = null
) : Parcelable {

    /**
     * Reads the four strings by position, and readString may return null, which suits the nullable
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        parcel.writeString(oldPrice)
        parcel.writeString(name)
        parcel.writeString(addonId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddOns> {
        override fun createFromParcel(parcel: Parcel): AddOns = AddOns(parcel)

        override fun newArray(size: Int): Array<AddOns?> = arrayOfNulls(size)
    }
}

/*
 * Holds one address as Gson reads it from JSON, with each field's JSON key given by its
 * annotation, and lets it travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must stay in step. They use the same field order and the same 0/1 presence
 * flag before geo, isValidTitle and id, or every later field is read from the wrong position.
 */
package com.renvonex.the_chefz.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Suppress("unused")
data class Address(
        @SerializedName("geo")
        var geo: Geo? = null,
        @SerializedName("isValidTitle")
        val isValidTitle: Boolean? = null,
        @SerializedName("country")
        val country: String? = null,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("district")
        val district: String? = null,
        @SerializedName("streetName")
        val streetName: String? = null,
        @SerializedName("postalCode")
        val postalCode: String? = null,
        @SerializedName("noteToDriver")
        var noteToDriver: String? = null,
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("buildingNumber")
        val buildingNumber: String? = null,
        @SerializedName("place_id")
        var id: Long? = null,
        @SerializedName("cityId")
        var cityId: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each leading readInt of 0 means
     * null, so a present Boolean takes two ints and a present id takes an int plus a long.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcelableCreator<Geo>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present Geo is written inline after a 1 flag, so the constructor rebuilds it through
        // Geo's creator from the same parcel position.
        if (geo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geo?.writeToParcel(parcel, flags)
        }
        if (isValidTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence flag the Boolean itself is stored as 1 or 0, so false is written
            // as the ints 1, 0.
            parcel.writeInt(if (isValidTitle) 1 else 0)
        }
        // Strings carry their own null marker in the parcel, so no presence flag is written for
        // them.
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(streetName)
        parcel.writeString(postalCode)
        parcel.writeString(noteToDriver)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(buildingNumber)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(cityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator that Android uses to rebuild Address objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}

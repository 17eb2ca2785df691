/*
 * Gson model of a gift's link and status, also Parcelable: writeToParcel writes link then status,
 * and the Parcel constructor reads them back in that order through CREATOR.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GiftData(
    @SerializedName("link")
    val link: String,
    @SerializedName("status")
    val status: String
) : Parcelable {
    /**
     * The !! assertions throw if either string arrives as null, since both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftData> {
        override fun createFromParcel(parcel: Parcel): GiftData {
            return GiftData(parcel)
        }

        override fun newArray(size: Int): Array<GiftData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Gson-mapped search suggestion holding one text string, made Parcelable by writing that single
 * string and reading it back through CREATOR.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MostPopularSearchItem(
    @SerializedName("text")
    val text: String = "",
) : Parcelable {

    /**
     * The !! throws if the parcel holds a null string, though writeToParcel here always writes a
     * non-null text.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MostPopularSearchItem> {
        override fun createFromParcel(parcel: Parcel): MostPopularSearchItem {
            return MostPopularSearchItem(parcel)
        }

        override fun newArray(size: Int): Array<MostPopularSearchItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one VAT entry parsed by Gson: percentage, label, value and title. It is Parcelable, so it
 * can be passed between Android components. writeToParcel and the private parcel constructor share
 * one fixed order: a float, then three strings.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Vat(
        @SerializedName(
                value = "percentage"
        )
        val percentage: Float,
        @SerializedName(
                value = "label"
        )
        val label: String,
        @SerializedName(
                value = "value"
        )
        val value: String,
        @SerializedName(
                value = "title"
        )
        val title: String
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeFloat(percentage)
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(title)
    }

    /**
     * The companion object itself is named CREATOR, which gives Vat the static CREATOR field
     * Android uses to rebuild it.
     */
    companion object CREATOR : Parcelable.Creator<Vat> {
        override fun createFromParcel(parcel: Parcel): Vat {
            return Vat(parcel)
        }

        override fun newArray(size: Int): Array<Vat?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the order written. The !! throws a NullPointerException if a string comes back
     * null, since the properties are non-null.
     */
    private constructor(parcel: Parcel) : this(parcel.readFloat(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!) {

    }


}

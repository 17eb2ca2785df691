/*
 * Holds a named set of AddOns options that can travel in a Parcel. It writes the nullable name
 * first, then lets AddOns write its own fields into the same stream.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.renvonex.the_chefz.model.dishProfile.AddOns

data class Variety(
        val name: String? = null,
        val options: AddOns

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        options.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Variety> = object : Parcelable.Creator<Variety> {
            // Reads the name, then AddOns reads the next fields of the same parcel, so this order
            // must match writeToParcel exactly.
            override fun createFromParcel(parcel: Parcel): Variety =
                Variety(parcel.readString(), AddOns.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Variety?> = arrayOfNulls(size)
        }
    }
}

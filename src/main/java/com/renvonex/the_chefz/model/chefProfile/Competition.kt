package com.renvonex.the_chefz.model.chefProfile

import android.os.Parcel
import android.os.Parcelable

/**
 * A competition the chef takes part in. No caller reads its fields; it only travels in the parcel.
 */
class Competition() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Competition> {
        override fun createFromParcel(parcel: Parcel): Competition = Competition(parcel)

        override fun newArray(size: Int): Array<Competition?> = arrayOfNulls(size)
    }
}

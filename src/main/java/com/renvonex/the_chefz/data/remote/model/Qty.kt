package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Part of an order's "earlier" block. No caller reads its fields; it only travels in the parcel.
 */
class Qty() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Qty> {
        override fun createFromParcel(parcel: Parcel): Qty = Qty(parcel)

        override fun newArray(size: Int): Array<Qty?> = arrayOfNulls(size)
    }
}

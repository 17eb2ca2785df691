package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A dish dropped from an order as not available. No caller reads its fields; it only travels in the parcel.
 */
class DishesCanceled() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DishesCanceled> {
        override fun createFromParcel(parcel: Parcel): DishesCanceled = DishesCanceled(parcel)

        override fun newArray(size: Int): Array<DishesCanceled?> = arrayOfNulls(size)
    }
}

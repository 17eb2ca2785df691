/*
 * Holds an arrival time window as two nullable strings and makes it Parcelable, so it can be
 * written to a Parcel and rebuilt from one.
 */
package com.renvonex.the_chefz.model.estimate

import android.os.Parcel
import android.os.Parcelable

data class EstimatedArrivalDetails(
    val fromTime: String? = null,
    val toTime: String? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, fromTime then toTime, so swapping either side
     * swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromTime)
        parcel.writeString(toTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery finds the creator by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<EstimatedArrivalDetails> {
        override fun createFromParcel(parcel: Parcel): EstimatedArrivalDetails {
            return EstimatedArrivalDetails(parcel)
        }

        override fun newArray(size: Int): Array<EstimatedArrivalDetails?> {
            return arrayOfNulls(size)
        }
    }
}

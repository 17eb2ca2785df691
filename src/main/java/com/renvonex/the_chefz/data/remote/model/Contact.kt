package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Part of an order's "earlier" block. No caller reads its fields; it only travels in the parcel.
 */
class Contact() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact = Contact(parcel)

        override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
    }
}

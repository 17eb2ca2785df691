/*
 * Parcelable holder for a phone check result; writeToParcel writes phone, the new-user flag, user
 * ID and transaction type in that order, and the Parcel constructor, which CREATOR calls, must
 * read them back in the same order.
 */
package com.renvonex.the_chefz.model.other

import android.os.Parcel
import android.os.Parcelable

data class CheckPhoneParcel(
    val phone : String?,
    val isNewUser: Boolean,
    val userID : String?,
    val transactionType: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeInt((if (isNewUser) 1 else 0))
        dest.writeString(userID)
        // writeValue lets a null transactionType round-trip, and the reader's as? Int gives null
        // for any non-Int.
        dest.writeValue(transactionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckPhoneParcel> {

        override fun createFromParcel(parcel: Parcel): CheckPhoneParcel {
            return CheckPhoneParcel(parcel)
        }

        override fun newArray(size: Int): Array<CheckPhoneParcel?> {
            return arrayOfNulls(size)
        }
    }

}

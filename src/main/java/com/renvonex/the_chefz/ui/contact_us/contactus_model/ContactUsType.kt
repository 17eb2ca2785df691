/*
 * Contact reasons, each tied to a numeric code, made Parcelable by writing the constant's name and
 * reading it back with valueOf.
 */
package com.renvonex.the_chefz.ui.contact_us.contactus_model

import android.os.Parcel
import android.os.Parcelable

enum class ContactUsType(val number : Int) : Parcelable {
    ORDER_LATE(32),
    CANCELLING_AN_ORDER(6),
    ADD_EDIT_OR_NOTE(30),
    PROBLEM_WITH_DRIVER(50),
    PROBLEM_WITH_CHEF(49),
    LATE_DELIVERY(5),
    DAMAGED_ITEM(33),
    MISSING_ITEM(51),
    WRONG_ITEM(52),
    DECLINED(35),
    PAYMENT_OTHER(9),
    OTHER(3),
    RESERVATION_HELP(10);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<ContactUsType> {
        override fun createFromParcel(parcel: Parcel): ContactUsType {
            // Throws if the parcel holds a null string or a name that matches no constant, for
            // example after a constant is renamed.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContactUsType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContactUsType> = Creator()
    }
}

/*
 * Parcelable line item with an optional id, name and selected flag, written and read by hand.
 * Creator must read the values in exactly the order writeToParcel writes them: id, then name, then
 * the flag pair.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationLine(
    var id: String? = null,
    var name: String? = "",
    var selected: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // A presence flag precedes the nullable boolean value
        val selected = this.selected
        // The nullable flag takes one or two ints: null writes just 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReservationLine> {
        override fun createFromParcel(parcel: Parcel): ReservationLine {
            // The second readInt runs only when the presence int is non-zero, matching the writer,
            // which omits the value for null.
            return ReservationLine(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReservationLine?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationLine> = Creator()
    }

}

/*
 * Holds a preparation option's id and optional name. It parcels them as an int followed by a
 * string and reads them back in that same order.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcel
import android.os.Parcelable

data class PreparationOption(
    val preparationOptionId: Int,
    val name: String? = null,
    ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(preparationOptionId)
        // writeString accepts null, so a missing name round-trips as null.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PreparationOption> {
        override fun createFromParcel(parcel: Parcel): PreparationOption =
            PreparationOption(
                preparationOptionId = parcel.readInt(),
                name = parcel.readString(),
            )

        override fun newArray(size: Int): Array<PreparationOption?> = arrayOfNulls(size)
    }
}

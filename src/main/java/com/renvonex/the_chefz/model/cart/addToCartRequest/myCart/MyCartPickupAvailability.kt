/*
 * Describes a pickup point and whether pickup is allowed, keeping every value, including the
 * coordinates, as a nullable string. The five strings are parcelled in a fixed order that the
 * private constructor reads back. Because isPickupAllowed is a var in the primary constructor,
 * changing it after creation also changes equals and hashCode.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcel
import android.os.Parcelable

data class MyCartPickupAvailability(
    val latitude: String? = null,
    val longitude: String? = null,
    val address: String? = null,
    val name: String? = null,
    var isPickupAllowed: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString and readString carry null themselves, so no presence flags are needed here,
     * unlike the Boolean fields in Gift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(isPickupAllowed)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MyCartPickupAvailability> {
        override fun createFromParcel(parcel: Parcel): MyCartPickupAvailability = MyCartPickupAvailability(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MyCartPickupAvailability?>(size)
    }
}

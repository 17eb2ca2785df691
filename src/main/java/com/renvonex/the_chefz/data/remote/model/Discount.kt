/*
 * Holds two nullable strings from JSON, parceled as two strings and read back in the same order.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Promo-code discount of an order or dish: the price before the discount and the amount taken off.
 */
data class Discount(
    @SerializedName("oldPrice")
    val oldPrice: String? = null,
    @SerializedName("promoCodeDiscountValue")
    val promoCodeDiscountValue: String? = null
) : Parcelable {

    /**
     * Reads oldPrice and then promoCodeDiscountValue, the order writeToParcel uses; readString
     * gives back a null that was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oldPrice)
        parcel.writeString(promoCodeDiscountValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount = Discount(parcel)

        override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
    }
}

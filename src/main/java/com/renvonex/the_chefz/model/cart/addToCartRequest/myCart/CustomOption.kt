/*
 * Models one chosen option of a cart item, with its quantity and price text, and carries it
 * between Android components as a Parcelable whose write and read order must match.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcel
import android.os.Parcelable

data class CustomOption(
    val customerOptionId: Int,
    val name: String? = null,
    val qty: Int,
    val price: String? = null,

    @Transient
    var totalPrice: Float = price?.toFloatOrNull()?.let { it * qty } ?: 0f
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomOption> = object : Parcelable.Creator<CustomOption> {
            override fun createFromParcel(`in`: Parcel) = CustomOption(
                `in`.readInt(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readFloat()
            )
            override fun newArray(size: Int): Array<CustomOption?> = arrayOfNulls(size)

        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(customerOptionId)
        dest.writeString(name)
        dest.writeInt(qty)
        dest.writeString(price)
        // The stored total is written rather than recomputed, so the reader gets back whatever
        // value the field held.
        dest.writeFloat(totalPrice)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Carries one option's fields, with old_price and is_free mapped by Gson's @SerializedName, and
 * copies them through a Parcel. Fields are written and read by position in the same order, with no
 * presence markers, so reordering either side shifts every later value.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomOption(
    val customerOptionId: Int,
    val name: String? = null,
    val qty: Int,
    val price: String,
    @SerializedName("old_price")
    val oldPrice: String,
    @SerializedName("is_free")
    val isFree: Boolean,
    val minimum: Int,
    val maximum: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CustomOption> {
        override fun createFromParcel(parcel: Parcel): CustomOption {
            return CustomOption(
                    customerOptionId = parcel.readInt(),
                    name = parcel.readString(),
                    qty = parcel.readInt(),
                    price =parcel.readString()!!,
                    oldPrice = parcel.readString()!!,
                    isFree = parcel.readInt() != 0,
                    minimum = parcel.readInt(),
                    maximum = parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<CustomOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(customerOptionId)
            writeString(name)
            writeInt(qty)
            writeString(price)
            writeString(oldPrice)
            writeInt(if (isFree) 1 else 0)
            writeInt(minimum)
            writeInt(maximum)
        }
    }
}

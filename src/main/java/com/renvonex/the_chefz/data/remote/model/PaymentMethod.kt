/*
 * Pairs a numeric payment type with its string key, filled by Gson from JSON and parceled by
 * writing the int and then the string, which CREATOR reads back in that order.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName(value = "paymentType")
    val paymentType: Int,
    @SerializedName(value = "paymentTypeKey")
    val paymentTypeKey: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(paymentType)
        writeString(paymentTypeKey)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethod> {
            // The !! relies on writeToParcel always writing the non-null key.
            override fun createFromParcel(parcel: Parcel): PaymentMethod = PaymentMethod(parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
        }
    }
}

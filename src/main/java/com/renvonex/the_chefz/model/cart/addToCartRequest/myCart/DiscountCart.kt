/*
 * Models the promo-code and cashback figures of a cart. Gson maps these fields from JSON through
 * their serialized names, and the class passes them between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order: five strings, then the nullable
 * cashback flag, then the label.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiscountCart(
    @SerializedName("promoCodeType")
    val promoCodeType: String? = null,
    @SerializedName("oldPrice")
    var oldPrice: String? = null,
    @SerializedName("promoCodeValue")
    val promoCodeValue: String? = null,
    @SerializedName("priceAfterUsingPromoCode")
    var priceAfterUsingPromoCode: String? = null,
    @SerializedName("promoCodeDiscountValue")
    val promoCodeDiscountValue: String? = null,
    @SerializedName("isCashback")
    val isCashback: Boolean?,
    @SerializedName("cashbackLabel")
    val cashbackLabel: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCart> = object : Parcelable.Creator<DiscountCart> {
            override fun createFromParcel(`in`: Parcel) = DiscountCart(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                // a leading 0 marks a null flag, otherwise the value follows
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readString()
            )
            override fun newArray(size: Int): Array<DiscountCart?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promoCodeType)
        dest.writeString(oldPrice)
        dest.writeString(promoCodeValue)
        dest.writeString(priceAfterUsingPromoCode)
        dest.writeString(promoCodeDiscountValue)
        // A nullable Boolean has no direct parcel form, so it is written as a presence int,
        // followed by the value only when present: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (isCashback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCashback) 1 else 0)
        }
        // Must stay last to match the final readString in createFromParcel.
        dest.writeString(cashbackLabel)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Holds three promotion strings parsed by Gson: a percentage message, a remaining amount and a
 * delivery-discount message. It makes them Parcelable in a fixed field order.
 */
package com.renvonex.the_chefz.model.chefProfile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionEncourageMessage(
    @SerializedName("message_percentage_for_promotion_cart")
    var percentage: String?=null,
    @SerializedName("remaining_amount")
    var remainingAmount: String?=null,
    @SerializedName("message_amount_to_get_delivery_discount")
    var messageAmountToGetDeliveryDiscount: String?=null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel relies on this write order, so keep both in step.
        parcel.writeString(percentage)
        parcel.writeString(remainingAmount)
        parcel.writeString(messageAmountToGetDeliveryDiscount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionEncourageMessage> {
        override fun createFromParcel(parcel: Parcel): PromotionEncourageMessage {
            // Each readString takes the next written field, and a null that was written comes back
            // as null.
            return PromotionEncourageMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromotionEncourageMessage?> {
            return arrayOfNulls(size)
        }
    }
}

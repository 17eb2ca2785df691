/*
 * Holds a promotion's maximum value, minimum spend, validity period and title, all as strings from
 * the JSON, and makes them Parcelable.
 */
package com.renvonex.the_chefz.model.chefProfile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionDetails(
    @SerializedName("promotion_maximum_value")
    var promotionMaximumValue: String?=null,
    @SerializedName("promotion_minimum_spend")
    var promotionMinimumSpend: String?=null,
    @SerializedName("promotion_valid_period")
    var promotionValidPeriod: String?=null,
    @SerializedName("title")
    var title: String?=null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString can store null, so these nullable fields need no presence flag.
        parcel.writeString(promotionMaximumValue)
        parcel.writeString(promotionMinimumSpend)
        parcel.writeString(promotionValidPeriod)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionDetails> {
        override fun createFromParcel(parcel: Parcel): PromotionDetails {
            // This reads the fields in the order writeToParcel writes them. Since every field is a
            // String, swapping two reads would swap those values without any error.
            return PromotionDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromotionDetails?> {
            return arrayOfNulls(size)
        }
    }
}

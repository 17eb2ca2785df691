/*
 * Describes a cart promotion whose values arrive from JSON as strings. The has* checks treat null
 * or blank as absent, so callers can skip the matching rows. hasValidDate also requires that
 * validTill reformats into a non-empty string through toDate. That conversion goes from a
 * dash-and-colon date-time to a day-month-year pattern in the device language. All four strings
 * are parceled in declaration order.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.utils.extentions.DateFormat
import com.renvonex.the_chefz.utils.extentions.toDate

data class PromotionCart(
    val discount: String?,
    @SerializedName("maximum_value")
    val maximumValue: String?,
    @SerializedName("valid_till")
    private val validTill: String?,
    @SerializedName("deliveryFeeAfterDiscount")
    val deliveryFeeAfterDiscount: String?,
) : Parcelable {
    fun hasDiscount() = !discount.isNullOrBlank()

    fun hasDeliveryFeeAfterDiscount() = !deliveryFeeAfterDiscount.isNullOrBlank()

    fun hasMaxValue() = !maximumValue.isNullOrBlank()

    /**
     * The blank check runs first, so getFormattedDateTime is only called when there is text to
     * parse.
     */
    fun hasValidDate(context: Context?) =
        !validTill.isNullOrBlank() &&
            getFormattedDateTime(context).isNotEmpty()

    // Falls back to English when no locale is available
    fun getFormattedDateTime(context: Context?): String =
        validTill.toDate(
            DateFormat.YYYY_MM_DD_DASH_SPACE_HH_MM_SS_COLON,
            DateFormat.DD_MMM_YYYY_COMMA_HH_MM_A_COLON,
            context?.resources?.configuration?.locale?.language ?: "en",
        )

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Every field is a nullable string and writeString/readString carry null, so no presence
        // flags are needed. The order must still match createFromParcel.
        parcel.writeString(discount)
        parcel.writeString(maximumValue)
        parcel.writeString(validTill)
        parcel.writeString(deliveryFeeAfterDiscount)
    }

    companion object CREATOR : Parcelable.Creator<PromotionCart> {
        override fun createFromParcel(parcel: Parcel) =
            PromotionCart(
                discount = parcel.readString(),
                maximumValue = parcel.readString(),
                validTill = parcel.readString(),
                deliveryFeeAfterDiscount = parcel.readString(),
            )

        override fun newArray(size: Int): Array<PromotionCart?> = arrayOfNulls(size)
    }
}

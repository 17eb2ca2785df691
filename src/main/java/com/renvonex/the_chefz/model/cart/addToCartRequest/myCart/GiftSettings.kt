/*
 * Carries four optional gift switches between Android components as a Parcelable. writeToParcel
 * and the private constructor agree on a fixed order: giftEnabled, unknownLocationAllowed,
 * unknownPhoneAllowed, then promoCodeAllowed. Unlike Gift, this class has no Gson key annotations.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcel
import android.os.Parcelable

data class GiftSettings(
    val giftEnabled: Boolean? = null,
    val unknownLocationAllowed: Boolean? = null,
    val unknownPhoneAllowed: Boolean? = null,
    val promoCodeAllowed: Boolean? = null
) : Parcelable {
    // Each value is stored as a presence flag followed by the value.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * The output ranges from four ints when every value is null to eight ints when every value is
     * set. For example, giftEnabled = true with the rest null writes 1, 1, 0, 0, 0. Reordering
     * these blocks would shift every later read in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (giftEnabled == null) 0 else 1)
        if (giftEnabled != null) parcel.writeInt(if (giftEnabled) 1 else 0)

        parcel.writeInt(if (unknownLocationAllowed == null) 0 else 1)
        if (unknownLocationAllowed != null) parcel.writeInt(if (unknownLocationAllowed) 1 else 0)

        parcel.writeInt(if (unknownPhoneAllowed == null) 0 else 1)
        if (unknownPhoneAllowed != null) parcel.writeInt(if (unknownPhoneAllowed) 1 else 0)

        parcel.writeInt(if (promoCodeAllowed == null) 0 else 1)
        if (promoCodeAllowed != null) parcel.writeInt(if (promoCodeAllowed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GiftSettings> {
        override fun createFromParcel(parcel: Parcel): GiftSettings = GiftSettings(parcel)
        override fun newArray(size: Int): Array<GiftSettings?> = arrayOfNulls(size)
    }
}

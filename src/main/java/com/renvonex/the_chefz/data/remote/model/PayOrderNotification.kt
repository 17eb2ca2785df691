/*
 * Holds a pay-order payload as twelve nullable strings, flags included, so it can travel inside an
 * Intent or Bundle. writeToParcel writes the fields one by one, and CREATOR rebuilds the object by
 * reading them back in that same sequence, so the constructor's parameter order is the contract
 * both sides share.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class PayOrderNotification(val orderId: String?, val orderTotal: String?, val walletStatus: String?, val walletBalance: String?, val isSplitPayment: String?, val isSplitPaymentEnabled: String?, val showSplitPayment: String?, val remainingPriceAfterSplit: String?, val paymentType: String?, val alertMessage: String?, val showTamaraPayment: String?, val showTamaraPaymentAfterSplit: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings parcel as null and come back as null; adding or reordering a field here
     * needs the same change in createFromParcel, or values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(orderId)
        writeString(orderTotal)
        writeString(walletStatus)
        writeString(walletBalance)
        writeString(isSplitPayment)
        writeString(isSplitPaymentEnabled)
        writeString(showSplitPayment)
        writeString(remainingPriceAfterSplit)
        writeString(paymentType)
        writeString(alertMessage)
        writeString(showTamaraPayment)
        writeString(showTamaraPaymentAfterSplit)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayOrderNotification> {
            override fun createFromParcel(parcel: Parcel): PayOrderNotification = PayOrderNotification(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<PayOrderNotification?> = arrayOfNulls(size)
        }
    }
}

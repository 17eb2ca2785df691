/*
 * Parcelable metadata holding the default payment gateway as a string; checkout is supported only
 * when it equals "2".
 */
package com.renvonex.the_chefz.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetaData (
    @SerializedName("defaultPaymentGateway")
    val defaultPaymentGateway: String? = null
) : Parcelable{
    fun isSupportCheckout(): Boolean {
        return defaultPaymentGateway == "2"
    }
}

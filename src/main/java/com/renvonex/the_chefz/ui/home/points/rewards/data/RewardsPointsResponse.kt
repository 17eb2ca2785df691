/*
 * Gson-mapped loyalty points payload: balance and expiry as strings, with nested how-it-works
 * content and redeem options.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.data

import com.google.gson.annotations.SerializedName

data class RewardsPointsResponse(
    @SerializedName("currentBalance") val currentBalance: String? = "",
    @SerializedName("expirationDate") val expirationDate: String? = "",
    @SerializedName("expirationPoints") val expirationPoints: String? = "",
    @SerializedName("howItWorks") val howItWorksDataModel: HowItWorksDataModel?,
    @SerializedName("redeemOptions") val redeemOptionDataModel: List<RedeemOptionDataModel>?
)

/*
 * Gson-mapped option for redeeming points, with id, redeem value, required points and color, all
 * nullable.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.data

import com.google.gson.annotations.SerializedName

data class RedeemOptionDataModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("redeemValue") val redeemValue: String?,
    @SerializedName("reduiredPoints") val requiredPoints: String?,
    @SerializedName("color") val color: String?
)

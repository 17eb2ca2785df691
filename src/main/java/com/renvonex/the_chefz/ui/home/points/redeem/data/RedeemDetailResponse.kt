/*
 * Gson model of the redeem detail payload. Every field is nullable, so absent JSON keys arrive as
 * null, and point counts and value arrive as strings.
 */
package com.renvonex.the_chefz.ui.home.points.redeem.data

import com.google.gson.annotations.SerializedName

data class RedeemDetailResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("neededPointsToRedeem") val neededPointsToRedeem: String?,
    @SerializedName("requiredPoints") val requiredPoints: String?,
    @SerializedName("totalPoints") val totalPoints: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("termsAndConditions") val termsAndConditions: List<TermItem>?
)

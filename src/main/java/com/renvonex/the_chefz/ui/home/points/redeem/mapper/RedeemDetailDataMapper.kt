/*
 * Converts a redeem detail response into its UI model: a missing id becomes 0, the needed-points
 * string becomes a flag, and each term keeps only its point text, with a missing point as empty.
 */
package com.renvonex.the_chefz.ui.home.points.redeem.mapper

import com.renvonex.the_chefz.ui.home.points.redeem.data.RedeemDetailResponse
import com.renvonex.the_chefz.ui.home.points.redeem.model.RedeemDetailUIModel
import com.renvonex.the_chefz.utils.extentions.intValue

/**
 * Commas are stripped before intValue, so "1,500" is read as "1500" and neededPoints is true,
 * while "0" gives false.
 */
fun RedeemDetailResponse.toUIModel(): RedeemDetailUIModel {
    return RedeemDetailUIModel(
        id = this.id ?: 0,
        neededPoints = this.neededPointsToRedeem?.replace(",", "").intValue() != 0,
        neededPointsToRedeem = this.neededPointsToRedeem,
        requiredPoints = this.requiredPoints,
        totalPoints = this.totalPoints,
        value = this.value,
        terms = this.termsAndConditions?.map { it.point ?: "" }
    )
}

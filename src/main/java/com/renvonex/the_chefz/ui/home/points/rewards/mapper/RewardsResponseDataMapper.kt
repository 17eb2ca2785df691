/*
 * Maps the whole rewards points response into its UI model, reusing the how-it-works and redeem
 * option mappers for nested data.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.mapper

import com.renvonex.the_chefz.ui.home.points.rewards.data.RewardsPointsResponse
import com.renvonex.the_chefz.ui.home.points.rewards.model.RewardsPointsUIModel

/**
 * Balance and expiry fields pass through unchanged, and nested nulls stay null.
 */
fun RewardsPointsResponse.toUIModel(): RewardsPointsUIModel =
    RewardsPointsUIModel(
        currentBalance = currentBalance,
        expirationDate = expirationDate,
        expirationPoints = expirationPoints,
        howItWorksSection = howItWorksDataModel?.toUIModel(),
        redeemOptionUIModelList = redeemOptionDataModel?.map { it.toUIModel() }
    )

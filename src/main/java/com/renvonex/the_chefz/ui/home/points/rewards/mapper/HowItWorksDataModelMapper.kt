/*
 * Converts the rewards API data classes into UI models for the how-it-works section and its redeem
 * options. The section mapper calls the point mapper on each point, so a null points list stays
 * null instead of becoming empty.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.mapper

import com.renvonex.the_chefz.ui.home.points.rewards.data.HowItWorksDataModel
import com.renvonex.the_chefz.ui.home.points.rewards.data.PointDataModel
import com.renvonex.the_chefz.ui.home.points.rewards.data.RedeemOptionDataModel
import com.renvonex.the_chefz.ui.home.points.rewards.model.HowItWorksSectionUI
import com.renvonex.the_chefz.ui.home.points.rewards.model.HowItWorksUIModel
import com.renvonex.the_chefz.ui.home.points.rewards.model.RedeemOptionUIModel

// ================= HOW IT WORKS =================
fun PointDataModel.toUIModel(): HowItWorksUIModel =
    HowItWorksUIModel(
        description = point,
        iconImg = icon
    )

/**
 * Fallbacks keep every field but colour non-null: a missing id becomes 0, missing strings become
 * empty, and a missing colour becomes a fixed hex value.
 */
fun RedeemOptionDataModel.toUIModel(): RedeemOptionUIModel =
    RedeemOptionUIModel(
        id = id ?: 0,
        optionValue = redeemValue.orEmpty(),
        walletAmount = redeemValue.orEmpty(),
        points = requiredPoints.orEmpty(),
        color = color ?: "#FF7342"
    )

fun HowItWorksDataModel.toUIModel(): HowItWorksSectionUI =
    HowItWorksSectionUI(
        title = title,
        description = description,
        howItWorksList = points?.map { it.toUIModel() }
    )

/*
 * Holds balance, expiry and the nested reward sections, and the three string fields default to
 * empty when omitted.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.model

data class RewardsPointsUIModel(
    val currentBalance:String? = "",
    val expirationDate:String?="",
    val expirationPoints: String? ="",
    val howItWorksSection : HowItWorksSectionUI?,
    val redeemOptionUIModelList : List<RedeemOptionUIModel>?
)

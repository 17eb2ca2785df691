/*
 * Holds one redeem option, with every field non-null except colour.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.model

data class RedeemOptionUIModel(
    val id: Int,
    val optionValue: String,
    val walletAmount: String,
    val points: String,
    val color: String?
)

/*
 * Holds the values a redeem detail screen shows, including the neededPoints flag and the term
 * texts.
 */
package com.renvonex.the_chefz.ui.home.points.redeem.model

class RedeemDetailUIModel(
    val id:Int,
    val neededPoints: Boolean?,
    val neededPointsToRedeem:String?,
    val requiredPoints:String?,
    val totalPoints:String?,
    val value:String?,
    val terms:List<String>?
)

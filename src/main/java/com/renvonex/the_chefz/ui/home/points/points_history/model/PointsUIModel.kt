/*
 * Display state for points: the balance, expiry details, a nullable flag and a nullable list of
 * entries.
 */
package com.renvonex.the_chefz.ui.home.points.points_history.model

data class PointsUIModel(
    val points: String?,
    val pointsExpiryAlert: String?,
    val expirationDate: String?,
    val more: Boolean? = false,
    val list: List<PointsHistoryUIModel>?
)

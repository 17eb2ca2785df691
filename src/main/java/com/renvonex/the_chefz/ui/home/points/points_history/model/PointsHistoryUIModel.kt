/*
 * One point-history entry for display, where only transactionType is never null.
 */
package com.renvonex.the_chefz.ui.home.points.points_history.model

data class PointsHistoryUIModel(
    val date: String?,
    val points: String?,
    val type: String?,
    val transactionType: PointsTransactionType
)

/*
 * Converts point-history data objects into UI models. A response becomes a PointsUIModel, and its
 * list is built by running each entry through the per-entry mapper. Each entry's transaction-type
 * string is reduced by convert to one of two enum values.
 */
package com.renvonex.the_chefz.ui.home.points.points_history.mapper

import com.renvonex.the_chefz.ui.home.points.points_history.data.PointsHistoryDataModel
import com.renvonex.the_chefz.ui.home.points.points_history.data.PointsHistoryResponse
import com.renvonex.the_chefz.ui.home.points.points_history.model.PointsHistoryUIModel
import com.renvonex.the_chefz.ui.home.points.points_history.model.PointsTransactionType
import com.renvonex.the_chefz.ui.home.points.points_history.model.PointsUIModel

/**
 * A null transactionType reaches convert as an empty string, so it becomes WITHDRAW.
 */
fun PointsHistoryDataModel.toUIModel(): PointsHistoryUIModel {
    return PointsHistoryUIModel(
        date = date,
        points = point,
        type = type,
        transactionType = convert(transactionType.orEmpty())
    )
}

/**
 * A null list stays null rather than empty, and currentBalance becomes points.
 */
fun PointsHistoryResponse.toUIModel(): PointsUIModel {
    return PointsUIModel(
        points = currentBalance,
        pointsExpiryAlert = expirationPoints,
        expirationDate = expirationDate,
        more = more,
        list = list?.map { it.toUIModel() }
    )
}

// Anything other than "deposit" is treated as a withdrawal.
fun convert(transactionType: String): PointsTransactionType {
    // The match is exact and case-sensitive, so "Deposit" maps to WITHDRAW.
    return if (transactionType == "deposit") {
        PointsTransactionType.DEPOSIT
    } else {
        PointsTransactionType.WITHDRAW
    }
}

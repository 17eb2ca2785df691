/*
 * Holds one page of point history with balance and expiry details; the JSON key history maps to
 * list, and more drives the interactor's has-more-pages callback.
 */
package com.renvonex.the_chefz.ui.home.points.points_history.data

import com.google.gson.annotations.SerializedName

data class PointsHistoryResponse(
    @SerializedName("currentBalance")
    val currentBalance: String?,
    @SerializedName("expirationDate")
    val expirationDate: String?,
    @SerializedName("expirationPoints")
    val expirationPoints: String?,
    @SerializedName("history")
    val list: List<PointsHistoryDataModel>?,
    @SerializedName("more")
    val more: Boolean?
)

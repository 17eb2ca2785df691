/*
 * Holds one point history entry as Gson maps it from JSON; every field is a nullable string, so
 * absent keys become null.
 */
package com.renvonex.the_chefz.ui.home.points.points_history.data

import com.google.gson.annotations.SerializedName

data class PointsHistoryDataModel(
    @SerializedName("date")
    val date: String?,
    @SerializedName("point")
    val point: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("transactionType")
    val transactionType: String?
)

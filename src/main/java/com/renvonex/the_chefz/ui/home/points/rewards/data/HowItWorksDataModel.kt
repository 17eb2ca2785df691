/*
 * Gson-mapped how-it-works section of the rewards screen, holding title, description and point
 * entries; all nullable.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.data

import com.google.gson.annotations.SerializedName

data class HowItWorksDataModel(
    @SerializedName("description") val description: String?,
    @SerializedName("points") val points: List<PointDataModel>?,
    @SerializedName("title") val title: String?
)

/*
 * Gson-mapped how-it-works entry pairing point text with an icon string.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.data

import com.google.gson.annotations.SerializedName

data class PointDataModel(
    @SerializedName("point") val point: String?,
    @SerializedName("icon") val icon: String?
)

/*
 * Occasion section payload: a title and a nullable list of Occasion entries that may themselves be
 * null.
 */
package com.renvonex.the_chefz.ui.chefzgift.data

import com.google.gson.annotations.SerializedName

data class GiftByOccasionSectionResponse(
    @SerializedName("occasion") val occasion: List<Occasion?>?,
    @SerializedName("title") val title: String?
)

/*
 * Parcelable screen arguments: cuisine id and name are required; query and tag default empty,
 * promotion off.
 */
package com.renvonex.the_chefz.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize

data class ListOfChefsArgs (
    val cuisineId: String,
    val cuisineName: String,
    val query: String? = "",
    val tagId: String? = "",
    val isPromotion: Boolean = false
): Parcelable

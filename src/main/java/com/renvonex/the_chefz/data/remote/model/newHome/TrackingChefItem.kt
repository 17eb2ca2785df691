/*
 * Parcelable chef details for tracking; latitude and longitude are nullable strings that default
 * to null.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingChefItem(
    val chefId: Int,
    val name: String,
    val profilePicture: String,
    val latitude: String? = null,
    val longitude: String? = null
) : Parcelable

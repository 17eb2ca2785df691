/*
 * Parcelable latitude/longitude pair, both nullable and null by default.
 */
package com.renvonex.the_chefz.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Geo(
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null
) : Parcelable

/*
 * Parcelable label and integer value for a chef type, read by Gson from the JSON "text" and
 * "value" keys.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChefType(

    @SerializedName("text")
    val text: String,

    @SerializedName("value")
    val value: Int
) : Parcelable

/*
 * Parcelable Gson dish model with an optional id and a list of image strings, so it can travel in
 * Android bundles.
 */
package com.renvonex.the_chefz.model.search.chefs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Dishes(

	@field:SerializedName("images")
	val images: List<String>? = null,

	@field:SerializedName("id")
	val id: Int? = null
) : Parcelable

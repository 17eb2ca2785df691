/*
 * Moshi model of an entry with image, name, id and an isCuisine flag; every field is nullable and
 * defaults to null.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

data class HomeCuisinesItem(

	@Json(name = "image")
	val image: String? = null,

	@Json(name = "isCuisine")
	val isCuisine: Boolean? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "id")
	val id: Int? = null
)

/*
 * Gson model for one photo entry; each of path, base_url and url stays null when the key is
 * absent.
 */
package com.renvonex.the_chefz.model.dishProfile

import com.google.gson.annotations.SerializedName

data class PhotosItem(

	@field:SerializedName("path")
	val path: String? = null,

	@field:SerializedName("base_url")
	val baseUrl: String? = null,

	@field:SerializedName("url")
	val url: String? = null
)

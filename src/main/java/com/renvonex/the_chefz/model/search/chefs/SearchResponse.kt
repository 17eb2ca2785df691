/*
 * Wraps one chef search page: a replaceable DataItem list, a success flag and a non-null offset
 * string.
 */
package com.renvonex.the_chefz.model.search.chefs

import com.google.gson.annotations.SerializedName

data class SearchResponse(

	@field:SerializedName("data")
	var data: ArrayList<DataItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("offset")
	val offset: String
)

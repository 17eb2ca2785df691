/*
 * Holds one page of chef listing data: the chefs plus tags and sliders. Entries in chefs and tags
 * may be null, so callers must skip them.
 */
package com.renvonex.the_chefz.model.listOfChefs

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.data.remote.model.TagModel
import com.renvonex.the_chefz.data.remote.model.newHome.Slider

data class ChefsListResponse(

	@field:SerializedName("offset")
	val offset: Boolean? = null,

	@field:SerializedName("chefs")
	val chefs: ArrayList<ChefsItem?>? = null,

	@field:SerializedName("tags")
	val tags: ArrayList<TagModel?>? = null,

	@field:SerializedName("sliders")
	val sliders: ArrayList<Slider>? = null,

)

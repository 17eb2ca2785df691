/*
 * Wraps the chef list payload in data together with the request's success flag.
 */
package com.renvonex.the_chefz.model.listOfChefs

import com.google.gson.annotations.SerializedName

data class ListOfChefsByCuisineIDResponse(

	@field:SerializedName("data")
	val data: ChefsListResponse? = null,

	@field:SerializedName("success")
	val success: Boolean? = null
)

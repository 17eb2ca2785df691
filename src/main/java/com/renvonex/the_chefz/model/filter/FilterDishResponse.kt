/*
 * Gson response wrapping a DataItem list with success and offset flags, each null when absent from
 * the JSON.
 */
package com.renvonex.the_chefz.model.filter

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FilterDishResponse(

	@SerializedName("offset") val offset: Boolean? = null,

	@SerializedName("data") val data: ArrayList<DataItem>? = null,

	@SerializedName("success") val success: Boolean? = null
)

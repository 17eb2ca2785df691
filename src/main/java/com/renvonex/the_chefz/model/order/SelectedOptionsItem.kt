/*
 * Identifies a selected option by its required id, with a reason callers may leave out.
 */
package com.renvonex.the_chefz.model.order

import com.squareup.moshi.Json

data class SelectedOptionsItem(

	@Json(name="reason")
	val reason: String = "",

	@Json(name="id")
	val id: String
)

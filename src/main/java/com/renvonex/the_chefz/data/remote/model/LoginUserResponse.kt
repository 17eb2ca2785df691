/*
 * Moshi model of a login reply. Only success is in the primary constructor, so the data class
 * equals and toString ignore every other field.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

data class LoginUserResponse(

	@Json(name = "success")
	var success: Boolean

) {
	@Json(name = "data")
	var data: String? = null

	@Json(name = "status_message")
	var status_message: String? = null

	@Json(name = "userID")
	var userID: String? = null

	@Json(name = "status_code")
	var status_code: Int? = -1

	@Json(name = "isBlocked")
	var isBlocked: Boolean? = false
}

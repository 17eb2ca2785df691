/*
 * Moshi request body carrying new, confirmation and old passwords, all nullable and defaulting to
 * null.
 */
package com.renvonex.the_chefz.model.profile

import com.squareup.moshi.Json

data class UpdatePasswordRequest(
    @Json(name = "newPassword")
    var newPassword  : String? = null,
    @Json(name = "confirmPassword")
    var confirmPassword : String? = null,
    @Json(name = "oldPassword")
    var oldPassword: String? = null
)

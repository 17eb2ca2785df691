/*
 * Login request body; userType defaults to "1" unless the caller passes another value.
 */
package com.renvonex.the_chefz.data.remote.model

data class LoginUserRequest(
    val password: String,
    val login: String,
    val deviceToken: String,
    val userType: String = "1",
    val dialCode: String,
)

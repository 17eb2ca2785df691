/*
 * Request body for checking a user by phone and dial code; userType defaults to "1".
 */
package com.renvonex.the_chefz.data.remote.model

data class CheckUserRequest(
    val phone: String,
    val userType: String = "1",
    val dialCode: String
)

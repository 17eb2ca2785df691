package com.renvonex.the_chefz.model.signUp

/**
 * Body of the sign-up call. The property names are the JSON keys the server reads; device_type 1
 * is Android, mobile_token the FCM token and RegionID the country's dial code.
 */
data class SignUpRequest(
    val password: String? = null,
    val phone: String? = null,
    val nickname: String? = null,
    val device_type: Int = 1,
    val mobile_token: String? = null,
    val RegionID: String? = null
)

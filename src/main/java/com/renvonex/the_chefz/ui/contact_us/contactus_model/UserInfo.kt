/*
 * Device and user details sent as user-info; three fields get snake_case JSON keys and the rest
 * serialize under their property names.
 */
package com.renvonex.the_chefz.ui.contact_us.contactus_model

import com.google.gson.annotations.SerializedName

data class UserInfo(
    val version: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("software_version")
    val softwareVersion: String,
    @SerializedName("device_name")
    val deviceName: String,
    val phone: String,
    val notification: Boolean,
    val location: Boolean,
)

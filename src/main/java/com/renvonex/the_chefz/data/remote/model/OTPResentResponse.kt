/*
 * Holds a Gson-mapped data payload of type ResentData and a success flag that defaults to false.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class OTPResentResponse(

    @SerializedName("data")
    val data: ResentData,
    @SerializedName("success")
    val success: Boolean = false,

    )

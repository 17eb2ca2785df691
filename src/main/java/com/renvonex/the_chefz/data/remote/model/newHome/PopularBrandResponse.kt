/*
 * A brand entry read from JSON, where each field is nullable and bound to a key of the same name.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.google.gson.annotations.SerializedName

data class PopularBrandResponse(

    @SerializedName("chefId")
    val chefId: Int?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("profilePicture")
    val profilePicture: String?
)

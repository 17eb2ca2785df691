/*
 * Order entry parsed by Gson, where every property has a default, so Kotlin emits a no-argument
 * constructor and keys missing from the JSON keep these defaults instead of null.
 */
package com.renvonex.the_chefz.model.order

import com.google.gson.annotations.SerializedName

data class DataItem(

    @SerializedName("order_status")
    val orderStatus: Int = 0,

    @SerializedName("isOpened")
    val isOpened: Boolean = false,

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("message")
    val message: String = "",

    @SerializedName("chefName")
    val chefName: String = "",

    @SerializedName("chefImageProfile")
    val chefImageProfile: String = "",

    @SerializedName("order_status_text")
    val order_status_text: String = ""
)

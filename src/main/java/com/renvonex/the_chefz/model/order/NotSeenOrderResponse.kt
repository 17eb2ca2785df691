/*
 * Gson response with a nullable DataItem list and a success flag defaulting to false.
 */
package com.renvonex.the_chefz.model.order

import com.google.gson.annotations.SerializedName

data class NotSeenOrderResponse(

    @SerializedName("data")
    val data: ArrayList<DataItem>?,

    @SerializedName("success")
    val success: Boolean = false
)

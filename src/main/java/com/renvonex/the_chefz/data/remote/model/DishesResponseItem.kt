/*
 * Holds one dish entry that Gson fills from JSON, with each property bound to the key given in its
 * SerializedName annotation.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class DishesResponseItem(

    @SerializedName("dishRatting")
    var dishRatting: String? = null,

    @SerializedName("variety")
    val variety: String = "",

    @SerializedName("dishId")
    val dishId: Int = 0,

    @SerializedName("dishRattingDetail")
    var dishRattingDetail: String,

    @SerializedName("dishName")
    val dishName: String = "",

    @SerializedName("photos")
    val photos: List<String>?
)

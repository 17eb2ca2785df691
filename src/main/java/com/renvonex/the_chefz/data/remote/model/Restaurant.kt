/*
 * Models a restaurant as read from JSON by Gson.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class Restaurant(
    var id: Long = 0,
    var name: String = "",
    var about: String = "",
    var coverPicture: String = "",
    var profilePicture: String? = "",
    val isGroup: String? = null,

    @SerializedName(value = "type", alternate = ["storeType"])
    var type: String? = null,

    @SerializedName("reservationType")
    var reservationType: String? = null,


    @SerializedName("eventType")
    var eventType: String? = null,

)

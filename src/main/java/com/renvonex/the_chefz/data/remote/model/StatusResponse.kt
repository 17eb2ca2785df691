/*
 * Holds a generic API status reply parsed by Moshi. It carries a success flag, an optional message
 * and error text, and a status code that stays 0 if absent.
 */
package com.renvonex.the_chefz.data.remote.model

import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.squareup.moshi.Json

data class StatusResponse (
    @Json(name = "success")
    var success: Boolean
) {
    @Json(name = "status_message")
    var status_message: String? = null

    @Json(name = "error")
    var errorMessage: String? = null

    @Json(name = "status_code")
    var status_code :Int = 0
    var position:Int = -1
    var favoriteType: FavoriteType = FavoriteType.DISH
    var isFavorite:Boolean = false
}

/*
 * Holds a success flag and optional message parsed by Moshi, with no status code or error field.
 * Position, favorite type and favorite flag keep their defaults unless set.
 */
package com.renvonex.the_chefz.data.remote.model

import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.squareup.moshi.Json

data class StatusResponseWithoutCode(
    @Json(name = "success")
    var success: Boolean
) {
    @Json(name = "status_message")
    var status_message: String? = null
	var position:Int = -1
    var favoriteType: FavoriteType = FavoriteType.DISH
    var isFavorite:Boolean = false
}

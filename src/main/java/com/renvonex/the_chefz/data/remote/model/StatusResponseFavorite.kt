/*
 * Holds an API status reply parsed by Moshi whose data key carries FavoriteData. A missing status
 * code reads as 0.
 */
package com.renvonex.the_chefz.data.remote.model

import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.squareup.moshi.Json

data class StatusResponseFavorite(
    @Json(name = "success")
    var success: Boolean
) {
    @Json(name = "status_message")
    var status_message: String? = null

    @Json(name = "data")
    var data: FavoriteData? = null

    @Json(name = "status_code")
    var status_code: Int = 0
    /**
     * These untagged fields default to -1, DISH and false when not set.
     */
    var position: Int = -1
    var favoriteType: FavoriteType = FavoriteType.DISH
    var isFavorite:Boolean = false
}

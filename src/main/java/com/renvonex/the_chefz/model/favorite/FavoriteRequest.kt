/*
 * Moshi body with an id and a type that stays -1 unless the second constructor sets it.
 */
package com.renvonex.the_chefz.model.favorite

import com.squareup.moshi.Json

data class FavoriteRequest(
    @Json(name = "id") val id: Int?
) {
    @Json(name = "type")
    var type: Int? = -1

    // Secondary constructor with type
    constructor(id: Int, type: Int) : this(id) {
        this.type = type
    }
}

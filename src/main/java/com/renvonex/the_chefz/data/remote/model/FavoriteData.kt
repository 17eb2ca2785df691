/*
 * Carries one favorite chef id, mapped by Moshi from JSON and defaulting to 0.
 */
package com.renvonex.the_chefz.data.remote.model

import com.squareup.moshi.Json

data class FavoriteData(
        @Json(name = "favoriteChefId") val favoriteChefId: Int = 0
)

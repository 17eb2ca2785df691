/*
 * Holds a restaurant's address and coordinates, all nullable strings defaulting to null.
 */
package com.renvonex.the_chefz.data.remote.model

data class RestaurantLocation(
    var address: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
)

/*
 * Holds a restaurant's profile picture as a string, empty by default.
 */
package com.renvonex.the_chefz.data.remote.model

data class RestaurantProfile(
    var profilePicture: String = ""
)

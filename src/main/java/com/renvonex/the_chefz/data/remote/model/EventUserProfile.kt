/*
 * Wraps one optional profile picture string, which stays null when absent.
 */
package com.renvonex.the_chefz.data.remote.model

data class EventUserProfile(
    var profilePicture: String? = null
)

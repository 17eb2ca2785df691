/*
 * Mutable holder for one event's id (defaulting to "0"), text, cover picture, availabilities, user
 * profile and details.
 */
package com.renvonex.the_chefz.data.remote.model

data class EventItem(
    var id: String = "0",
    var name: String? = null,
    var about: String? = null,
    var coverPicture: String? = null,
    var availabilities: ArrayList<EventAvailability>? = null,
    var userProfile: EventUserProfile? = null,
    var eventDetails: EventDetails? = null,
)

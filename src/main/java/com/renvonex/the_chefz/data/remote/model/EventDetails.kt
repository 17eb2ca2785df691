/*
 * Holds an event's picture, start date and formatted date, all null by default.
 */
package com.renvonex.the_chefz.data.remote.model

data class EventDetails(
    var entityPicture: String? = null,
    var startDate: String? = null,
    var dateFormatted: String? = null
)

/*
 * Zone entry for reservation screens; every field is nullable and read-only.
 */
package com.renvonex.the_chefz.ui.reservation.model

data class ReservationZoneUIModel(
    val id: String?,
    val isGroup: Boolean?,
    val itemId: String?,
    val title: String?,
    val image: String?,
    val reservationType: String?
)

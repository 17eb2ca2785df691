/*
 * Restaurant card data for reservations; every field is optional and defaults to null.
 */
package com.renvonex.the_chefz.ui.reservation.model

class ReservationRestaurantUIModel(
    val coverPicture: String? = null,
    val profilePicture: String? = null,
    val name: String? = null,
    val id: String? = null,
)

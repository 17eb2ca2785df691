/*
 * Mutable state for one reservation slider entry, with buttonStatus already a boolean and every
 * field defaulted.
 */
package com.renvonex.the_chefz.ui.reservation.model

data class ReservationSliderUIModel(
    var type: String? = null,
    var name: String? = null,
    var itemId: Int? = null,
    var image: String? = null,
    var link: String? = null,
    var buttonText: String? = null,
    var buttonStatus: Boolean = false,
    var reservationType: String? = null,
)

/*
 * A reservation tag whose selected flag can change after it is built.
 */
package com.renvonex.the_chefz.ui.reservation.model

class ReservationTagUIModel (
    val tagId: String?,
    val tagName: String?,
    var selected: Boolean = false
)

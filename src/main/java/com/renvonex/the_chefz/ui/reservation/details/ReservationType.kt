/*
 * Reservation kinds, each carrying a fixed integer value.
 */
package com.renvonex.the_chefz.ui.reservation.details

enum class ReservationType(val value: Int) {
    NORMAL(1), CAMP(2), CONCERT(3)
}

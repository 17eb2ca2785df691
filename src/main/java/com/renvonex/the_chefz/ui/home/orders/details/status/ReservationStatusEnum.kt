/*
 * Maps reservation status codes to display strings. No entry uses code 1, and the codes differ
 * from the order codes.
 */
package com.renvonex.the_chefz.ui.home.orders.details.status

import com.renvonex.the_chefz.R

enum class ReservationStatusEnum(val statusCode: Int, val displayText: Int) {
    CANCELLED(3, R.string.Cancelled), DECLINED(4, R.string.Declined), SUCCESSFUL(
        2,
        R.string.Successful
    ),
    PENDING(5, R.string.pending)
}

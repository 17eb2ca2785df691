/*
 * Holds a reservation's refunded amount, which counts as present only when it is non-blank after
 * trimming.
 */
package com.renvonex.the_chefz.ui.home.orders.reservations

data class CancelReservationData(
    @Transient var reservationId: Int? = null,
    val refundedAmount: String? = null,
) {
    fun hasRefundedAmount(): Boolean = refundedAmount?.trim().isNullOrEmpty().not()
}

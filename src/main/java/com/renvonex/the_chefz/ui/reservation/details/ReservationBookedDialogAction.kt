package com.renvonex.the_chefz.ui.reservation.details

/** Closes the screen after the booked dialog when requested. */
private class ReservationBookedDialogAction(
    private val closeScreen: Boolean,
    private val activity: ReservationActivity,
) : () -> Unit {
    override fun invoke() {
        // When closeScreen is false nothing happens and the screen stays open.
        if (closeScreen) activity.finish()
    }
}

package com.renvonex.the_chefz.ui.reservation.details

/** Records that the message has been shown. */
private class ReservationMarkMessageShownAction(
    private val activity: ReservationActivity,
) : () -> Unit {
    override fun invoke() {
        // Sets the same flag as the reserve action but submits nothing.
        activity.didShowMessage = true
    }
}

package com.renvonex.the_chefz.ui.reservation.details

/** Removes a selected promo code and sends the remaining list back to the view model. */
private class ReservationDeletePromoCodeAction(
    private val activity: ReservationActivity,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // Out-of-range positions are ignored, so a tap on a row that no longer exists changes
        // nothing.
        activity.promoCodes.getOrNull(position) ?: return
        activity.promoCodes.removeAt(position)
        activity.viewModel.applyPromoCode(
            total = activity.viewModel.mSelectedSlot?.price.toString(),
            code = activity.promoCodes,
        )
    }
}

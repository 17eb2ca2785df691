/*
 * Submits a reservation. It marks the message as shown, shows the loading overlay, then calls
 * reserve with the type, email, notes, payment type and selected promo codes.
 */
package com.renvonex.the_chefz.ui.reservation.details

import com.renvonex.the_chefz.databinding.ActivityReservationBinding
import com.renvonex.the_chefz.utils.extentions.show

/** Marks the message as shown, shows the loading overlay and submits the reservation. */
private class ReservationReserveAction(
    private val activity: ReservationActivity,
    private val binding: ActivityReservationBinding,
) : () -> Unit {
    override fun invoke() {
        activity.didShowMessage = true
        binding.loading.show()
        // Spaces are stripped from the email. A missing email or missing notes become empty
        // strings.
        activity.viewModel.reserve(
            type = activity.type,
            userEmail = binding.email.text?.toString()?.replace(" ", "") ?: "",
            userNotes = binding.notes.text?.toString() ?: "",
            paymentType = activity.paymentTypeSelected,
            promoCode = activity.promoCodes,
        )
    }
}

/*
 * Lays out a horizontal, non-reversed list and reveals the inventory expansion layout after every
 * completed layout pass.
 */
package com.renvonex.the_chefz.ui.reservation.details

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.databinding.ActivityReservationBinding
import com.renvonex.the_chefz.utils.extentions.show

/** Shows the reservation inventory once the horizontal recycler has laid out its items. */
private class ReservationInventoryLayoutManager(
    activity: ReservationActivity,
    private val binding: ActivityReservationBinding,
) : LinearLayoutManager(activity, HORIZONTAL, false) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        // The superclass call runs first, so its layout bookkeeping finishes before the view is
        // shown.
        super.onLayoutCompleted(state)
        binding.expansionLayoutInventory?.show()
    }
}

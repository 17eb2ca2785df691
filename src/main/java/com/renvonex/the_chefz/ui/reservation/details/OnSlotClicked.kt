/*
 * Callback through which AvalibilityAdapter reports a tapped or chosen slot.
 */
package com.renvonex.the_chefz.ui.reservation.details

import com.renvonex.the_chefz.data.remote.model.Slot

interface OnSlotClicked {
    fun onSLotClicked(slot: Slot)
}

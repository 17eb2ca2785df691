/*
 * Toggles the promo-code section from a compound button. Checking it shows the inventory and
 * requests codes. Unchecking it resets all promo state and recalculates the price. It also serves
 * as a radio-group listener that does nothing.
 */
package com.renvonex.the_chefz.ui.reservation.details

import android.widget.CompoundButton
import android.widget.RadioGroup

import com.renvonex.the_chefz.databinding.ActivityReservationBinding
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show

/** Reveals promo-code inventory only when the user opts into a promo code. */
private class ReservationCheckedChangeListener(
    private val binding: ActivityReservationBinding,
    private val activity: ReservationActivity,
) : RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Checking requests the promo-code list for the activity's current type.
        if (checked) {
            binding.expansionLayoutInventory.show()
            activity.viewModel.listOfPromoCodes(activity.type)
        } else {
            binding.expansionLayoutInventory.hide()
            activity.clearPromoCodeInput()
            activity.promoCodes.clear()
            activity.checkIfWeCanApplyMorePromoCodes(false)
            binding.frameDiscountAmount.gone(false)
            binding.recyclerPromoCodeApplied.gone(false)
            activity.calcPrice()
        }
    }

    /**
     * Radio-group changes are deliberately ignored.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) = Unit
}

/*
 * Switches the delivery address. It resets the saved cart count to zero, saves the new address,
 * updates the city from the address's cityId and deletes the cart, then restarts HomeActivity.
 */
package com.renvonex.the_chefz.ui.home.cart

import android.content.Intent
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.utils.extentions.intValue

internal class SelectLocationAction(
    private val fragment: CartFragment,
    private val address: SavedAddressModel
) : Function0<Unit> {
    override fun invoke() {
        fragment.prefsDao.cartItemCount = 0
        fragment.saveNewAddress(address)
        fragment.viewModel.updateCity(address.cityId.intValue())
        fragment.viewModel.deleteMyCart()
        // NEW_TASK together with CLEAR_TASK starts HomeActivity as the root of a fresh task, and
        // the finish call that follows closes the current screen.
        Intent(fragment.activity, HomeActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also { fragment.activity?.startActivity(it) }
        fragment.activity?.finish()
    }
}

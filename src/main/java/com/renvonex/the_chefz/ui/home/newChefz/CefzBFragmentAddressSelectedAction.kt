/*
 * Applies a newly chosen address by resetting the stored cart count, clearing the cart, saving the
 * address and switching to that address's city. It then restarts the app from SplashActivity.
 */
package com.renvonex.the_chefz.ui.home.newChefz

import android.content.Intent
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.renvonex.the_chefz.utils.extentions.intValue

class CefzBFragmentAddressSelectedAction(
    private val fragment: CefzBFragment,
    private val newAddress: SavedAddressModel
) : () -> Unit {

    override fun invoke() {
        fragment.prefsDao.cartItemCount = 0

        fragment.viewModel.deleteMyCart()
        fragment.saveNewAddress(newAddress)

        val newCityId: Int = newAddress.cityId.intValue()

        fragment.viewModel.updateCity(newCityId)

        // The two flags drop the existing task, so the splash screen starts fresh with no back
        // stack.
        val intent = Intent(fragment.activity, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        fragment.getCurrentLocation()
        fragment.activity?.startActivity(intent)
        fragment.activity?.finish()
    }
}

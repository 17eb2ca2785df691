/*
 * Turns a pickup-arrived request into a yes or no answer on whether its location lies within the
 * radius HomeViewModel checks, and passes that answer to onResult.
 */
package com.renvonex.the_chefz.ui.home.cart

import com.renvonex.the_chefz.model.order.PickupArrivedRequest

internal class CheckUserLocationInRadiusCallback(
    private val onResult: (Boolean) -> Unit,
    private val fragment: CartFragment
) : Function1<PickupArrivedRequest?,Unit> {
    override fun invoke(arrivedRequest: PickupArrivedRequest?) {
        // A null request reports false without asking the view model, while a request whose
        // location is missing is checked at 0.0, 0.0.
        if (arrivedRequest == null) {
            onResult(false)
            return
        }
        onResult(
            fragment.homeViewModel.checkRadius(
                arrivedRequest.pickupArrivedLocation?.latitude ?: 0.0,
                arrivedRequest.pickupArrivedLocation?.longitude ?: 0.0
            )
        )
    }
}

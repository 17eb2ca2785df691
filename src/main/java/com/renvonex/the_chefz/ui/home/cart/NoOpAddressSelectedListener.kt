/*
 * Address-selection listener that ignores the chosen address, for callers that require a listener.
 */
package com.renvonex.the_chefz.ui.home.cart

import com.renvonex.the_chefz.data.remote.model.SavedAddressModel

internal object NoOpAddressSelectedListener : Function1<SavedAddressModel,Unit> {
    override fun invoke(address: SavedAddressModel) {
    }
}

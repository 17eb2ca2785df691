/*
 * Passes a synced scroll position to the fragment view model's onSyncScrolled handler.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

internal class ChefProfileMealsSyncScrollAction(
    private val fragment: ChefProfileFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.viewModel.onSyncScrolled(position)
    }
}

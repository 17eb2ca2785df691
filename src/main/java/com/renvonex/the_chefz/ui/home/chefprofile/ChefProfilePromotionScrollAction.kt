/*
 * On each promotion page change, rebuilds the current dots list through the fragment's
 * markAsActive for the new position and submits the result back to the same dots adapter.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

internal class ChefProfilePromotionScrollAction(
    private val fragment: ChefProfileFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val adapter = fragment.promotionDotsAdapter
        val current = fragment.promotionDotsAdapter.currentList
        adapter.submitList(
            fragment.markAsActive(
                current,
                position
            )
        )
    }
}

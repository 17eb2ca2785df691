/*
 * Forwards whether the categories list's first item is visible to the fragment's
 * onCategoriesFirstItemVisibility handler.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

internal class ChefProfileCategoriesScrollAction(
    private val fragment: ChefProfileFragment
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) = fragment.onCategoriesFirstItemVisibility(visible)
}

/*
 * Gives the fragment's activity as the store owner, making resolved view models live at activity
 * scope.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ChefProfileStoreOwnerProvider3(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {

    override fun invoke() = fragment.activity as ViewModelStoreOwner
}

/*
 * Returns the fragment's host activity cast to ViewModelStoreOwner, so view models resolved
 * through it are shared activity-wide.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ChefProfileStoreOwnerProvider1(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {

    override fun invoke() = fragment.activity as ViewModelStoreOwner
}

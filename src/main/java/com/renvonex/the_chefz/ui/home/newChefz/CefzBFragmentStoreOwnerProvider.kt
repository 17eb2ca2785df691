/*
 * Supplies the fragment's host activity as the ViewModelStoreOwner, so view models resolved
 * through it are shared across that activity.
 */
package com.renvonex.the_chefz.ui.home.newChefz

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class CefzBFragmentStoreOwnerProvider(private val fragment: Fragment) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // Assuming that the activity implements ViewModelStoreOwner
        return fragment.activity as ViewModelStoreOwner
    }
}

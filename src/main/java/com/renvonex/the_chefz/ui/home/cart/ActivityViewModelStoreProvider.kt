/*
 * Returns the fragment's activity as a ViewModelStoreOwner on each call; the cast fails if the
 * fragment has no activity.
 */
package com.renvonex.the_chefz.ui.home.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}

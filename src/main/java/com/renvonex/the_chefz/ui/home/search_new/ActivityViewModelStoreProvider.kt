/*
 * Returns the fragment's host activity as the ViewModelStoreOwner, so view models looked up
 * through it share the activity's store.
 */
package com.renvonex.the_chefz.ui.home.search_new

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Call only while the fragment is attached, because a null activity makes this cast throw.
        return (fragment.activity as ViewModelStoreOwner)
    }
}

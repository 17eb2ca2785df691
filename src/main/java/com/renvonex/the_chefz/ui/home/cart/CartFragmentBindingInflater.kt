/*
 * Wraps FragmentCartBinding.inflate as a three-argument function value, so code expecting an
 * (inflater, container, attach) lambda can build the cart screen's binding.
 */
package com.renvonex.the_chefz.ui.home.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvonex.the_chefz.databinding.FragmentCartBinding

internal object CartFragmentBindingInflater : Function3<LayoutInflater,ViewGroup?,Boolean,FragmentCartBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentCartBinding {
        return FragmentCartBinding.inflate(inflater, container, attach)
    }
}

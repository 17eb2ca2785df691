/*
 * Exposes the generated binding's inflate function as a function value of type (inflater, parent,
 * attachToParent) to binding.
 */
package com.renvonex.the_chefz.ui.home.cart.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvonex.the_chefz.databinding.FragmentGiftBinding

internal val GiftFragmentBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGiftBinding =
    FragmentGiftBinding::inflate

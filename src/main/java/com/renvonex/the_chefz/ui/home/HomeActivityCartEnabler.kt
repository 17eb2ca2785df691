package com.renvonex.the_chefz.ui.home

import com.renvonex.the_chefz.databinding.ActivityHomeBinding

/**
 * Runnable object used to enable the cart button
 */
internal class HomeActivityCartEnabler(private val binding: ActivityHomeBinding) : Runnable {
    override fun run() {
        // Must run on the UI thread because it changes a view.
        binding.fbCart.isEnabled = true
    }
}

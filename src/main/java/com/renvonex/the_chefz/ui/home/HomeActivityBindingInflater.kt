/*
 * Function object that inflates the home screen's view binding from a LayoutInflater, like
 * ActivityHomeBinding::inflate.
 */
package com.renvonex.the_chefz.ui.home

import android.view.LayoutInflater
import com.renvonex.the_chefz.databinding.ActivityHomeBinding

internal object HomeActivityBindingInflater : (LayoutInflater) -> ActivityHomeBinding {
    override fun invoke(inflater: LayoutInflater): ActivityHomeBinding =
        ActivityHomeBinding.inflate(inflater)
}

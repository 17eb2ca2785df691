/*
 * Adapts FragmentChefProfileBinding.inflate to a plain three-argument function value, so the
 * inflater, the optional parent and the attach flag pass straight through to the generated
 * binding.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvonex.the_chefz.databinding.FragmentChefProfileBinding

internal object ChefProfileBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentChefProfileBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentChefProfileBinding.inflate(inflater, container, attachToRoot)
}

package com.renvonex.the_chefz.ui.home.chefprofile.meal

import com.renvonex.the_chefz.databinding.ChefProfileItemLastBinding

internal class ChefProfileMealLastViewHolder(
    binding: ChefProfileItemLastBinding
) : ChefProfileMealAdapter.ViewHolder(binding.root) {
    /**
     * The closing row of the menu carries no data, so binding does nothing.
     */
    override fun onBindViewHolder(meal: ChefProfileMealItem) {}
}

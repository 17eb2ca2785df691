/*
 * Holds the placeholder row's binding; binding an item does nothing because the row shows no item
 * data.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

import com.renvonex.the_chefz.databinding.ChefProfileItemPlaceholderBinding

class ChefProfileMealPlaceholderViewHolder(
    binding: ChefProfileItemPlaceholderBinding
) : ChefProfileMealAdapter.ViewHolder(binding.root) {
    override fun onBindViewHolder(meal: ChefProfileMealItem) {}
}

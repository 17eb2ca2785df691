/*
 * Shows a header item's name as the section title; any other item kind is ignored, so the title
 * bound last stays.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

import com.renvonex.the_chefz.databinding.ChefItemHeaderBinding

internal class ChefProfileMealHeaderViewHolder(
    private val binding: ChefItemHeaderBinding,
) : ChefProfileMealAdapter.ViewHolder(binding.root) {

    override fun onBindViewHolder(meal: ChefProfileMealItem) {
        (meal as? ChefProfileMealItem.Header)?.let { header ->
            binding.run {
                headerTitle.text = header.name
            }
        }
    }
}

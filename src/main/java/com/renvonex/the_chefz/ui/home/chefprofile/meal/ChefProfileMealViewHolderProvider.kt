/*
 * Builds the view holder for one meal list view type. It decodes the int into a
 * ChefProfileMealType, inflates the layout binding for that type and wraps it in the matching
 * holder. The two click callbacks are supplied once through the constructor and go only to dish
 * holders, while header, placeholder and last holders receive just their binding.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvonex.the_chefz.databinding.ChefDishItemBinding
import com.renvonex.the_chefz.databinding.ChefItemHeaderBinding
import com.renvonex.the_chefz.databinding.ChefProfileItemLastBinding
import com.renvonex.the_chefz.databinding.ChefProfileItemPlaceholderBinding
import javax.inject.Inject

class ChefProfileMealViewHolderProvider @Inject constructor(
    private val onItemClick: (ChefProfileMealIntent) -> Unit,
    private val onFavoriteClick: (ChefProfileMealItem.Dish, Boolean) -> Unit
) {
    fun provide(viewGroup: ViewGroup, itemType: Int): ChefProfileMealAdapter.ViewHolder {
        // itemType is the ordinal of ChefProfileMealType
        val type = ChefProfileMealType.values()[itemType]
        return when(type) {
            ChefProfileMealType.HEADER -> {
                // attachToParent is false because the list attaches the item view itself, and
                // viewGroup is passed so the layout params come from the parent.
                val binding = ChefItemHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                ChefProfileMealHeaderViewHolder(binding)
            }
            ChefProfileMealType.DISH -> {
                val binding = ChefDishItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                // Only this branch passes on the callbacks, so taps and favorite toggles come only
                // from dish rows.
                ChefProfileMealDishViewHolder(binding, onItemClick, onFavoriteClick)
            }
            ChefProfileMealType.PLACEHOLDER -> {
                val binding = ChefProfileItemPlaceholderBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                ChefProfileMealPlaceholderViewHolder(binding)
            }
            ChefProfileMealType.LAST -> {
                val binding = ChefProfileItemLastBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                ChefProfileMealLastViewHolder(binding)
            }
        }
    }
}

/*
 * Adapts the fragment's onFavoriteToggle to a two-argument function value, passing the tapped dish
 * and its favourite flag through unchanged.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import com.renvonex.the_chefz.ui.home.chefprofile.meal.ChefProfileMealItem

internal class ChefProfileFavoriteToggleAction(
    private val fragment: ChefProfileFragment
) : (ChefProfileMealItem.Dish, Boolean) -> Unit {

    override fun invoke(dish: ChefProfileMealItem.Dish, isFavorite: Boolean) {
        fragment.onFavoriteToggle(dish, isFavorite)
    }
}

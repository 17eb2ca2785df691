/*
 * Wraps the fragment's onGoToDishProfile as a function value, so each dish intent from a meal
 * click reaches it unchanged.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import com.renvonex.the_chefz.ui.home.chefprofile.meal.ChefProfileMealIntent

internal class ChefProfileDishClickAction(
    private val fragment: ChefProfileFragment
) : (ChefProfileMealIntent) -> Unit {

    override fun invoke(intent: ChefProfileMealIntent) {
        fragment.onGoToDishProfile(intent)
    }
}

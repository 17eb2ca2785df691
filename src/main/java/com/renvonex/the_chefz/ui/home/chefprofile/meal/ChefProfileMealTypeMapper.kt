/*
 * Turns each meal list item into its view type constant, with one case for each item subtype.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

import javax.inject.Inject

class ChefProfileMealTypeMapper @Inject constructor() {

    fun map(meal: ChefProfileMealItem): ChefProfileMealType {
        // This when is used as an expression and has no else branch, so a new ChefProfileMealItem
        // subtype must get a case here for the code to compile.
        return when(meal) {
            is ChefProfileMealItem.Header -> ChefProfileMealType.HEADER
            is ChefProfileMealItem.Dish -> ChefProfileMealType.DISH
            is ChefProfileMealItem.Placeholder -> ChefProfileMealType.PLACEHOLDER
            is ChefProfileMealItem.LastItem -> ChefProfileMealType.LAST
        }
    }
}

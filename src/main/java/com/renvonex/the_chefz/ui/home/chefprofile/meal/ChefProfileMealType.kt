/*
 * Names the four kinds of entry in the chef meal list.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

enum class ChefProfileMealType {
    /**
     * Order matters, because the view holder provider looks these up by ordinal.
     */
    PLACEHOLDER, HEADER, DISH, LAST
}

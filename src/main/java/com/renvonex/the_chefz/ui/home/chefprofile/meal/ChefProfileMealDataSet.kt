/*
 * Pairs a chef profile's category tabs with its meal items; both lists start empty.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

import com.renvonex.the_chefz.ui.home.chefprofile.tab.ChefProfileTab

data class ChefProfileMealDataSet(
    val categories: MutableList<ChefProfileTab> = mutableListOf(),
    val meals: MutableList<ChefProfileMealItem> = mutableListOf(),
)

/*
 * Holds one meal row's id, category position and type, plus an optional category id and a page
 * number that defaults to 1.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

import com.renvonex.the_chefz.ui.home.chefprofile.categories.ChefProfileCategoriesType

data class ChefProfileMealRow(
    val rowId: String,
    val categoryIndex: Int,
    val categoryType: ChefProfileCategoriesType,
    val categoryId: Int? = null,
    val page: Int = 1
)

/*
 * Pairs a category id with a page number as one immutable value.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

data class ChefProfileMealSection(
    val categoryId: Int,
    val page: Int
)

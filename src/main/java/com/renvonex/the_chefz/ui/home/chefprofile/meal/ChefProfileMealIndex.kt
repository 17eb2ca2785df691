/*
 * Immutable record of a position, a name and a label that defaults to View.NO_ID.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

import android.view.View

data class ChefProfileMealIndex(
    val index: Int = 0,
    val name: String = "",
    val label: Int = View.NO_ID
)

/*
 * Immutable value pairing a meal id with whether its offer is enabled.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

data class ChefProfileMealIntent(
    val id: Int,
    val offerEnabled : Boolean
)

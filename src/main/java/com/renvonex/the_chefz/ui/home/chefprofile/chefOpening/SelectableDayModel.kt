/*
 * Holds one weekday label and a mutable flag for whether it is selected.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.chefOpening

data class SelectableDayModel(val dayName: String, var isSelected: Boolean)

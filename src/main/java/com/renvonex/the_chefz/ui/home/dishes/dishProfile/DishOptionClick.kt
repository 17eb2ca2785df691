/*
 * Callbacks through which the dish option lists report option and variety changes and pass
 * messages to show the user.
 */
package com.renvonex.the_chefz.ui.home.dishes.dishProfile

import com.renvonex.the_chefz.model.dishProfile.ItemsItemVariety

interface DishOptionClick {
    fun onOptionChange(value: Float?)

    fun onVarietyChange(item: ItemsItemVariety)

    fun showMessage(message: String)
}

/*
 * Names the four actions a customer can apply to an option.
 */
package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model

enum class CustomerOptionAction {
    INCREASE,
    DECREASE,
    SELECT,
    DESELECT
}

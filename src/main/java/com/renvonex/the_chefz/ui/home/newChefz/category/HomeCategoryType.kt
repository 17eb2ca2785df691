/*
 * Home category layouts; declaration order fixes the ordinals used as view types.
 */
package com.renvonex.the_chefz.ui.home.newChefz.category

enum class HomeCategoryType {

    NONE,
    SMALL,
    LARGE,
    FULL

}

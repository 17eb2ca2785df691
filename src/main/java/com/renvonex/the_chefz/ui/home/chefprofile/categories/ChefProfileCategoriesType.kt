package com.renvonex.the_chefz.ui.home.chefprofile.categories

/**
 * A chef profile categories type
 */
enum class ChefProfileCategoriesType {
    NONE,
    POPULAR,
    CUSTOM
}

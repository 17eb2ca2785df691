/*
 * Enumerates favorite kinds, each carrying an integer code.
 */
package com.renvonex.the_chefz.model.favorite

enum class FavoriteType(val code: Int) {
    DISH(1),
    CHEF(2)
}

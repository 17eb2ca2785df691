/*
 * One term line; Gson maps the key "point" by field name.
 */
package com.renvonex.the_chefz.ui.home.points.redeem.data

data class TermItem(
    val point: String?
)

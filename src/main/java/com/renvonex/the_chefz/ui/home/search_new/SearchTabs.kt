/*
 * Search tabs, each holding a fixed integer type from 0 to 2.
 */
package com.renvonex.the_chefz.ui.home.search_new

enum class SearchTabs(val type: Int) {
    DELIVERY(0),
    PICKUP(1),
    RESERVATION(2)
}

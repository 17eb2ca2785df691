/*
 * Sort options, each with its string value; RATION carries "rating".
 */
package com.renvonex.the_chefz.utils.filter

enum class FilterSortType(val value: String) {
    POPULAR("popular"),
    RATION("rating"),
    LOCATION("location"),
    RECOMMENDED("recommended")

}

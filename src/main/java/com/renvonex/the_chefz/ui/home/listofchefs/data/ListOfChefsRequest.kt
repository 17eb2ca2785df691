/*
 * Holds the query parameters for one page of the chefs list.
 */
package com.renvonex.the_chefz.ui.home.listofchefs.data

data class ListOfChefsRequest (
    val arrivalTime: String? = null,
    val cuisineID: String,
    val page: String,
    val lat: Double? = null,
    val long: Double? = null,
    val city: Int,
    val isPickup: Int = 0,
    val query: String? = null,
    val tagId: String? = null,
    val isPromotion: Boolean
    ) {
    /**
     * Recomputed on each read: with cuisineID "12", a promotion gives
     * "home/promotion-highlights/12", otherwise "cuisine/12/chefs".
     */
    val url: String
        get() = if (isPromotion) {
            "home/promotion-highlights/$cuisineID"
        } else {
            "cuisine/$cuisineID/chefs"
        }
}

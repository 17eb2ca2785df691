/*
 * Keeps global mutable settings in a companion object: a checkout switch, the current city, terms
 * page links and a location-dialog flag, which any caller can read or reassign at runtime.
 */
package com.renvonex.the_chefz.constant

import com.renvonex.the_chefz.model.City

class Constants {
    companion object {
        var ENABLE_CHECKOUT = false
        var CITY: City? = null

        var termsLink =
            "https://foodapp.example/terms/reservation.html"

        var termsLoginLinkEN =
            "https://foodapp.example/en/terms-and-conditions/"

        var termsLoginLinkAr =
            "https://foodapp.example/ar/terms-and-conditions/"

        var showLocationDialog = false
    }
}

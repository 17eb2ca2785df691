/*
 * Holds a chef's availability: an on-duty flag, a time window from start to end, and a status
 * entry for each day.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest

import com.google.gson.annotations.SerializedName

class RequestChefAvailabilityFailure {

    var availabilities: List<Availabilities>? = null
    var fromTime: String? = null
    var onDuty: Int = 0
    var toTime: String? = null

    class Availabilities {

        var day: Int = 0

        /**
         * Reads the JSON key "status" into the isStatus property.
         */
        @SerializedName("status")
        var isStatus: Boolean = false
    }
}

/*
 * Holds arrival time text under a string resource title, plus pickup type, nullable pickup date
 * and time, and a pickup flag.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

import androidx.annotation.StringRes

data class OrderDetailsEstimationTimeUIModel(
    @StringRes
    val arrivalTimeTitle: Int,
    val arrivalTime: String,
    val pickupType: String,
    val pickUpDate: String?,
    val pickUpTime: String?,
    val isPickupOrder:Boolean
) : BaseOrderDetailModel()

/*
 * Driver phone and name, both nullable; only the name can be reassigned.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

data class DriverInfoUIModel(
    val phone: String?,
    var name: String?,

    )

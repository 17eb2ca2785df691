/*
 * Plain holder of an id, name and phone for tracking.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

data class TrackingDriverItem(
    val chefId: Int, val name: String, val phone: String,
)

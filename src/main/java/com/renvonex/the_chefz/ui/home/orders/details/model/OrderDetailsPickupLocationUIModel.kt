/*
 * Holds pickup point data: nullable coordinates, chef contact and image, address, branch name,
 * plus flags for allowing calls and showing more pickup details.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

data class OrderDetailsPickupLocationUIModel(
    val latitude: Double?,
    val longitude: Double?,
    val chefName: String,
    val chefPhone: String,
    val locationAddress: String,
    val branchName: String,
    val chefImage: String,
    val canCall: Boolean,
    val showMorePickUpDetails:Boolean
) : BaseOrderDetailModel()

/*
 * Header item holding a chef name and image, both defaulting to empty strings.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

data class DishHeaderItemModel(
    val chefName: String = "",
    val chefImage: String = ""
): BaseOrderDetailModel()

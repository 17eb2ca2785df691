/*
 * Dish section payload that names one dish list by id and name, with its title and dishes.
 */
package com.renvonex.the_chefz.ui.chefzgift.data

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.data.remote.model.GiftCuisineDish

data class GiftDishSectionResponse(
    @SerializedName("dishListId") val dishListId: Int?,
    @SerializedName("dishListName") val dishListName: String?,
    @SerializedName("dishes") val dishes: List<GiftCuisineDish?>?,
    @SerializedName("title") val title: String?
)

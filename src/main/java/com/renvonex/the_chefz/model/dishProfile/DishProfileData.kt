/*
 * Parcelable argument naming a dish by required id, optionally with its name, cart DishesItem and
 * a flag for being opened from search.
 */
package com.renvonex.the_chefz.model.dishProfile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DishesItem

@Parcelize
data class DishProfileData(
    val name: String? = null,
    val id: String,
    val dish: DishesItem? = null,
    val isOpenedFromSearch: Boolean? = false) : Parcelable

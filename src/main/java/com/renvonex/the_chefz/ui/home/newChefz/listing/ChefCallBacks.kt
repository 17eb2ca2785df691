/*
 * Declares the two callbacks a chef row raises: opening a chef, and toggling a chef's favourite at
 * an adapter position.
 */
package com.renvonex.the_chefz.ui.home.newChefz.listing

import com.renvonex.the_chefz.data.remote.model.newHome.Chef

interface ChefCallBacks {
    fun onChefClicked(chef: Chef)
    fun onFavClicked(adapter: ListingAdapter?, position: Int)
}

/*
 * Reports a tapped favourite chef with its view, list position and item.
 */
package com.renvonex.the_chefz.ui.home.profile.favorites

import android.view.View
import com.renvonex.the_chefz.data.remote.model.FavouriteChef

interface OnFavouriteChefClickListener {
    fun onChefClick(view: View?, position: Int, obj: FavouriteChef?)
}

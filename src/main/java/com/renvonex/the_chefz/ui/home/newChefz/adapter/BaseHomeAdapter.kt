/*
 * Base for home adapters, each exposing the items it binds as a read-only list.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter

import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.data.remote.model.newHome.HomeItem

abstract class BaseHomeAdapter : RecyclerView.Adapter<HomeViewHolder>() {

    abstract fun getAdapterItems():List<out HomeItem>

}

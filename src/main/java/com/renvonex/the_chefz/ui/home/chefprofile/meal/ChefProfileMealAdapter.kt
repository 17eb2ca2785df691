/*
 * Shows a chef's meals as a list of mixed item kinds and diffs updates with
 * ChefProfileMealDiffCallback. Each item's view type is the ordinal of the value its mapper
 * returns, and the provider builds a holder from that number. The mapper's order and the
 * provider's mapping must therefore agree. Each holder casts the item itself when it binds.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ChefProfileMealAdapter(
    private val viewHolderProvider: ChefProfileMealViewHolderProvider,
    private val mealTypeMapper: ChefProfileMealTypeMapper = ChefProfileMealTypeMapper(),
) : ListAdapter<ChefProfileMealItem, ChefProfileMealAdapter.ViewHolder>(
    ChefProfileMealDiffCallback(),
) {

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBindViewHolder(meal: ChefProfileMealItem)
    }

    override fun getItemViewType(position: Int): Int =
        mealTypeMapper.map(getItem(position)).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        viewHolderProvider.provide(parent, viewType)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBindViewHolder(getItem(position))
    }
}

/*
 * Shows category names as rows in a RecyclerView and reports which row was tapped. Each string
 * gets its own inflated row binding, and the string becomes the row's title. A tap passes that
 * row's position to the callback given at construction. Submitted lists are diffed through
 * ChefProfileCategoriesCallback.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.databinding.ItemChefProfileCategoryBinding
import javax.inject.Inject

class ChefProfileCategoriesAdapter @Inject constructor(
        private val clickCallback: (Int) -> Unit
) : ListAdapter<String, ChefProfileCategoriesAdapter.ViewHolder>(ChefProfileCategoriesCallback()) {
    class ViewHolder(val binding: ItemChefProfileCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChefProfileCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The position handed to clickCallback is the one captured when this row was last bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get the data model based on position
        val category = getItem(position)

        // Populate
        holder.binding.categoryTitle.text = category

        // Setup click listener
        holder.binding.root.setOnClickListener { clickCallback.invoke(position) }
    }
}

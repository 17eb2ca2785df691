package com.renvonex.the_chefz.ui.home.chefprofile.categories

import androidx.recyclerview.widget.DiffUtil

/**
 * Category titles are plain strings: a title is its own identity and content.
 */
class ChefProfileCategoriesCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}

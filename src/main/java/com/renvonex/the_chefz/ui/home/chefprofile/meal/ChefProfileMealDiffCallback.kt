package com.renvonex.the_chefz.ui.home.chefprofile.meal

import androidx.recyclerview.widget.DiffUtil

/**
 * Two items are the same entry when they are of the same kind in the same row (and, for dishes,
 * the same dish); their content is the same when they are equal.
 */
internal class ChefProfileMealDiffCallback : DiffUtil.ItemCallback<ChefProfileMealItem>() {
    override fun areItemsTheSame(oldItem: ChefProfileMealItem, newItem: ChefProfileMealItem): Boolean =
        when {
            oldItem is ChefProfileMealItem.Dish && newItem is ChefProfileMealItem.Dish ->
                oldItem.row.rowId == newItem.row.rowId && oldItem.data.id == newItem.data.id
            else -> oldItem::class == newItem::class && oldItem.row.rowId == newItem.row.rowId
        }

    override fun areContentsTheSame(oldItem: ChefProfileMealItem, newItem: ChefProfileMealItem): Boolean =
        oldItem == newItem
}

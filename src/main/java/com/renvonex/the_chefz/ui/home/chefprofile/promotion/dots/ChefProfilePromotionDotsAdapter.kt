/*
 * Draws a row of promotion dots and gives each one the selected or default background drawable,
 * depending on its isActive flag. Lists arrive through ListAdapter's submitList. DotsDiffUtil
 * matches old and new dots by id, so only dots whose fields changed are rebound.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion.dots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ItemChefProfileDotBinding

class ChefProfilePromotionDotsAdapter :
   ListAdapter<ChefProfilePromotionDots, ChefProfilePromotionDotsAdapter.ViewHolder>(DotsDiffUtil()) {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      ViewHolder(
         ItemChefProfileDotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
         )
      )

   override fun onBindViewHolder(holder: ViewHolder, position: Int) =
      holder.binding.promotionDot.setBackgroundResource(isDotActive(position))

   /**
    * Returns a drawable resource id, not a Boolean.
    */
   private fun isDotActive(position: Int) = with(getItem(position)) {
      when (isActive) {
         true -> R.drawable.bg_item_chef_promotion_dot_selected
         else -> R.drawable.bg_item_chef_promotion_dot_default
      }
   }

   class ViewHolder(val binding: ItemChefProfileDotBinding) :
      RecyclerView.ViewHolder(binding.root)

   class DotsDiffUtil : DiffUtil.ItemCallback<ChefProfilePromotionDots>() {
      override fun areItemsTheSame(
         oldItem: ChefProfilePromotionDots,
         newItem: ChefProfilePromotionDots
      ): Boolean {
         return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(
         oldItem: ChefProfilePromotionDots,
         newItem: ChefProfilePromotionDots
      ): Boolean {
         // Data-class equality compares id, type and isActive. A dot with id 2 that goes from
         // inactive to active therefore counts as changed, and its view is rebound with the
         // selected background.
         return oldItem == newItem
      }
   }
}

package com.renvonex.the_chefz.ui.home.chefprofile.promotion

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Both the view type and the item identity are derived from the promotion's kind, not from any
 * per-item key.
 */
class ChefProfilePromotionAdapter(
    private val viewHolderProvider: ChefProfilePromotionViewHolderProvider,
    private val mealTypeMapper: ChefProfilePromotionMapper = ChefProfilePromotionMapper()
) : ListAdapter<ChefProfilePromotion, ChefProfilePromotionAdapter.ViewHolder>(PromotionDiffUtil()) {

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun onBindViewHolder(promotion: ChefProfilePromotion)
    }


    override fun getItemViewType(position: Int): Int {
        val promotion = getItem(position)
        // The view type packs the ordinal of the mapped type with the single-item flag; the
        // provider receives the ordinal and must decode it with the same enum order.
        return mealTypeMapper.map(promotion).ordinal * 2 + if (itemCount == 1) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The single-item flag is captured when the holder is created, not re-read on each bind;
        // it is part of the view type, so a holder is not reused once the flag changes.
        return viewHolderProvider.provide(parent, viewType / 2, viewType % 2 == 1)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.onBindViewHolder(getItem(position))
    }

    class PromotionDiffUtil : DiffUtil.ItemCallback<ChefProfilePromotion>() {
        override fun areItemsTheSame(
            oldItem: ChefProfilePromotion,
            newItem: ChefProfilePromotion
        ): Boolean {
            // Identity is the type alone, so a changed Delivery is rebound in place instead of
            // being removed and re-inserted.
            return oldItem.toType() == newItem.toType()
        }

        override fun areContentsTheSame(
            oldItem: ChefProfilePromotion,
            newItem: ChefProfilePromotion
        ): Boolean {
            return oldItem == newItem
        }
    }
}

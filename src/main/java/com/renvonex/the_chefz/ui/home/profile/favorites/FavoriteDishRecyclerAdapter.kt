/*
 * Extends the shared BaseRecyclerAdapter and binds each FavoriteDish from its list into a row
 * inflated from row_favorite_dish. The fragment pages data in through addData, resets it with
 * clearData, and reads rows back through getItems and getItem.
 */
package com.renvonex.the_chefz.ui.home.profile.favorites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.FavoriteDish
import com.renvonex.the_chefz.databinding.RowFavoriteDishBinding
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import java.util.Locale

/**
 * Rows of the favourite dishes (row_favorite_dish). Taps on the row, heart or rating reach
 * itemClickListener with the tapped view, so the fragment can tell them apart by id.
 */
class FavoriteDishRecyclerAdapter(context: Context, list: ArrayList<FavoriteDish>) :
    BaseRecyclerAdapter<FavoriteDish, FavoriteDish>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(
            LayoutInflater.from(context).inflate(R.layout.row_favorite_dish, parent, false)
        )
    }

    /**
     * The binding is rebuilt from the recycled itemView on every bind rather than kept in the
     * holder.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val binding = RowFavoriteDishBinding.bind(holder.itemView)
        val dish = list[position]
        binding.tvDishName.text = dish.name
        // A missing rating shows as 0.0; the English locale keeps a decimal point and Latin digits
        // whatever the device language, e.g. 3.76 shows as 3.8.
        binding.tvRateAverage.text = String.format(Locale.ENGLISH, "%.1f", dish.avgRating ?: 0f)
        binding.tvRateCount.text = "(${dish.ratingCount ?: 0})"
        // Only the first photo is used; a null or empty photos list passes null to loadImageGlide.
        binding.ivDishPic.loadImageGlide(dish.photos?.firstOrNull())
        // Every dish here is a favourite, so the heart is always the filled one.
        binding.ibFavourite.isSelected = true
        binding.pbProgress.hide()
        binding.tvFreeDelivery.hide()

        // The position is read at tap time rather than captured at bind time, and it is checked
        // against the list, so a tap on a row being removed or not yet laid out (NO_POSITION, -1)
        // is ignored.
        val onClick = View.OnClickListener { view ->
            val current = holder.adapterPosition
            if (current in list.indices) itemClickListener.onItemClick(view, current)
        }
        listOf<View>(
            binding.root, binding.ivDishPic, binding.ibFavourite, binding.ivRate,
            binding.tvRateAverage, binding.tvRateCount
        ).forEach { it.setOnClickListener(onClick) }
    }

    override fun getItemCount() = list.size

    /**
     * Returns the adapter's own list, so changes made through it appear only after the caller
     * notifies the adapter.
     */
    fun getItems(): MutableList<FavoriteDish> = list

    /**
     * getOrNull yields null for a position outside the list instead of throwing.
     */
    fun getItem(position: Int): FavoriteDish? = list.getOrNull(position)

    fun addData(newItems: List<FavoriteDish>) {
        val start = list.size
        list.addAll(newItems)
        // Only the new range is announced, e.g. 10 rows plus 5 new ones notify positions 10 to 14.
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clearData() {
        clearAll()
    }
}

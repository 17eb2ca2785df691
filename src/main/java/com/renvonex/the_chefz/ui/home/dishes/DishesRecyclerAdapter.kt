/*
 * Shows dish search results in a RecyclerView, one dish_item row per DataItem. Binding fills in
 * the image, name, price and rating. The favourite heart appears only for a logged-in user whose
 * item has a known favourite state. Taps on the row or on the heart go to the
 * OnAdapterClickListener with the item, its position and the tapped view, and a heart tap first
 * swaps the heart for a progress bar. The caller reports the new favourite state through
 * updateItem, and the rebind that follows puts the heart back.
 */
package com.renvonex.the_chefz.ui.home.dishes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.gms.common.util.CollectionUtils
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.listener.OnAdapterClickListener
import com.renvonex.the_chefz.model.search.dish.DataItem
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.loadRoundCornerImageGlide
import com.renvonex.the_chefz.utils.extentions.show

/**
 * The list passed in must not be null, because the !! throws otherwise.
 */
class DishesRecyclerAdapter(
    context: Context,
    list: List<DataItem>?,
    private val prefsDao: PrefsDao,
    private val onAdapterClickListener: OnAdapterClickListener<DataItem>
) :
    BaseRecyclerAdapter<DataItem, DataItem>(context, list!!) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dish_item, parent, false);
        return ItemViewholder(view);
    }

    override fun onBindViewHolder(holder1: BaseRecyclerViewHolder, position: Int) {
        holder1.setOnItemClickListener(itemClickListener)
        // Only the first photo is shown, and it must be non-null. Without a photo, Glide clears
        // the view so a recycled row does not keep another dish's image.
        if (!CollectionUtils.isEmpty(list[position].photos)) {
            val holder = holder1 as ItemViewholder
            holder.dishRoundImageView.loadRoundCornerImageGlide(list[position].photos!![0]!!, null)
        } else {
            (holder1 as ItemViewholder).dishRoundImageView.let { Glide.with(it).clear(it) }
        }
        val holder = holder1 as ItemViewholder
        val avgRating = list[position].avgRating
        // A missing average or count shows as "0"; for example, ratingCount "12" shows as "(12)".
        holder.tvRateAverage.text = if (avgRating.isNullOrEmpty()) "0" else avgRating
        val ratingCount = list[position].ratingCount
        holder.tvRateCount.text = "(${if (ratingCount.isNullOrEmpty()) "0" else ratingCount})"
        holder.dishName.text = list[position].name
        holder.tvRateAverage.text = if (avgRating.isNullOrEmpty()) "0" else avgRating
        // A null price leaves the text empty; otherwise the price string is formatted into
        // R.string.price_sr.
        if (list[position].price != null)
            holder.textPrice.text =
                    context.resources.getString(R.string.price_sr, list[position].price.toString())
        else
            holder.textPrice.text = ""
        // A null or blank access token hides the heart. For a logged-in user the progress bar is
        // hidden, and a null isFavorite hides the heart; true shows the active icon and false
        // shows the grey one.
        if (prefsDao.accessToken.isNullOrBlank()) {
            holder.ibFavourite.hide()
        } else {
            holder.pbProgress.visibility = View.GONE
            if (list[position].isFavorite != null) {
                holder.ibFavourite.show()
                if (list[position].isFavorite!!) {
                    holder.ibFavourite.setImageResource(R.drawable.ic_favourite_active)
                } else {
                    holder.ibFavourite.setImageResource(R.drawable.ic_favourite_grey)
                }
            } else {
                holder.ibFavourite.hide()
            }
        }

        // The lambdas capture the position from this bind. The third argument lets the listener
        // tell a heart tap (ibFavourite) from a row tap (itemView).
        holder.ibFavourite.setOnClickListener {
            holder.pbProgress.visibility = View.VISIBLE
            holder.ibFavourite.visibility = View.GONE
            onAdapterClickListener.onAdapterClick(
                list[position],
                position,
                holder.ibFavourite
            )
        }
        holder.itemView.setOnClickListener {
            onAdapterClickListener.onAdapterClick(list[position], position, holder.itemView)
        }
        // Rating views are hidden when there is no count or when the count is exactly "0".
        if (ratingCount.isNullOrEmpty() || ratingCount == "0") {
            holder.ivRate.hide()
            holder.tvRateAverage.hide()
            holder.tvRateCount.hide()
        } else {
            holder.ivRate.show()
            holder.tvRateAverage.show()
            holder.tvRateCount.show()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getItem(position: Int): DataItem {
        return list[position]
    }

    /**
     * Appends a later page after the current items; insertAll replaces them instead.
     */
    fun addAll(items: List<DataItem>) {
        val start = list.size
        list.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    /**
     * Positions at or past the end are ignored. The rebind restores the heart in place of the
     * progress bar, because isFavorite is now non-null.
     */
    fun updateItem(position: Int, isFavorite: Boolean) {
        if (position < list.size) {
            list[position].isFavorite = isFavorite
            notifyItemChanged(position)
        }
    }

    fun updateItem(item: DataItem) {
        // Matching uses DataItem equality, and an absent item is ignored. Only isFavorite is
        // copied into the stored item.
        if (list.contains(item)) {
            val index = list.indexOf(item)
            if (index > -1) {
                list[index].isFavorite = item.isFavorite
                notifyItemChanged(index)
            }
        }
    }

    class ItemViewholder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        /**
         * Each id must exist in the inflated layout, since every lookup is asserted non-null.
         */
        val ivRate: ImageView = itemView.findViewById<ImageView>(R.id.ivRate)!!
        val dishRoundImageView: ImageView = itemView.findViewById<ImageView>(R.id.dishRoundImageView)!!
        val tvRateAverage: TextView = itemView.findViewById<TextView>(R.id.tvRateAverage)!!
        val tvRateCount: TextView = itemView.findViewById<TextView>(R.id.tvRateCount)!!
        val dishName: TextView = itemView.findViewById<TextView>(R.id.dishName)!!
        val textPrice: TextView = itemView.findViewById<TextView>(R.id.textPrice)!!
        val ibFavourite: ImageView = itemView.findViewById<ImageView>(R.id.ibFavourite)!!
        val pbProgress: ProgressBar = itemView.findViewById<ProgressBar>(R.id.pbProgress)!!

    }
}

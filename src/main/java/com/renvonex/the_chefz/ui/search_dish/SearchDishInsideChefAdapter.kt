/*
 * Shows a paged list of chef dishes in which a null entry stands for the loading footer. The view
 * type is the layout id, so null rows inflate item_progress and all others dish_item. The caller
 * owns the list and drives paging: addProgressItem while a page loads, removeProgressItem when it
 * arrives, then addAll, with addFirstPage for a new search. A favourite tap shows the row's
 * spinner until updateItem rebinds the row.
 */
package com.renvonex.the_chefz.ui.search_dish

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.listener.OnAdapterClickListener
import com.renvonex.the_chefz.model.chefProfile.ChefDishes
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.loadRoundCornerImageGlide
import com.renvonex.the_chefz.utils.extentions.show

/**
 * The dishes of one chef found by the search inside the chef's menu (dish_item rows). A footer
 * progress row is shown while a later page loads. Taps on a row or its heart go to the adapter
 * click listener; taps on the rating go to the item click listener.
 */
class SearchDishInsideChefAdapter(
    private val context: Context,
    private val list: MutableList<ChefDishes?>,
    private val onAdapterClickListener: OnAdapterClickListener<ChefDishes>,
    private val prefsDao: PrefsDao
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set after construction; while it is null, taps on the rating do nothing.
     */
    private var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun getItemViewType(position: Int): Int =
        if (list[position] == null) R.layout.item_progress else R.layout.dish_item

    /**
     * The layout id doubles as the view type, so it can be inflated directly; any type other than
     * dish_item gets the bare progress holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        return if (viewType == R.layout.dish_item) ItemViewHolder(view) else ProgressViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer row has nothing to bind, so binding stops at null entries before the cast
        // below, which would fail for a ProgressViewHolder.
        val item = list[position] ?: return
        holder as ItemViewHolder
        // Clears any image a recycled holder still shows, since a dish with no photos loads
        // nothing in its place.
        Glide.with(holder.dishRoundImageView).clear(holder.dishRoundImageView)
        item.photos?.firstOrNull()?.let { holder.dishRoundImageView.loadRoundCornerImageGlide(it, null) }
        holder.dishName.text = item.name
        if (item.price != null)
            holder.textPrice.text = context.resources.getString(R.string.price_sr, item.price)
        else
            holder.textPrice.text = ""
        val ratingCount = item.reviews
        // Missing values read "0", e.g. null reviews show "(0)", but with no reviews or "0" the
        // whole rating group is hidden below anyway.
        holder.tvRateAverage.text = if (item.ratings.isNullOrEmpty()) "0" else item.ratings
        holder.tvRateCount.text = "(${if (ratingCount.isNullOrEmpty()) "0" else ratingCount})"
        if (ratingCount.isNullOrEmpty() || ratingCount == "0") {
            holder.ivRate.hide()
            holder.tvRateAverage.hide()
            holder.tvRateCount.hide()
        } else {
            holder.ivRate.show()
            holder.tvRateAverage.show()
            holder.tvRateCount.show()
        }
        // The spinner shown by a favourite tap is reset on every bind, so the notifyItemChanged
        // from updateItem brings the heart back.
        holder.pbProgress.visibility = View.GONE
        // Only users with an access token see the heart.
        if (prefsDao.accessToken.isNullOrBlank()) {
            holder.ibFavourite.hide()
        } else {
            holder.ibFavourite.show()
            holder.ibFavourite.setImageResource(
                if (item.favorite) R.drawable.ic_favourite_active else R.drawable.ic_favourite_grey
            )
        }
        // The tap swaps the heart for a spinner and passes the heart view, so the listener can
        // tell it from a row tap; the position is read at tap time, as the row may have moved
        // since binding.
        holder.ibFavourite.setOnClickListener {
            holder.pbProgress.visibility = View.VISIBLE
            holder.ibFavourite.visibility = View.GONE
            onAdapterClickListener.onAdapterClick(item, holder.bindingAdapterPosition, holder.ibFavourite)
        }
        holder.tvRateAverage.setOnClickListener { itemClickListener?.onItemClick(it, holder.bindingAdapterPosition) }
        holder.tvRateCount.setOnClickListener { itemClickListener?.onItemClick(it, holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener {
            onAdapterClickListener.onAdapterClick(item, holder.bindingAdapterPosition, holder.itemView)
        }
    }

    /**
     * Throws on the footer row's position.
     */
    fun getItem(position: Int): ChefDishes = list[position]!!

    /** Replaces the rows with the first page of a new search. */
    fun addFirstPage(items: List<ChefDishes>) {
        // Clearing also drops any footer row.
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    /** Appends a later page. */
    fun addAll(items: List<ChefDishes>) {
        // Call removeProgressItem first, or the footer stays above the new rows; e.g. 10 rows plus
        // 5 new reports an insert of 5 at position 10.
        val start = list.size
        list.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun addProgressItem() {
        // Adds a footer only when the list does not already end in one, so repeated calls still
        // leave a single footer.
        if (list.lastOrNull() != null || list.isEmpty()) {
            list.add(null)
            notifyItemInserted(list.size - 1)
        }
    }

    fun removeProgressItem() {
        // The last null is where addProgressItem puts the footer; with none present nothing
        // changes.
        val index = list.lastIndexOf(null)
        if (index >= 0) {
            list.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun updateItem(position: Int, isFavorite: Boolean) {
        // Positions out of range or on the footer are ignored.
        val item = list.getOrNull(position) ?: return
        item.favorite = isFavorite
        notifyItemChanged(position)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivRate: ImageView = itemView.findViewById(R.id.ivRate)!!
        val dishRoundImageView: ImageView = itemView.findViewById(R.id.dishRoundImageView)!!
        val tvRateAverage: TextView = itemView.findViewById(R.id.tvRateAverage)!!
        val tvRateCount: TextView = itemView.findViewById(R.id.tvRateCount)!!
        val dishName: TextView = itemView.findViewById(R.id.dishName)!!
        val textPrice: TextView = itemView.findViewById(R.id.textPrice)!!
        val ibFavourite: ImageView = itemView.findViewById(R.id.ibFavourite)!!
        val pbProgress: ProgressBar = itemView.findViewById(R.id.pbProgress)!!
    }

    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

/*
 * Lists RestaurantItem rows for paged loading, where a trailing RestaurantItem with isLoading set
 * stands for a progress row. getItemViewType turns that last placeholder into item_progress and
 * everything else into restaurant_item, and binding skips progress holders. The three list methods
 * change the list and send matching ranged notifications. removeLoadMoreProgress should run before
 * add, because add appends after any placeholder, and a placeholder that is no longer last is
 * bound as an ordinary restaurant.
 */
package com.renvonex.the_chefz.ui.reservation.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Availability
import com.renvonex.the_chefz.data.remote.model.RestaurantItem
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.loadImageGlide

class RestaurantsAdapter(context: Context, val items: List<RestaurantItem<Availability>>) :
    BaseRecyclerAdapter<RestaurantItem<Availability>, RestaurantItem<Availability>>(
        context,
        items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        return if (viewType == VIEW_ITEM) {
            BaseRecyclerViewHolder(
                LayoutInflater.from(context)
                    .inflate(com.renvonex.the_chefz.R.layout.restaurant_item, parent, false)
            )
        } else {
            ProgressItemViewHolder(
                LayoutInflater.from(context)
                    .inflate(com.renvonex.the_chefz.R.layout.item_progress, parent, false)
            )
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        if (holder is ProgressItemViewHolder) return
        val item = list[position]
        holder.findViewById<TextView>(R.id.tvName).text = item.name

        holder.findViewById<ImageView>(R.id.ivCover)
            .loadImageGlide(item.coverPicture)
        holder.findViewById<ImageView>(R.id.ivProfilePic)
            .loadCircleImageGlide(item.profilePicture?:"", null)
        holder.itemView.setOnClickListener {
            // Passes the position captured when the row was bound, not the one at tap time.
            itemClickListener.onItemClick(holder.itemView, position)
        }
    }

    /**
     * Only the last position can be a progress row: with 11 items and the 11th loading, position
     * 10 gives VIEW_PROGRESS.
     */
    override fun getItemViewType(position: Int) =
        if (position == list.size - 1 && list[position].isLoading) VIEW_PROGRESS else VIEW_ITEM

    fun getItem(position: Int) = list[position]

    fun add(newData: ArrayList<RestaurantItem<Availability>>, clearOld: Boolean) {
        if (clearOld) {
            clearAll()
        }
        // Size is taken after any clear, so with 10 rows and 5 new ones the range 10 to 14 is
        // reported.
        val old = list.size
        list.addAll(newData)
        notifyItemRangeInserted(old, newData.size)
    }

    fun addLoadMoreProgress() {
        // Keeps at most one placeholder and never adds one to an empty list.
        if (list.size > 0 && !list[list.size - 1].isLoading) {
            list.add(RestaurantItem(isLoading = true))
            notifyItemInserted(list.size - 1)
        }
    }

    fun removeLoadMoreProgress() {
        if (list.size > 0 && list[list.size - 1].isLoading) {
            list.removeAt(list.size - 1)
            // After removal the size equals the removed index: 11 rows become 10 and row 10 is
            // reported.
            notifyItemRemoved(list.size)
        }
    }

    class ProgressItemViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView)

}

/*
 * Lists reservation search results in a RecyclerView and supports paging with one placeholder row
 * at the end. getItemViewType marks the last row as a progress row only when its model has
 * isLoading set. onCreateViewHolder and onBindViewHolder use that type to pick the layout and to
 * skip binding. Callers add the placeholder with addLoadMoreProgress while a page loads. They must
 * call removeLoadMoreProgress before addAll, so new rows land after the real items. A placeholder
 * left in the middle would be bound as an ordinary row.
 */
package com.renvonex.the_chefz.ui.reservation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder
import com.renvonex.the_chefz.ui.reservation.model.ReservationUIModel
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.loadImageGlide

class ReservationHomeSearchAdapter(context: Context, val items: List<ReservationUIModel>) :
    BaseRecyclerAdapter<ReservationUIModel, ReservationUIModel>(context, items) {
    class ProgressItemViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(if (viewType == VIEW_ITEM) R.layout.item_reservation_home_search else R.layout.item_progress, parent, false)

        return if (viewType == VIEW_ITEM) {
            BaseRecyclerViewHolder(v)
        } else {
            ProgressItemViewHolder(v)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        if (holder is ProgressItemViewHolder) {
            return
        }

        val item = list[position]
        (holder as BaseRecyclerViewHolder).apply {
            findViewById<TextView>(R.id.tvName).text = item.name
            findViewById<ImageView>(R.id.ivCover).loadImageGlide(item.coverPicture)
            findViewById<ImageView>(R.id.ivProfilePic).loadCircleImageGlide(item.profilePicture.orEmpty(), null)
            itemView.setOnClickListener {
                itemClickListener.onItemClick(holder.itemView, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with ten results plus a placeholder, only position 10 of 11 returns
        // VIEW_PROGRESS.
        return if (position == list.size - 1 && (list[position] as ReservationUIModel).isLoading) {
            VIEW_PROGRESS
        } else {
            VIEW_ITEM
        }
    }

    /**
     * Appends a page of items after the current rows.
     */
    fun addAll(newItems: List<ReservationUIModel>) {
        // Captured before adding. With 10 rows and 5 new ones, the inserted range is positions 10
        // to 14.
        val start = list.size
        list.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun getItem(position: Int): ReservationUIModel {
        return list[position] as ReservationUIModel
    }

    fun addLoadMoreProgress() {
        // Skipped on an empty list or when a placeholder already ends it, which keeps at most one
        // placeholder.
        if (list.size <= 0 || (list[list.size - 1] as ReservationUIModel).isLoading) {
            return
        }

        list.add(ReservationUIModel(isLoading = true))
        notifyItemInserted(list.size - 1)
    }

    fun removeLoadMoreProgress() {
        if (list.size <= 0 || !(list[list.size - 1] as ReservationUIModel).isLoading) {
            return
        }

        list.removeAt(list.size - 1)
        // After removal the size equals the removed index. For example, 11 rows become 10 and
        // position 10 is notified.
        notifyItemRemoved(list.size)
    }
}

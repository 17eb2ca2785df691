/*
 * Shows trending-now restaurants through a ListAdapter, binding each item's cover image and name
 * and passing the tapped item to clickCallBack. Updates arrive through submitList, and the diff
 * callback decides which rows are kept, moved or redrawn.
 */
package com.renvonex.the_chefz.ui.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.databinding.ItemReservationRestaurantTrendingNowBinding
import com.renvonex.the_chefz.ui.reservation.model.ReservationRestaurantUIModel
import com.renvonex.the_chefz.utils.extentions.loadImageGlide

class ReservationRestaurantTrendingNowAdapter(
    private val clickCallBack: ((item: ReservationRestaurantUIModel) -> Unit)
) :  ListAdapter<ReservationRestaurantUIModel,RecyclerView.ViewHolder>(ReservationRestaurantTrendingNowDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReservationRestaurantTrendingNowViewHolder(ItemReservationRestaurantTrendingNowBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReservationRestaurantTrendingNowViewHolder)?.bind(getItem(position))
    }
    class ReservationRestaurantTrendingNowDiffUtil : DiffUtil.ItemCallback<ReservationRestaurantUIModel>() {
        override fun areItemsTheSame(oldItem: ReservationRestaurantUIModel, newItem: ReservationRestaurantUIModel): Boolean {
            // Compares by identity. A new list of equal but freshly built objects is treated as
            // all-new items, so rows are removed and inserted rather than updated in place.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: ReservationRestaurantUIModel, newItem: ReservationRestaurantUIModel): Boolean {
            // Reached only for identical instances, so equals reports no change for them.
            return oldItem == newItem
        }
    }
    inner class ReservationRestaurantTrendingNowViewHolder(private val binding: ItemReservationRestaurantTrendingNowBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * A null item leaves the holder's views as they were last bound.
         */
        fun bind(item: ReservationRestaurantUIModel?) {
            item?.let {
                binding.ivIcon.loadImageGlide(it.coverPicture)
                binding.tvName.text = it.name

                // Set again on each bind, so a recycled row reports the restaurant it currently
                // shows.
                binding.root.setOnClickListener {
                    clickCallBack.invoke(item)
                }

            }
        }
    }

}

/*
 * Displays reservation zones through a ListAdapter, each row showing the zone image and title and
 * handing the tapped zone to clickCallBack. Lists arrive through submitList and are diffed first
 * by object identity, then by equals.
 */
package com.renvonex.the_chefz.ui.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.databinding.ItemReservationHomeZoneBinding
import com.renvonex.the_chefz.ui.reservation.model.ReservationZoneUIModel
import com.renvonex.the_chefz.utils.extentions.loadImageGlide

class ReservationZonesAdapter(
    private val clickCallBack: ((item: ReservationZoneUIModel) -> Unit),
) : ListAdapter<ReservationZoneUIModel, RecyclerView.ViewHolder>(ReservationZonesDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReservationZonesViewHolder(
            ItemReservationHomeZoneBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReservationZonesViewHolder)?.bind(getItem(position))
    }

    class ReservationZonesDiffUtil : DiffUtil.ItemCallback<ReservationZoneUIModel>() {
        override fun areItemsTheSame(
            oldItem: ReservationZoneUIModel,
            newItem: ReservationZoneUIModel,
        ): Boolean {
            // Two zones are the same item only when they are the same object, so rebuilding equal
            // models makes every row look new.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ReservationZoneUIModel,
            newItem: ReservationZoneUIModel,
        ): Boolean {
            // Called only after areItemsTheSame matched the same instance, so this comparison
            // reports no change.
            return oldItem == newItem
        }
    }

    inner class ReservationZonesViewHolder(private val binding: ItemReservationHomeZoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null item binds nothing and leaves a recycled view showing its previous zone.
         */
        fun bind(item: ReservationZoneUIModel?) {
            item?.let {

                binding.img.loadImageGlide(it.image)
                binding.tvName.text = it.title
                // The listener is reset on each bind, so a recycled row reports the zone it
                // currently shows.
                binding.root.setOnClickListener {
                    clickCallBack.invoke(item)
                }


            }


        }
    }
}

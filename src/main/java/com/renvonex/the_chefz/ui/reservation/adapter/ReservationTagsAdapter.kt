/*
 * Renders reservation tags as checkable chips through a ListAdapter, checking the chip whose model
 * is selected. Tapping an unselected chip passes it to tagsCallBack and then rebinds every row.
 */
package com.renvonex.the_chefz.ui.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.databinding.ItemTagReservationBinding
import com.renvonex.the_chefz.ui.reservation.model.ReservationTagUIModel

class ReservationTagsAdapter(
    private val tagsCallBack: ((item: ReservationTagUIModel) -> Unit)
) : ListAdapter<ReservationTagUIModel, RecyclerView.ViewHolder>(GiftDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTagReservationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReservationTagsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReservationTagsViewHolder)?.bind(getItem(position))
    }

    class GiftDiffUtil : DiffUtil.ItemCallback<ReservationTagUIModel>() {

        override fun areContentsTheSame(oldItem: ReservationTagUIModel, newItem: ReservationTagUIModel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ReservationTagUIModel, newItem: ReservationTagUIModel): Boolean {
            // Compares by identity, so equal tags rebuilt as new objects count as different items.
            return oldItem === newItem
        }
    }

    inner class ReservationTagsViewHolder(private val binding: ItemTagReservationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReservationTagUIModel?) {
            item?.let {
                // Set on every bind, so a recycled chip never keeps the checked state of a
                // previous tag.
                binding.tvTagName.isChecked = item.selected
                binding.tvTagName.text = it.tagName
                binding.tvTagName.setOnClickListener {
                    // Taps on an already selected tag are ignored, so it cannot be unchecked here.
                    // After the callback, notifyDataSetChanged rebinds all rows, so each chip
                    // re-reads its selected flag instead of relying on a partial diff.
                    if (!item.selected) {
                        tagsCallBack.invoke(item)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}

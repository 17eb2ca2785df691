/*
 * Shows a list of tip strings, one row each, through a ListAdapter whose diff callback compares
 * the strings. Each row binds its text into a PromocodeToolTipBinding.
 */
package com.renvonex.the_chefz.ui.home.orders.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.databinding.PromocodeToolTipBinding

class PromoCodeTipsInfoAdapter :
    ListAdapter<String, RecyclerView.ViewHolder>(PromocodeToolTipDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PromocodeToolTipViewHolder(
            PromocodeToolTipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Only this adapter's own holder type is bound; any other holder is skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PromocodeToolTipViewHolder)?.bind(getItem(position))
    }

    inner class PromocodeToolTipViewHolder(private val binding: PromocodeToolTipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String?) {

            binding.apply {
                // A null item leaves the row's previous text in place.
                item?.let {
                    infoTip.text = it
                }
            }
        }
    }

    class PromocodeToolTipDiffUtil : DiffUtil.ItemCallback<String>() {

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity, not equality: in a new list, an equal string that is a different instance is
         * treated by DiffUtil as a new item rather than matched to the old one.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem === newItem
        }
    }


}

/*
 * Shows how-it-works entries in a RecyclerView, each row a circular icon and a description.
 * ListAdapter diffs each submitted list with HowItWorksDiffUtil. onCreateViewHolder inflates one
 * item binding per row, and onBindViewHolder passes the item at that position to the holder's
 * bind, which fills the views.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ItemHowItWorksBinding
import com.renvonex.the_chefz.ui.home.points.rewards.model.HowItWorksUIModel
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlideWithPlaceHolder

class HowItWorksAdapter : ListAdapter<HowItWorksUIModel, RecyclerView.ViewHolder>(
    HowItWorksDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHowItWorksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHowItWorksViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemHowItWorksViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    /**
     * Rows count as the same item only when they are the same instance. A newly built list with
     * equal entries is therefore diffed as removals plus inserts rather than unchanged rows.
     */
    class HowItWorksDiffUtil : DiffUtil.ItemCallback<HowItWorksUIModel>() {

        override fun areItemsTheSame(oldItem: HowItWorksUIModel, newItem: HowItWorksUIModel): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: HowItWorksUIModel, newItem: HowItWorksUIModel): Boolean {
            return oldItem == newItem
        }
    }


    inner class ItemHowItWorksViewHolder(private val binding: ItemHowItWorksBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item leaves every view as it was, so a recycled row keeps what it last showed.
         */
        fun bind(item: HowItWorksUIModel?) {
            with(binding) {
                item?.let { option ->
                    option.iconImg?.let {
                        iconIv.loadCircleImageGlideWithPlaceHolder(
                            it, listener = null, placeholder = ContextCompat.getDrawable(root.context, R.drawable.points_check_icon)
                        )
                    }
                    descriptionTv.text = option.description
                }
            }
        }
    }
}

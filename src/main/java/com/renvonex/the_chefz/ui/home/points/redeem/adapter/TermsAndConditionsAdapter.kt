/*
 * Shows a list of terms as RecyclerView rows. Submitted TermsCondUIModel lists are diffed by
 * TermsCondUIModelDiffUtil, and each row inflates ItemTermsConditionBinding. Binding fills
 * descriptionTv from the model's description through a format string resource.
 */
package com.renvonex.the_chefz.ui.home.points.redeem.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ItemTermsConditionBinding
import com.renvonex.the_chefz.ui.home.points.redeem.model.TermsCondUIModel

class TermsAndConditionsAdapter :
    ListAdapter<TermsCondUIModel, RecyclerView.ViewHolder>(TermsCondUIModelDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        ItemTermsConditionViewHolder(
            ItemTermsConditionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only ItemTermsConditionViewHolder is bound here; onCreateViewHolder creates no other
        // holder type, so no other branch is needed.
        when (holder) {
            is ItemTermsConditionViewHolder -> holder.bind(getItem(position))
        }
    }

    inner class ItemTermsConditionViewHolder(
        private val binding: ItemTermsConditionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uiModel: TermsCondUIModel?) {
            with(binding) {
                // A null model leaves the row untouched, so a recycled view keeps whatever text it
                // showed before.
                uiModel?.let {
                    descriptionTv.text = itemView.context.getString(
                        R.string.minus_string_formate, it.description
                    )
                }
            }
        }
    }

    class TermsCondUIModelDiffUtil : DiffUtil.ItemCallback<TermsCondUIModel>() {
        /**
         * Items match only when they are the same instance, so a fresh list of equal models is
         * treated as removals and insertions rather than unchanged rows.
         */
        override fun areItemsTheSame(
            oldItem: TermsCondUIModel,
            newItem: TermsCondUIModel
        ): Boolean = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: TermsCondUIModel,
            newItem: TermsCondUIModel
        ): Boolean = oldItem == newItem
    }
}

/*
 * Shows selectable tags as checkable rows through a ListAdapter that diffs submitted lists. Each
 * row's checked state comes from the model's selected flag. Tapping an unselected tag reports it
 * to TagsCallBack and then redraws every row; taps on a selected tag are ignored.
 */
package com.renvonex.the_chefz.ui.chefzgift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.databinding.ItemTagBinding
import com.renvonex.the_chefz.ui.chefzgift.model.GiftTagUIModel

class GiftTagsAdapter(private val tagsCallBack: TagsCallBack) : ListAdapter<GiftTagUIModel, RecyclerView.ViewHolder>(GiftDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemTagBinding =
            ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftTagsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GiftTagsViewHolder -> holder.bind(getItem(position))
        }
    }

    class GiftDiffUtil() : DiffUtil.ItemCallback<GiftTagUIModel>() {
        override fun areItemsTheSame(oldItem: GiftTagUIModel, newItem: GiftTagUIModel): Boolean {
            // Rows match only when they are the same instance, so a list of new but equal objects
            // is diffed as removals plus insertions.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: GiftTagUIModel, newItem: GiftTagUIModel): Boolean {
            return oldItem.equals(newItem)
        }
    }

    inner class GiftTagsViewHolder(private val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: GiftTagUIModel?) {
            model?.let {
                binding.tvTagName.isChecked = it.selected
                binding.tvTagName.text = it.tagName
                binding.tvTagName.setOnClickListener {
                    // notifyDataSetChanged redraws all rows from the current items, so any
                    // selected flags changed in response to the callback appear without a new
                    // submitList.
                    if (!model.selected ) {
                        tagsCallBack.onTagClicked(model)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Receives the tag the user picked.
     */
    interface TagsCallBack {
        fun onTagClicked(item: GiftTagUIModel)
    }
}

/*
 * Shows a row of checkable tag chips and keeps the selection on the models' own selected flags.
 * updateList fills the adapter's list and redraws it. A tap on an unselected chip clears every
 * flag in that list, marks the tapped model, reports it through the callback and redraws all rows.
 * The model objects are shared with whoever supplied them, so their flags change along with the
 * chips.
 */
package com.renvonex.the_chefz.ui.home.listofchefs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.databinding.ItemTagBinding
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefTagUIModel

class CategoryTagsAdapter(private val tagsCallBack: TagsCallBack) :
    RecyclerView.Adapter<CategoryTagsAdapter.TagViewHolder>() {
    /**
     * Public and changed in place by both updateList and tag taps; the selected flags on these
     * models are the only selection state the adapter keeps.
     */
    val tags = arrayListOf<ChefTagUIModel>()

    interface TagsCallBack {
        fun onTagClicked(tagModel: ChefTagUIModel)
    }

    inner class TagViewHolder(private val binding: ItemTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ChefTagUIModel, position: Int) {
            binding.tvTagName.isChecked = model.selected
            binding.tvTagName.text = model.tagName
            binding.tvTagName.setOnClickListener {
                // Single selection: only react when an unselected tag is tapped
                if (!model.selected) {
                    tags.forEach {
                        it.selected = false
                    }
                    model.selected = true
                    tagsCallBack.onTagClicked(model)
                    // A full redraw is needed because the chip that was checked before sits in
                    // another holder; redrawing only this row would leave it checked.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(
            ItemTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val item = tags[position]
        holder.bind(item, position)
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen here.
     */
    fun updateList(tags: List<ChefTagUIModel>) {
        this.tags.clear()
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }
}

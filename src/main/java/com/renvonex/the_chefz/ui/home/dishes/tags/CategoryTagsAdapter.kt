/*
 * Shows a list of TagModel entries as checkable tag views and lets the user pick one at a time. A
 * tap on an unselected tag reports it through onSelect, clears every other selected flag in the
 * same list, marks the tapped tag and redraws all rows. updateList swaps in a new list and
 * redraws.
 */
package com.renvonex.the_chefz.ui.home.dishes.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.data.remote.model.TagModel
import com.renvonex.the_chefz.databinding.ItemTagBinding
import java.util.ArrayList

class CategoryTagsAdapter(
    var tags: ArrayList<TagModel>,
    private val onSelect: ((TagModel) -> Unit)
) :
    RecyclerView.Adapter<CategoryTagsAdapter.TagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(tags[position], position)
    }

     inner class TagViewHolder(private val binding: ItemTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tagModel: TagModel, position: Int) {
            binding.apply {
                // Views are recycled, so the checked state is set from the model on every bind.
                tvTagName.isChecked = tagModel.selected
                tvTagName.text = tagModel.tagName
                tvTagName.setOnClickListener {
                    // Tapping the tag that is already selected does nothing, so it can't be
                    // cleared and onSelect is not fired twice.
                    if (!tagModel.selected){
                        // The callback runs before the flags change, so at that moment
                        // tagModel.selected is still false.
                        onSelect(tagModel)
                        tags.forEach {
                            it.selected = false
                        }
                        tagModel.selected = true
                        // A full refresh is needed because the previously selected tag sits in
                        // another row that must be redrawn unchecked.
                        notifyDataSetChanged()
                    }

                }
            }
        }
    }

    /**
     * Only the reference is stored, so later clicks change the selected flags on the caller's
     * TagModel objects.
     */
    fun updateList(tags: ArrayList<TagModel>) {
        this.tags = tags
        notifyDataSetChanged()
    }

}

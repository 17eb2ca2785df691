/*
 * Shows tags as checkable chips, labelled in Arabic or English by isArabic, with the selection
 * kept in each Tag's own selected flag. A tap clears the previously selected tag, marks the tapped
 * one, redraws every row and then reports the tag to the listener.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.chefsList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.data.remote.model.newHome.Tag
import com.renvonex.the_chefz.databinding.ItemTagFilterBinding
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeViewHolder

class TagsAdapter(
    val items: ArrayList<Tag>,
    private val clickListener: ItemClickListener,
    val isArabic: Boolean
) : RecyclerView.Adapter<HomeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(ItemTagFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val binding = ItemTagFilterBinding.bind(holder.itemView)

        val item = items[position]

        binding.tvTagName.isChecked = item.selected
        binding.tvTagName.text = if (isArabic) item.ar else item.en

        binding.tvTagName.setOnClickListener {
            // Only the first selected tag is cleared, so the list is expected to hold at most one.
            val selected = items.find { it.selected }
            if (selected != null) selected.selected = false

            item.selected = true

            // A full refresh redraws both the old chip and the new one.
            notifyDataSetChanged()

            clickListener.onTagClicked(item)
        }

    }

}

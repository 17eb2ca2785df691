/*
 * Shows each PromotionHighlightResponse as a row whose image Glide loads, and sends a tap to the
 * listener's promotion-highlight callback with that row's item. getItems hands out the list the
 * adapter reads, so callers that change it must notify the adapter for the rows to match.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.data.remote.model.newHome.PromotionHighlightResponse
import com.renvonex.the_chefz.databinding.ItemHomePromotionItemBinding
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeViewHolder
import com.renvonex.the_chefz.utils.extentions.visibile

class PromotionHighlightsAdapter(
    private val items: ArrayList<PromotionHighlightResponse>,
    private val clickListener: ItemClickListener
) :
    RecyclerView.Adapter<HomeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(
            ItemHomePromotionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .root
        )
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // The binding is rebuilt from itemView on each bind, as the holder stores none.
        val binding = ItemHomePromotionItemBinding.bind(holder.itemView)
        val promotionHighlight = items[position]

        binding.img.run {
            visibile(true)
            clipToOutline = true
            // Glide.with(this) ties the request to this view, so a recycled row drops its earlier
            // image request when the new one starts; a null image becomes an empty string.
            Glide.with(this)
                .load(promotionHighlight.image.orEmpty())
                .into(this)
        }

        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        binding.root.setOnClickListener {
            clickListener.onPromotionHighlightClicked(
                promotionHighlight
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    fun getItems(): ArrayList<PromotionHighlightResponse> {
        return items
    }
}

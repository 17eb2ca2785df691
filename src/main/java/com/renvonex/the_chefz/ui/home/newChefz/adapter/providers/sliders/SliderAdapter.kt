/*
 * Shows each Slider as a row whose image Glide loads, and reports a tap to the optional
 * OnItemClickListener with the item and its position.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.sliders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.data.remote.model.newHome.Slider
import com.renvonex.the_chefz.databinding.ItemHomeSliderBinding
import com.renvonex.the_chefz.ui.custom.pluto.listeners.OnItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeViewHolder

class SliderAdapter(
    private val items: List<Slider>,
    private val onItemClickListener: OnItemClickListener<Slider>? = null,
    val isArabic: Boolean,
) :
    RecyclerView.Adapter<HomeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val view =
            ItemHomeSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return HomeViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // Views are found again from itemView on each bind, since the holder keeps no binding.
        val binding = ItemHomeSliderBinding.bind(holder.itemView)
        val sliderItem = items[position]

        binding.img.run {
            // Glide binds the request to this view, so a recycled row's old load gives way to the
            // new one; a null image becomes an empty string.
            Glide.with(this)
                .load(sliderItem.image.orEmpty())
                .into(this)
        }

        // The position sent is the one captured at this bind; with no listener the tap is ignored.
        binding.root.setOnClickListener { onItemClickListener?.onItemClicked(sliderItem, position) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

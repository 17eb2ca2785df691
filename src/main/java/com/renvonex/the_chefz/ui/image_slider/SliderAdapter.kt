/*
 * A SliderViewAdapter from the autoimageslider library that inflates an
 * ImageSliderLayoutItemBinding page for each position and sets the drawable at that index into it.
 */
package com.renvonex.the_chefz.ui.image_slider

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvonex.the_chefz.databinding.ImageSliderLayoutItemBinding
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * One slider page per drawable; a null drawable leaves its page empty.
 */
class SliderAdapter(private val images: List<Drawable?>) :
    SliderViewAdapter<SliderAdapter.SliderAdapterVH>() {

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH =
        SliderAdapterVH(ImageSliderLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        // setImageDrawable with null also clears whatever a recycled page showed before.
        viewHolder.binding.ivImg.setImageDrawable(images[position])
    }

    override fun getCount(): Int = images.size

    inner class SliderAdapterVH(val binding: ImageSliderLayoutItemBinding) : ViewHolder(binding.root)
}

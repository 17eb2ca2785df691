/*
 * Shows home-screen slider models in a RecyclerView list, diffing each submitted list through
 * SliderDiffUtil and inflating every row from ItemHomeSliderBinding. Each bound row clears any
 * earlier image, loads the slider's image when one is set, and forwards taps to the
 * OnSliderClickListener passed in at construction.
 */
package com.renvonex.the_chefz.ui.home.listofchefs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.databinding.ItemHomeSliderBinding
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefSliderUIModel
import com.renvonex.the_chefz.utils.extentions.loadImageGlide

class SlidersAdapter(

    private val isArabicLanguage: Boolean,
    val onSliderClickListener: OnSliderClickListener,
) : ListAdapter<ChefSliderUIModel, RecyclerView.ViewHolder>(SliderDiffUtil()) {

    /**
     * Items match only when they are the same instance, so an equal but newly built model is
     * diffed as a removal plus an insertion; contents are compared with the model's equals.
     */
    class SliderDiffUtil : DiffUtil.ItemCallback<ChefSliderUIModel>() {

        override fun areItemsTheSame(
            oldSlider: ChefSliderUIModel,
            newSlider: ChefSliderUIModel,
        ): Boolean =
            oldSlider === newSlider

        override fun areContentsTheSame(
            oldSlider: ChefSliderUIModel,
            newSlider: ChefSliderUIModel,
        ): Boolean =
            oldSlider == newSlider
    }

    override
    /**
     * Every view type gets a SliderView, and the row is inflated without attaching it to the
     * parent because RecyclerView attaches it itself.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemHomeSliderBinding = ItemHomeSliderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SliderView(
            binding = binding,

            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder that is not a SliderView is skipped without binding.
        val sliderView: SliderView? = holder as? SliderView
        sliderView?.bind(
            slider = getItem(position)
        )
    }

    inner class SliderView(
        private val binding: ItemHomeSliderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            slider: ChefSliderUIModel?,
        ) {
            binding.apply {
                if (slider != null) {
                    // A recycled holder's earlier image is cleared first. A null slider leaves the
                    // old click listener in place.
                    Glide.with(img).clear(img)
                    slider.image?.let { img.loadImageGlide(it) }
                        // The listener captures this slider, so a tap reports the model most
                        // recently bound to this row.
                        root.setOnClickListener {
                            onSliderClickListener.onSliderClick(slider)
                        }
                    }
                }
            }
        }
    interface OnSliderClickListener {
        fun onSliderClick(
            slider: ChefSliderUIModel,
        )
    }
}

/*
 * Shows each Service as a tile whose shape and picture depend on the item and the language. The
 * image's ConstraintLayout ratio is 2:1 for wide items and 9:7 otherwise. The Arabic or English
 * image is picked by isArabic and loaded with rounded corners. A tap goes to onServiceClicked with
 * the item.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.services

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.newHome.Service
import com.renvonex.the_chefz.databinding.ItemHomeServicesBinding
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeViewHolder
import com.renvonex.the_chefz.utils.extentions.loadRoundCornerImageGlide

class ServicesAdapter(
    val items: ArrayList<Service>,
    private val clickListener: ItemClickListener,
    val isArabic: Boolean
) :
    RecyclerView.Adapter<HomeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(
            ItemHomeServicesBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val binding = ItemHomeServicesBinding.bind(holder.itemView)
        val item = items[position]

        binding.img.run {
            val params = layoutParams
            // The ratio is only set when the image sits in a ConstraintLayout. Because the test is
            // == true, a wideSize of null or false gives NORMAL_RATIO.
            if (params is ConstraintLayout.LayoutParams) {
                params.dimensionRatio =
                    if (item.wideSize == true) WIDE_SIZE_RATIO else NORMAL_RATIO
            }
            clipToOutline = true

            // Only the chosen language's URL is used: if it is null, the tile loads an empty
            // string and does not fall back to the other language.
            val img = if (isArabic) item.ar_image else item.en_image
            loadRoundCornerImageGlide(img ?: "", R.dimen._4sdp, null)
        }

        binding.root.setOnClickListener { clickListener.onServiceClicked(item) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * These are ConstraintLayout dimensionRatio strings: the leading W names width as the side
     * that is worked out, and the numbers give width to height.
     */
    companion object {
        const val NORMAL_RATIO = "W,9:7"
        const val WIDE_SIZE_RATIO = "W,2:1"
    }
}

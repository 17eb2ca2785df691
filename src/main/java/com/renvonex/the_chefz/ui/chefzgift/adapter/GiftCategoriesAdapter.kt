/*
 * Lists gift categories in a RecyclerView using the home cuisine item layout. Item matching uses
 * object identity, and content matching uses equals. Each row loads the category image through
 * Glide, sets the title and reports taps to the CuisineCallBack given by the host.
 */
package com.renvonex.the_chefz.ui.chefzgift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.databinding.ItemHomeCuisineBinding
import com.renvonex.the_chefz.ui.chefzgift.model.GiftCategoryUIModel
import com.renvonex.the_chefz.utils.extentions.visibile

class GiftCategoriesAdapter(private val cuisineCallBack: CuisineCallBack) :
    ListAdapter<GiftCategoryUIModel, RecyclerView.ViewHolder>(GiftDiffUtil()) {

    interface CuisineCallBack {
        fun onCuisineClicked(item: GiftCategoryUIModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeCuisineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as? GiftCategoryViewHolder)?.bind(getItem(position))
    }

    class GiftDiffUtil : DiffUtil.ItemCallback<GiftCategoryUIModel>() {
        override fun areItemsTheSame(oldItem: GiftCategoryUIModel, newItem: GiftCategoryUIModel): Boolean {
            // Identity matching means a newly built list of equal objects is still diffed as
            // all-new rows.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: GiftCategoryUIModel, newItem: GiftCategoryUIModel): Boolean {
            return oldItem == newItem
        }
    }


    inner class GiftCategoryViewHolder(private val binding: ItemHomeCuisineBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GiftCategoryUIModel?) {
            binding.apply {
                item?.let { cuisine ->
                    tvName.visibile(true)
                    img.visibile(true)
                    // Glide.with(img) scopes the request to the view, and into(img) replaces any
                    // earlier load on a recycled view.
                    Glide.with(img)
                        .load(cuisine.img)
                        .into(img)
                    // Drawing is clipped to the view's outline, so a shaped background or outline
                    // provider trims the picture.
                    img.clipToOutline = true
                    tvName.text = cuisine.title
                    root.setOnClickListener {
                        // The bound model is passed back as captured at bind time.
                        cuisineCallBack.onCuisineClicked(cuisine)
                    }
                }
            }
        }
    }
}

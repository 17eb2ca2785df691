/*
 * Shows Cuisine entries as tappable tiles, each with a name and a rounded-corner icon loaded by
 * Glide. The screen width is read once at construction, which requires the context to be an
 * Activity. When isFromChefScreen is set, each new holder sizes its tile so four tiles fit in the
 * width left after a fixed dimension is taken off. A tap reports to both the base
 * itemClickListener and the given OnAdapterClickListener, the latter with the bound Cuisine.
 */
package com.renvonex.the_chefz.ui.home.chefs

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.renvonex.the_chefz.databinding.CategoryItemBinding
import com.renvonex.the_chefz.listener.OnAdapterClickListener
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapterWithBinding
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolderWithBinding
import com.renvonex.the_chefz.ui.listners.OnItemClickListener

import kotlin.math.roundToInt

class CategoriesRecyclerAdapter(
    context: Context,
    list: ArrayList<Cuisine>,
    private val onAdapterClickListener: OnAdapterClickListener<Cuisine>,
    var isFromChefScreen: Boolean = false
) : BaseRecyclerAdapterWithBinding<Cuisine, Any, CategoryItemBinding>(context, list) {

    /**
     * The width in pixels, set by init and read by every CategoryView when it sizes its tile.
     */
    var width = 0

    init {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        width = displayMetrics.widthPixels
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolderWithBinding<CategoryItemBinding> {
        val binding =
            CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryView(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: BaseRecyclerViewHolderWithBinding<out CategoryItemBinding>, position: Int) {
        val binding: CategoryItemBinding = holder.binding
        val categoryView: CategoryView = holder as CategoryView
        // The click listener is set again on every bind, so a recycled holder reports the Cuisine
        // it currently shows.
        categoryView.bindView(binding, itemClickListener, onAdapterClickListener, list[position])
        binding.categories.text = list[position].name
        Glide.with(context)
            .load(list[position].icon.toString())
            .apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
            .into(binding.img)
    }


    inner class CategoryView(binding: CategoryItemBinding) :
        BaseRecyclerViewHolderWithBinding<CategoryItemBinding>(binding) {


        fun bindView(
            binding: CategoryItemBinding,
            itemClickListener: OnItemClickListener,
            onAdapterClickListener: OnAdapterClickListener<Cuisine>,
            obj: Cuisine
        ) {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // reflects later inserts or removals.
                itemClickListener.onItemClick(binding.root, this.absoluteAdapterPosition)
                onAdapterClickListener.onAdapterClick(obj, this.adapterPosition, binding.root)
                binding.categories.isSelected = true
            }
        }


        /**
         * This runs once per holder, so changing isFromChefScreen later only affects holders
         * created after the change.
         */
        init {
            if (isFromChefScreen) {
                val layoutParams = binding.root.layoutParams
                // _70sdp is the margin taken from the screen width
                val calculatedWidth =
                    ((width - (context.resources.getDimension(R.dimen._70sdp))) / 4).roundToInt()
                binding.root.minimumWidth =
                    calculatedWidth
                // Setting both minimumWidth and the layout width fixes the tile size regardless of
                // how long the label is.
                layoutParams.width = calculatedWidth
                binding.root.layoutParams = layoutParams
            }
        }
    }
}

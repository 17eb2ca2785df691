package com.renvonex.the_chefz.ui.home.profile.favorites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.FavouriteChef
import com.renvonex.the_chefz.databinding.ChefItemBinding
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import java.util.Locale

/**
 * Rows of the favourite chefs (chef_item). A tap on the card, cover, picture, heart or rating
 * goes to chefClickListener with the tapped view, so the fragment can tell them apart by id.
 */
class FavoriteChefsRecyclerAdapter(
    context: Context,
    list: ArrayList<FavouriteChef>,
    private val chefClickListener: OnFavouriteChefClickListener
) : BaseRecyclerAdapter<FavouriteChef, FavouriteChef>(context, list) {

    /** The rows shown, the same list the adapter changes. */
    val items: MutableList<FavouriteChef>
        get() = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(
            LayoutInflater.from(context).inflate(R.layout.chef_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val binding = ChefItemBinding.bind(holder.itemView)
        val chef = list[position]
        binding.tvName.text = chef.name
        binding.tvCategories.text = chef.cuisine?.joinToString(", ") { it.name } ?: ""
        binding.tvRateAverage.text = String.format(Locale.ENGLISH, "%.1f", chef.avgReview ?: 0f)
        binding.tvRateCount.text = "(${chef.reviewCount ?: 0})"
        binding.ivCover.loadImageGlide(chef.coverPicture)
        binding.ivProfilePic.loadCircleImageGlide(chef.profilePicture ?: "", null)
        // Every chef here is a favourite, so the heart is always the filled one.
        binding.ibFavourite.isSelected = true
        binding.pbProgress.hide()
        binding.tvItemDistance.hide()
        binding.offersText.hide()
        binding.tvFreeDeliveryUpTo.hide()

        val onClick = View.OnClickListener { view ->
            // The position is read at tap time, so a row moved by a removal reports its new place.
            val current = holder.adapterPosition
            if (current in list.indices) chefClickListener.onChefClick(view, current, list[current])
        }
        listOf<View>(
            binding.chefCard, binding.ivCover, binding.ivProfilePic, binding.ibFavourite,
            binding.ivRate, binding.tvRateAverage, binding.tvRateCount
        ).forEach { it.setOnClickListener(onClick) }
    }

    override fun getItemCount() = list.size

    fun addData(newItems: List<FavouriteChef>) {
        val start = list.size
        list.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clearData() {
        clearAll()
    }
}

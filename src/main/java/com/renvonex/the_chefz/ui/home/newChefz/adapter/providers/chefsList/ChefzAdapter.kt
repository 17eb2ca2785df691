/*
 * Binds a horizontal row of chef cards, filling name, images, promotion, distance, cuisines and
 * rating, and hiding views whose data is missing. Card taps and favourite taps go to the click
 * listener. For favourites, the listener receives this adapter and the position so the caller can
 * refresh the row. The favourite button appears only when the access token is non-blank.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.chefsList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.data.remote.model.newHome.ChefsResponse
import com.renvonex.the_chefz.data.remote.model.newHome.HomeItem
import com.renvonex.the_chefz.databinding.ItemHomeChefSmallBinding
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.adapter.BaseHomeAdapter
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeViewHolder
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.showImageGlide

class ChefzAdapter(
    val items: List<Chef>,
    private val accessToken: String?,
    private val clickListener: ItemClickListener,
    private val chefData: ChefsResponse? = null,
    private val isArabic: Boolean,
    private val isPickUp: Boolean
) :
    BaseHomeAdapter() {
    override fun getAdapterItems(): List<out HomeItem> {
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(
            ItemHomeChefSmallBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ).root
        )
    }


    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // Binds to the recycled view instead of inflating. Every visibility is set on each bind so
        // no state leaks from the previous chef.
        val binding = ItemHomeChefSmallBinding.bind(holder.itemView)
        val item = items[position]

        binding.tvName.text = item.name
        binding.ivProfilePic.loadCircleImageGlide(item.profilePicture, null)
        binding.ivCover.showImageGlide(item.coverPicture, binding.ivCover, binding.ivCover.context)

        // Clears a spinner that an earlier favourite tap may have left visible on this recycled
        // view.
        binding.pbProgress.visibility = View.INVISIBLE

        binding.ibFavourite.visibility =
            if (accessToken.isNullOrBlank()) View.INVISIBLE else View.VISIBLE

        // A null isFavorite counts as not favourite.
        binding.ibFavourite.setImageResource(
            if (item.isFavorite == true) R.drawable.ic_favourite_active else R.drawable.ic_favourite
        )

        // Promotion shows only for non-pickup orders with a valid promotion. INVISIBLE keeps its
        // layout space reserved.
        if (!isPickUp && item.isValidPromotion()) {
            binding.tvFreeDeliveryUpTo.visibility = View.VISIBLE
            binding.tvFreeDeliveryUpTo.text = item.promotion
        } else {
            binding.tvFreeDeliveryUpTo.visibility = View.INVISIBLE
        }

        binding.icon.visibility = View.INVISIBLE
        binding.offersText.visibility = View.INVISIBLE
        if (item.distance.isNullOrEmpty()) {
            binding.icLocation.visibility = View.INVISIBLE
            binding.tvItemDistance.visibility = View.INVISIBLE
        } else {
            binding.icLocation.visibility = View.VISIBLE
            binding.tvItemDistance.visibility = View.VISIBLE
            binding.tvItemDistance.text =
                "${item.distance.doubleValue()} ${binding.tvItemDistance.context.getString(R.string.km)}"
        }
        binding.tvCategories.text = getCategoriesText(item)
        // Rating views use GONE and free their space, unlike the INVISIBLE views above.
        if (item.avgReview.isNullOrEmpty()) {
            binding.tvRateAverage.visibility = View.GONE
            binding.ivRate.visibility = View.GONE
        } else {
            binding.tvRateAverage.visibility = View.VISIBLE
            binding.ivRate.visibility = View.VISIBLE
            binding.tvRateAverage.text = "${item.avgReview}"
        }
        // A count of "0" is hidden like a missing one; "12" shows as "( 12 )".
        if (item.reviewCount.isNullOrEmpty() || item.reviewCount == "0") {
            binding.tvRateCount.visibility = View.GONE
        } else {
            binding.tvRateCount.visibility = View.VISIBLE
            binding.tvRateCount.text = "( ${item.reviewCount} )"
        }

        binding.root.setOnClickListener {
            clickListener.onChefClicked(item)
        }

        binding.ibFavourite.setOnClickListener {
            // Position is the one captured at bind time. The spinner replaces the button until the
            // row is rebound, because the next bind resets both.
            clickListener.onFavClicked(this, position)
            binding.pbProgress.visibility = View.VISIBLE
            binding.ibFavourite.visibility = View.INVISIBLE
        }
    }

    /**
     * Joins non-null cuisine entries with ", ", adding the separator only once text exists. For
     * example, [Italian, null, Thai] gives "Italian, Thai". A null or empty list gives an empty
     * string.
     */
    private fun getCategoriesText(item: Chef): String {
        var text = ""
        item.cuisine?.let { cuisine ->
            cuisine.forEachIndexed { index, cuisineItem ->
                cuisineItem?.let {
                    if (text.isNotEmpty())
                        text += ", "
                    text += it.name
                }

            }
        }
        return text
    }

    override fun getItemCount(): Int = items.size

}

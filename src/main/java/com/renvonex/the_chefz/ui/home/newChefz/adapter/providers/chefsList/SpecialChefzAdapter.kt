/*
 * Binds a list of chefs into small home cards showing name, round profile picture, cover image,
 * cuisine line and a favourite button. Tapping the card hands the chef to the click listener.
 * Tapping the favourite button hands this adapter and the row position to the listener and swaps
 * the button for a progress spinner. Each bind hides the spinner again, so the button comes back
 * only when the row is rebound.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.chefsList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.data.remote.model.newHome.HomeItem
import com.renvonex.the_chefz.databinding.ItemHomeSpecialChefSmallBinding
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.adapter.BaseHomeAdapter
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeViewHolder
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.showImageGlide

class SpecialChefzAdapter(
    val items: List<Chef>,
    private val accessToken: String?,
    private val clickListener: ItemClickListener
) :
    BaseHomeAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(
            ItemHomeSpecialChefSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    override fun getItemCount() = items.size

    /**
     * Returns the same chef list, typed as HomeItem, as BaseHomeAdapter requires.
     */
    override fun getAdapterItems(): List<HomeItem> = items

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // The binding is rebuilt from the holder's view on each bind instead of being kept in the
        // holder.
        val binding = ItemHomeSpecialChefSmallBinding.bind(holder.itemView)

        val item = items[position]

        binding.tvName.text = item.name
        binding.ivProfilePic.loadCircleImageGlide(item.profilePicture, null)
        binding.ivCover.showImageGlide(item.coverPicture, binding.ivCover, binding.ivCover.context)

        // This is reset here because the favourite tap leaves the spinner showing, and only a
        // rebind of the row clears it.
        binding.pbProgress.visibility = View.INVISIBLE
        // The favourite button is only shown to signed-in users
        binding.ibFavourite.visibility =
            if (!accessToken.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
        // A null isFavorite shows the inactive icon.
        binding.ibFavourite.setImageResource(if (item.isFavorite == true) R.drawable.ic_favourite_active else R.drawable.ic_favourite)

        binding.tvCategories.text = getCategoriesText(item)

        binding.root.setOnClickListener {
            clickListener.onChefClicked(item)
        }
        binding.ibFavourite.setOnClickListener {
            // The position passed is the one captured when this row was last bound.
            clickListener.onFavClicked(this, position)
            binding.pbProgress.visibility = View.VISIBLE
            binding.ibFavourite.visibility = View.INVISIBLE
        }

    }

    /**
     * Joins the non-null cuisine names with ", ". For cuisines Italian and Indian it gives
     * "Italian, Indian", and a null or empty cuisine list gives an empty string.
     */
    private fun getCategoriesText(item: Chef): String {
        var string = ""
        item.cuisine?.forEachIndexed { index, cuisine ->
            if (cuisine != null) {
                string += cuisine.name
                if (index != item.cuisine.size - 1) string += ", "
            }
        }

        return string
    }

}

/*
 * Binds a dish item to its card: name, prices, availability warning, rating, favourite icon and
 * photo. A tap on the card sends the dish id and offer flag through onClick. A tap on the heart
 * sends the dish and the opposite of its favourite flag through onFavorite. An item that is not a
 * dish is ignored, and its views keep whatever was bound last.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ChefDishItemBinding
import com.renvonex.the_chefz.utils.extentions.loadRoundCornerImageGlide

internal class ChefProfileMealDishViewHolder(
    private val binding: ChefDishItemBinding,
    private val onClick: (ChefProfileMealIntent) -> Unit,
    private val onFavorite: (ChefProfileMealItem.Dish, Boolean) -> Unit,
) : ChefProfileMealAdapter.ViewHolder(binding.root) {

    override fun onBindViewHolder(meal: ChefProfileMealItem) {
        (meal as? ChefProfileMealItem.Dish)?.let { dish ->
            binding.run {
                tvDishName.text = dish.data.name
                tvPrice.isInvisible = dish.data.price.isEmpty()
                tvPrice.text = tvPrice.context.getString(R.string.sr_format, dish.data.price)
                tvItemUnavaliableAlert.text = dish.data.availabilityMessage
                tvItemUnavaliableAlert.isVisible = dish.data.hasAvailability
                outOfStockView.isVisible = dish.data.hasAvailability
                // The old price shows only when it is present and differs from the price: "50"
                // against "40" shows, "40" against "40" hides.
                tvPriceBefore.isVisible =
                    dish.data.oldPrice.isNotEmpty() && dish.data.price != dish.data.oldPrice
                tvPriceBefore.text =
                    tvPriceBefore.context.getString(R.string.sr_format, dish.data.oldPrice)
                // The price area stays visible while either price string is non-empty.
                oldOfferView.isVisible =
                    dish.data.oldPrice.isNotEmpty() || dish.data.price.isNotEmpty()
                tvPriceContainer.isVisible =
                    dish.data.oldPrice.isNotEmpty() || dish.data.price.isNotEmpty()
                tvRateAverage.isInvisible = dish.data.ratings.isEmpty()
                ivRate.isInvisible = dish.data.ratings.isEmpty()
                tvRateAverage.text = dish.data.ratings
                tvRateCount.isInvisible = !dish.data.hasReviews
                tvRateCount.text = tvRateCount.context.getString(
                    R.string.bracketed,
                    dish.data.reviews,
                )
                // These assignments override the isInvisible settings above. The average, star and
                // count are all visible when hasReviews or hasRatings is true and all gone
                // otherwise, so a dish with ratings but no reviews still shows the count.
                tvRateAverage.isVisible = dish.data.hasReviews || dish.data.hasRatings
                tvRateCount.isVisible = dish.data.hasReviews || dish.data.hasRatings
                ivRate.isVisible = dish.data.hasReviews || dish.data.hasRatings

                root.setOnClickListener { onClick(ChefProfileMealIntent(dish.data.id, dish.data.offerEnabled)) }
                ibFavourite.setOnClickListener {
                    onFavoriteClicked(dish)
                }
                ibFavourite.setImageResource(favoriteDrawable(dish))
                // A recycled holder's earlier image is cleared, so a dish without a photo shows none.
                Glide.with(ivDishPic).clear(ivDishPic)
                // Only a non-empty photo path is loaded, so the cleared view stays blank
                // otherwise.
                if (dish.data.photo.isNotEmpty()) {
                    ivDishPic.loadRoundCornerImageGlide(dish.data.photo, null)
                }
            }
        }
    }

    private fun onFavoriteClicked(dish: ChefProfileMealItem.Dish) {
        // The icon is redrawn from dish.data.favorite right after the callback. It changes only if
        // the callback has already flipped that flag on this same object.
        onFavorite(dish, !dish.data.favorite)
        binding.ibFavourite.setImageResource(favoriteDrawable(dish))
    }

    private fun favoriteDrawable(dish: ChefProfileMealItem.Dish): Int =
        if (dish.data.favorite) {
            R.drawable.ic_favourite_active
        } else {
            R.drawable.ic_favourite_grey
        }
}

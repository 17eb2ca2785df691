package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model

import com.renvonex.the_chefz.utils.extentions.doubleValue

/**
 * DishTopSectionModelUI is a UI model for the top section of the dish profile.
 * It extends [BaseDishModel] so it can be used alongside the other dish models.
 *
 * Holds the data required by the dish top card: images, name, price/total, and rating/serves info.
 *
 * @param dishId the id of the dish.
 * @param dishName display name of the dish.
 * @param chefName chef name.
 * @param dishDescription description text of the dish.
 * @param dishPrice price string of the dish.
 * @param dishPriceAfterDiscount price string after applying discount.
 * @param rating rating string, e.g. "4.5".
 * @param reviewsCount number of ratings as string.
 * @param deliveryTime delivery time text.
 * @param serves serves string (text).
 * @param dishTotal total string of the dish.
 * @param quantity selected quantity for this dish (modifiable).
 * @param minQty minimum quantity allowed to decrement.
 * @param imageUrl single image url.
 * @param imageListUrl list of image urls.
 * @param isFavorite whether the current user has favorited this dish (nullable).
 * @param offerEnabled whether an offer is enabled.
 */
data class DishTopSectionModelUI(
    val dishId: Int?,
    val dishName: String?,
    val chefName: String?,
    val chefId: String?,
    val dishDescription: String?,
    var dishPrice: String?,
    val dishPriceAfterDiscount: String?,
    val rating: String?,
    val reviewsCount: String?,
    val deliveryTime: String?,
    val serves: String?,
    val dishTotal: String,
    var quantity: Int,
    val minQty: Int? = null,
    val imageUrl: String? = null,
    val imageListUrl: List<String>? = null,
    private var isFavorite: Boolean? = false,
    var offerEnabled: Boolean
) : BaseDishModel(null, false) {

    /**
     * The hash covers every constructor field, including quantity and isFavorite, so incrementing,
     * decrementing or changing favorite gives a new id.
     */
    override fun getUniqueId(): Int {
        return this.hashCode()
    }

    override fun getIfItemsContentTheSame(other: BaseDishModel): Boolean {
        // unique ids are content hashes, so equal ids mean equal content
        return getUniqueId() == other.getUniqueId()
    }

    /**
     * Although isFavorite is private, it still counts toward equality and the hash.
     */
    fun isFavorite() = isFavorite
    fun setFavorite(favorite: Boolean?) {
        isFavorite = favorite
    }

    /**
     * A null minQty means a floor of 1. With minQty 2, quantity 2 cannot decrement but 3 can.
     */
    fun canDecrement(): Boolean {
        val min = minQty ?: 1
        return quantity > min
    }

    /**
     * No upper bound is enforced here.
     */
    fun increment() {
        quantity += 1
    }

    /**
     * Does nothing when quantity is at or below the floor.
     */
    fun decrement() {
        if (canDecrement()) quantity -= 1
    }

    /**
     * The rating is shown only when its numeric value is above zero.
     */
    fun showRating(): Boolean {
        return rating.doubleValue() > 0.0
    }

    data class PhotosItemUIModel(
        val path: String? = null,
        val baseUrl: String? = null,
        val url: String? = null
    )
}

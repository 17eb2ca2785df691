package com.renvonex.the_chefz.model.filter

import com.renvonex.the_chefz.model.chefProfile.ChefDishes

/**
 * Keeps order and size; an empty list gives an empty list.
 */
fun ArrayList<DataItem>.mapToChefDishes(): List<ChefDishes> {
    return this.map {
        it.mapToChefDishes()
    }
}
fun DataItem.mapToChefDishes(): ChefDishes {
    // Price becomes Double text (12.0 gives "12.0"); a null isFavorite becomes false.
    return ChefDishes(
        name = this.name,
        ratingCount = this.ratingCount,
        rating = avgRating,
        price = price?.toString(),
        old_price = this.oldPrice,
        offer_enabled = this.offerEnabled,
        offerData = this.offerData,
        id = this.id,
        photos = this.photos,
        isFavorite = this.isFavorite == true,
    )
}

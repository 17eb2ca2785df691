/*
 * Converts filter DataItems into ChefDishes, one per item in list order.
 */
package com.renvonex.the_chefz.model.filter

import com.renvonex.the_chefz.model.chefProfile.ChefDishes

fun ArrayList<DataItem>.mapToChefDishes(): List<ChefDishes> {
    return this.map {
        it.mapToChefDishes()
    }
}
/**
 * Price 12.5 becomes "12.5" and null stays null; a null or false isFavorite yields false.
 */
fun DataItem.mapToChefDishes(): ChefDishes {
    return ChefDishes(
        name = this.name,
        reviews = this.ratingCount,
        ratings = avgRating,
        price = price?.toString(),
        oldPrice = this.oldPrice,
        offerEnabled = this.offerEnabled,
        offerData = this.offerData,
        id = this.id,
        photos = this.photos,
        isFavoritee = this.isFavorite == true,
    )
}

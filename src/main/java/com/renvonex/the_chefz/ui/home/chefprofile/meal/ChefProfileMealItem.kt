/*
 * Models the entries of a chef's meal list as a sealed hierarchy of placeholders, a last item,
 * headers and dishes, each tied to a ChefProfileMealRow. Dish entries are built from a ChefDishes
 * and a set of favorite ids, which are flattened into non-null Data.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

import com.renvonex.the_chefz.model.chefProfile.ChefDishes

/**
 * Being sealed, a when over these subtypes can cover every case without an else branch.
 */
sealed class ChefProfileMealItem(open val row: ChefProfileMealRow) {

    data class Placeholder(override val row: ChefProfileMealRow) : ChefProfileMealItem(row)

    data class LastItem(override val row: ChefProfileMealRow) : ChefProfileMealItem(row)

    data class Header(
        override val row: ChefProfileMealRow, val name: String
    ) : ChefProfileMealItem(row)

    data class Dish(
        override val row: ChefProfileMealRow,
        val data: Data
    ) : ChefProfileMealItem(row) {

        /**
         * Lets callers pass a raw dish and favorites directly, building Data internally.
         */
        constructor(
            dish: ChefDishes, row: ChefProfileMealRow, favorites: Set<Int>
        ) : this(row, Data(dish, favorites))
    }

    /**
     * Flat, non-null dish fields; favorite is the only mutable one.
     */
    data class Data(
        val id: Int,
        val name: String,
        val price: String,
        val availabilityMessage: String,
        val oldPrice: String,
        val ratings: String,
        val reviews: String,
        val hasRatings: Boolean,
        val hasReviews: Boolean,
        val hasAvailability: Boolean,
        var favorite: Boolean,
        val photo: String,
        val offerEnabled: Boolean,
    ) {
        /**
         * Nulls become "", 0 or false. A ratings value of "4.5" gives hasRatings true, while "0"
         * or null gives false. hasAvailability needs isOutOfStock true and a non-null message.
         * photo is the first photo or "".
         */
        constructor(
            dish: ChefDishes, favorites: Set<Int>
        ) : this(
            id = dish.id ?: 0,
            name = dish.name ?: "",
            price = dish.price ?: "",
            availabilityMessage = dish.availabilityMessage ?: "",
            oldPrice = dish.oldPrice ?: "",
            ratings = dish.ratings ?: "",
            reviews = dish.reviews ?: "",
            hasRatings = !dish.ratings.isNullOrEmpty() && dish.ratings != "0",
            hasReviews = !dish.reviews.isNullOrEmpty() && dish.reviews != "0",
            hasAvailability = dish.isOutOfStock == true && dish.availabilityMessage != null,
            favorite = favorites.contains(dish.id),
            photo = dish.photos?.firstOrNull() ?: "",
            offerEnabled = dish.offerEnabled ?: false
        )
    }
}

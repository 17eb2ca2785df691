/*
 * Converts an order dish into the missing-item display model, using its first image or null and
 * filling both rating fields with the text Undefined; selected keeps its false default.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.mapper

import com.renvonex.the_chefz.data.remote.model.DishesItem
import com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.model.MissingItem

fun DishesItem.toMissingItemModel(): MissingItem {
    return MissingItem(
            this.itemId,
            image = this.dishImage?.getOrNull(0),
            rateAverage = "Undefined",
            rateCount = "Undefined",
            price = this.pricePerDish,
            name = this.dishName
    )
}

package com.renvonex.the_chefz.model.dishProfile

import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.DishTopSectionModelUI
import com.renvonex.the_chefz.utils.extentions.intValue

/**
 * spiceLevel is always empty. hasOffer is false when offerEnabled is null.
 */
fun DataDishProfileDetails.toUIModel(): DishTopSectionModelUI {
    // Null photo URLs become empty strings, so gallery positions match the photos. The main image
    // is the first photo.
    return DishTopSectionModelUI(
        id = id?.intValue(),
        name = name,
        chefName = chefName,
        chefId = chefId,
        about = about,
        oldPrice = oldPrice,
        pricePerQty = pricePerQty,
        avgRating = avgRating,
        totalRatings = ratingCount,
        minPrepTime = minPrepTime,
        servingQty = numberOfServes,
        spiceLevel = "",
        minQty = minQty.intValue(1),
        uqId = minQty.intValue(1),
        image = photos?.getOrNull(0)?.url,
        galleryList = photos?.map { it?.url.orEmpty() },
        isDishLiked = favoriteDish,
        hasOffer = offerEnabled == true
    )
}

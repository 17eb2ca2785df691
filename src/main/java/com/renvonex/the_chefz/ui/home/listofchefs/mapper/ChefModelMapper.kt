/*
 * Turns remote and domain models into UI models by copying fields one to one. Only the chef
 * mapping changes any data: it drops null cuisine entries and derives a promotion flag.
 */
package com.renvonex.the_chefz.ui.home.listofchefs.mapper

import com.renvonex.the_chefz.data.remote.model.TagModel
import com.renvonex.the_chefz.data.remote.model.newHome.Slider
import com.renvonex.the_chefz.model.listOfChefs.ChefsItem
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefSliderUIModel
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefTagUIModel
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefUIModel

/**
 * selected is copied from the source, so a tag's first selection state comes from TagModel.
 */
fun TagModel.toUIModel(): ChefTagUIModel =
    ChefTagUIModel(
        tagId = this.tagId,
        tagName = this.tagName,
        selected = this.selected
    )

/**
 * All three image fields are copied, and no choice among them by language is made here.
 */
fun Slider.toUIModel(): ChefSliderUIModel =
    ChefSliderUIModel(
        type = this.type,
        item_id = this.item_id,
        name = this.name,
        link = this.link,
        ar_image = this.ar_image,
        en_image = this.en_image,
        image = this.image
    )


/**
 * isValidPromotion is true only if promotion has a non-blank character. Null, "" and "  " give false,
 * and " 10% " gives true. The other fields are copied unchanged.
 */
fun ChefsItem.toUIModel(): ChefUIModel {
    // cuisine?.filterNotNull() keeps a null list as null and drops null elements, so ["Grill",
    // null] becomes ["Grill"]. promotion itself is still passed on even when it is blank.
    return ChefUIModel(
        profilePicture = profilePicture,
        coverPicture = coverPicture,
        avgReview = avgReview,
        city = city,
        reviewCount = reviewCount,
        name = name,
        distance = distance,
        within = within,
        cuisine = cuisine?.filterNotNull(),
        id = id,
        isFavorite = isFavorite,
        storeType = storeType,
        type = type,
        link = link,
        offerEnabled = offerEnabled,
        offerData = offerData,
        promotion = promotion,
        isPromoted = isPromoted,
        promotionSetting = promotionSetting,
        isValidPromotion = !promotion?.trim().isNullOrEmpty()
    )
}

/*
 * Holds the display data for one chef entry in the home chef list, with every property nullable or
 * defaulted so an instance can be built from partial data.
 */
package com.renvonex.the_chefz.ui.home.listofchefs.model

import com.renvonex.the_chefz.data.remote.model.newHome.PromotionSetting
import com.renvonex.the_chefz.model.listOfChefs.CuisineItem

/**
 * Equality, hashCode and copy cover every property, so changing a var field such as isFavorite in
 * place changes how the instance compares.
 */
data class ChefUIModel(
    val profilePicture: String? = null,
    val coverPicture: String? = null,
    val avgReview: String? = null,
    val city: Any? = null,
    val reviewCount: String? = null,
    val name: String? = null,
    val distance: String? = null,
    val within: Boolean = false,
    val cuisine: List<CuisineItem>? = null,
    val id: Int? = null,
    var isFavorite: Boolean? = false,
    var storeType: String? = null,
    var type: Int = 0,
    var link: String? = null,
    var offerEnabled: Boolean? = null,
    val offerData: Any? = null,
    val promotion: String? = null,
    val isPromoted: Boolean? = false,
    val promotionSetting: PromotionSetting? = null,
    val isValidPromotion: Boolean? = false
)

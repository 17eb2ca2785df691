/*
 * Models one chef card on the home screen as a HomeItem whose view type is its own layout
 * resource. A companion factory builds a placeholder chef with empty fields and isTemp set.
 * isValidPromotion decides whether the promotion text counts as present.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.renvonex.the_chefz.R

data class Chef(
    val id: Int,
    val name: String,
    val profilePicture: String,
    val coverPicture: String,
    val city: String,
    val reviewCount: String?,
    val avgReview: String?,
    val storeType: Int,
    var isFavorite: Boolean?,
    val distance: String?,
    val within: Boolean,
    val cuisine: ArrayList<Cuisine>?,
    var isTemp: Boolean = false,
    val promotion: String? = null,
    val isPromoted: Boolean? = false,
    val promotionSetting: PromotionSetting? = null
) : HomeItem() {


    companion object {
        fun getTempChef(): Chef {
            return Chef(
                id = 0,
                name = "",
                profilePicture = "",
                coverPicture = "",
                city = "",
                reviewCount = "",
                avgReview = "",
                storeType = 0,
                isFavorite = false,
                distance = "",
                within = false,
                cuisine = null,
                isTemp = true
            )
        }
    }

    override fun getViewType(): Int {
        return R.layout.item_home_chef
    }
    fun isValidPromotion(): Boolean {
        // Trims before checking, so null, empty or whitespace-only text such as "  " gives false,
        // and "10% off" gives true.
        return !promotion?.trim().isNullOrEmpty()
    }
}

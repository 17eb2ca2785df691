/*
 * Holds one chef entry's display data as a BaseGiftUIModel subclass. Equality and hashing use only
 * id, so entries with equal ids match whatever their other fields, and two null ids also match.
 * offerData stays untyped until parseOffer converts it to Offer, and only while offerEnabled is
 * true. A promotion counts only when its text is not blank.
 */
package com.renvonex.the_chefz.ui.chefzgift.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.data.remote.model.newHome.PromotionSetting
import com.renvonex.the_chefz.model.listOfChefs.CuisineItem
import com.renvonex.the_chefz.model.listOfChefs.Offer

class GiftChefUIModel(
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
    val promotionSetting: PromotionSetting? = null
) : BaseGiftUIModel() {
    // Identity is based on the chef id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Other being null or of any other runtime class returns false.
        if (javaClass != other?.javaClass) return false
        other as GiftChefUIModel
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, consistent with equals treating two null ids as equal.
        return id ?: 0
    }

    // Re-serializes the untyped offer data and reads it back as an Offer
    fun parseOffer(): Offer? {
        return try {
            if (hasOffer()) {
                // Serialising as Any lets Gson write whatever runtime value offerData holds before
                // it is parsed again.
                val json = this.offerData?.let { Gson().toJson(it, Any::class.java) }
                // Null offerData yields null even when the offer flag is set.
                if (json == null) return null
                Gson().fromJson<Offer>(json, object : TypeToken<Offer>() {}.type)
            } else {
                null
            }
        } catch (e: Exception) {
            // Any serialisation or parse failure returns null instead of throwing.
            null
        }
    }

    /**
     * A null flag counts as no offer.
     */
    fun hasOffer(): Boolean = offerEnabled ?: false
    fun isValidPromotion(): Boolean {
        // Whitespace-only text is invalid, since "  " trims to empty and returns false.
        return promotion?.trim().isNullOrEmpty().not()
    }
}

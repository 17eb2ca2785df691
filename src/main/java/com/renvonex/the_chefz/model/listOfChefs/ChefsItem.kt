/*
 * Holds one chef entry from a chef list response, read by Gson from the serialized names.
 * toChefObject maps the entry onto the Chef model. Equality and hashing use only the id.
 * parseOffer reads the untyped offer field as an Offer, but only when hasOffer says the offer is
 * enabled.
 */
package com.renvonex.the_chefz.model.listOfChefs

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.data.remote.model.newHome.PromotionSetting
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.value

data class ChefsItem(

    @field:SerializedName("profilePicture")
    val profilePicture: String? = null,

    @field:SerializedName("coverPicture")
    val coverPicture: String? = null,

    @field:SerializedName("avgReview")
    val avgReview: String? = null,

    @field:SerializedName("city")
    val city: Any? = null,

    @field:SerializedName("reviewCount")
    val reviewCount: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("distance")
    val distance: String? = null,

    val within: Boolean = false,

    @field:SerializedName("cuisine")
    val cuisine: List<CuisineItem?>? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("isFavorite")
    var isFavorite: Boolean? = false,

    @field:SerializedName("storeType")
    var storeType: String? = null,

    @field:SerializedName("type")
    var type: Int = 0,

    @field:SerializedName("link")
    var link: String? = null,

    @field:SerializedName("offer_enabled")
    var offerEnabled: Boolean? = null,

    @field:SerializedName("offer")
    val offerData: Any? = null,

    val promotion: String? = null,

    val isPromoted: Boolean? = false,

    val promotionSetting: PromotionSetting? = null,
) {
    /**
     * A missing id becomes 0 and city is stringified whatever JSON type it held. Cuisine is always
     * dropped as null.
     */
    fun toChefObject(): Chef {
        return Chef(
            id = id ?: 0,
            name = name.value(),
            profilePicture = profilePicture.value(),
            coverPicture = coverPicture.value(),
            city = city?.toString().value(),
            reviewCount = reviewCount,
            avgReview = avgReview,
            storeType = storeType.intValue(1),
            isFavorite = isFavorite,
            distance = distance,
            within = within,
            cuisine = null,
            promotion = promotion,
            isPromoted = isPromoted,
            promotionSetting = promotionSetting
        )
    }

    /**
     * Items with the same id are equal even if other fields differ, and two items with null ids
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChefsItem

        return id == other.id
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, like id 0, so equal items always share a hash.
        return id ?: 0
    }

    /**
     * Returns null when the offer is disabled, offerData is null, or conversion throws.
     */
    fun parseOffer(): Offer? {
        return try {
            if (hasOffer()) {
                // offerData is typed Any, so Gson yields a generic map or primitive here; writing
                // it back to JSON lets it be read again as an Offer.
                val offerJson = offerData?.let { Gson().toJson(it, Any::class.java) }
                offerJson?.let {
                    val offerType = object : TypeToken<Offer>() {}.type
                    Gson().fromJson<Offer>(it, offerType)
                }
            } else null
        } catch (_: Exception) {
            null
        }
    }

    fun hasOffer(): Boolean {
        // A null flag counts as no offer.
        return offerEnabled ?: false
    }

    fun isValidPromotion(): Boolean {
        // Whitespace-only text is invalid, since "  " trims to "". A null promotion also gives
        // false.
        return !promotion?.trim().isNullOrEmpty()
    }
}

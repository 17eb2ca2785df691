/*
 * Gson model for one chef in a search response, built on OfferResponse, with mostly nullable
 * fields and mutable favorite, cover, store type and distance values. Equality ignores every field
 * but id, so toggling favoriteChef or changing distance does not change an item's hash or identity
 * in sets and lists.
 */
package com.renvonex.the_chefz.model.search.chefs

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.OfferResponse

data class DataItem(

    @field:SerializedName("profilePicture")
    val profilePicture: String? = null,

    @field:SerializedName("avgReview")
    val avgReview: String? = null,

    @field:SerializedName("city")
    val city: String? = null,

    @field:SerializedName("reviewCount")
    val reviewCount: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("isAtmEnabled")
    val isAtmEnabled: Boolean? = null,

    @field:SerializedName("cuisine")
    val cuisine: List<CuisineItem>? = null,

    @field:SerializedName("dishes")
    val dishes: List<Dishes>? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("favoriteChef")
    var favoriteChef: Boolean = false,

    @field:SerializedName("coverPicture")
    var cover: String? = null,

    @field:SerializedName("storeType")
    var storeType: String? = null,

    @field:SerializedName("distance")
    var distance: String? = null,

    val promotion: String? = null,

    ) : OfferResponse() {

    /**
     * True only when promotion has text besides whitespace, so null, empty and blank strings all
     * give false.
     */
    val isValidPromotion: Boolean
        get() = this.promotion?.trim().isNullOrEmpty().not()

    // Items are identified by their id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DataItem
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0 and, by equals, matches any other item whose id is also null.
        return id ?: 0
    }

}

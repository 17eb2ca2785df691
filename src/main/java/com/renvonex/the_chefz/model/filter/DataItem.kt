/*
 * Gson model of one dish in a filter response, whose identity rests only on id. Its parseOffer
 * reads offerData, held as an untyped value, into an Offer, but only when offerEnabled is true;
 * the hasOffer integer field plays no part.
 */
package com.renvonex.the_chefz.model.filter

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.model.listOfChefs.Offer

data class DataItem(
    @SerializedName("name") val name: String? = null,

    @SerializedName("discount") val discount: Discount? = null,

    @SerializedName("avgRating") val avgRating: String? = null,

    @SerializedName("id") val id: Int? = null,

    @SerializedName("price") val price: Double? = null,

    @SerializedName("old_price") val oldPrice: String? = null,

    @SerializedName("offer_enabled") var offerEnabled: Boolean? = null,

    @SerializedName("offer") val offerData: Any? = null,

    @SerializedName("category") val category: Category? = null,

    @SerializedName("ratingCount") val ratingCount: String? = null,

    @SerializedName("photos") val photos: List<String>? = null,

    @SerializedName("hasOffer") val hasOffer: Int? = null,

    @SerializedName("isFavorite") var isFavorite: Boolean? = null,

    @SerializedName("chefName") var chefName: String? = null

){
    /**
     * Items with equal ids are equal whatever their other fields hold, and two items with null ids
     * are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataItem

        if (id != other.id) return false

        return true
    }

    /**
     * Matches equals by hashing the id alone, with a null id hashing to 0.
     */
    override fun hashCode(): Int {
        return id ?: 0
    }

    fun hasOffer(): Boolean = offerEnabled ?: false

    /**
     * Parses the polymorphic offerData into a typed Offer object.
     * Returns null if no offer is present or parsing fails.
     */
    fun parseOffer(): Offer? {
        if (!hasOffer()) return null
        return try {
            // Gson holds an untyped field as plain maps, lists or primitives, so it is written
            // back to JSON and read again as Offer.
            offerData?.let { Gson().toJson(it, Any::class.java).let { json ->
                val type = object : TypeToken<Offer>() {}.type
                Gson().fromJson<Offer>(json, type)
            } }
        } catch (e: Exception) {
            null
        }
    }
}

/*
 * Models one dish from a search response, with equality and hashing based only on id, so items
 * sharing an id match even when price or isFavorite differ.
 */
package com.renvonex.the_chefz.model.search.dish

import com.google.gson.annotations.SerializedName

/**
 * @ Data class for Dish search
 */
data class DataItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("discount")
	val discount: Discount? = null,

	@SerializedName("avgRating")
	val avgRating: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("category")
	val category: Category? = null,

	@SerializedName("ratingCount")
	val ratingCount: String? = null,

	@SerializedName("photos")
	val photos: List<String?>? = null,

	@SerializedName("hasOffer")
	val hasOffer: Int? = null,

	@SerializedName("price")
	var price: Double? = null,

	@SerializedName("isFavorite")
	var isFavorite: Boolean? = null,

	@SerializedName("tag_id")
	val tagId: String? = null
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as DataItem

		// Two items whose ids are both null count as equal.
		if (id != other.id) return false

		return true
	}

	override fun hashCode(): Int {
		// A null id hashes to 0, which keeps hashCode consistent with equals.
		return id ?: 0
	}
}

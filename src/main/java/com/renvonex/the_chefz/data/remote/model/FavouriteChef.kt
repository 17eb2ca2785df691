/*
 * Parcelable record of a favourited chef, with properties mapped from JSON by field name. Equality
 * and hash depend on chefId alone, so collections treat records with the same chefId as duplicates
 * whatever their other fields hold.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.renvonex.the_chefz.model.search.chefs.Dishes
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor, so every property here, lists included,
 * is written to and read from the parcel.
 */
@Parcelize
data class FavouriteChef(
    @Json(name = "profilePicture")
    val profilePicture: String? = "",
    @Json(name = "avgReview")
    val avgReview: Float?=null,
    @Json(name = "city")
    val city: String?=null,
    @Json(name = "reviewCount")
    val reviewCount: Long?=null,
    @Json(name = "name")
    val name: String?= "",
    @Json(name = "chefId")
    val chefId: Long?=0,
    @Json(name = "cuisine")
    val cuisine: List<Cuisine>?=null,
    @Json(name = "dishes")
    val dishes: List<Dishes>?=null,
    @Json(name = "favoriteChefId")
    val favoriteChefId: Long= (0),
    @SerializedName("coverPicture")
    var coverPicture: String?= "",
): Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FavouriteChef

        // Only chefId is compared: two null ids count as equal, while null and 0 do not.
        if (chefId != other.chefId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null chefId hashes to 0, the same as chefId 0. That collision is allowed because
        // equals still tells them apart.
        return chefId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FavouriteChef(profilePicture=$profilePicture, avgReview=$avgReview, city=$city, reviewCount=$reviewCount, name=$name, chefId=$chefId, cuisine=$cuisine, dishes=$dishes, favoriteChefId=$favoriteChefId, coverPicture=$coverPicture)"
    }
}

/*
 * Models a favorited dish that Moshi reads from JSON and that can be written to and read from an
 * Android Parcel. Identity rests on dishId alone: equals and hashCode ignore every other field, so
 * two entries with the same dishId collapse in sets and map keys. writeToParcel and
 * Creator.createFromParcel must keep the same field order, with an int presence flag before each
 * nullable scalar and before category. The companion CREATOR exposes Creator to the Parcelable
 * machinery.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.renvonex.the_chefz.model.search.dish.Category
import com.squareup.moshi.Json
import kotlin.jvm.JvmField

data class FavoriteDish(
        @Json(name = "name") val name: String? = null,
        @Json(name = "outOfServingTime") val outOfServingTime: Boolean? = false,
        @Json(name = "dishId") val dishId: Long? = null,
        @Json(name = "avgRating") val avgRating: Float? = null,
        @Json(name = "favoriteDishId") val favoriteDishId: Long? = null,
        @Json(name = "category") val category: Category? = null,
        @Json(name = "ratingCount") val ratingCount: Long? = null,
        @Json(name = "photos") val photos: Array<String>? = null,
) : Parcelable{

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FavoriteDish

        // Two dishes whose dishId is null compare equal here, because null equals null.
        if (dishId != other.dishId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null dishId hashes to 0 through Kotlin's nullable hashCode extension.
        return dishId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // After the flag 1, compareTo(false) writes 1 for true and 0 for false, and the reader
        // maps any nonzero value back to true.
        if (outOfServingTime == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeInt(outOfServingTime?.compareTo(false)!!) }
        if (dishId == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeLong(dishId) }
        if (avgRating == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeFloat(avgRating) }
        if (favoriteDishId == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeLong(favoriteDishId) }
        // Category writes itself inline, so it must be read back through Category.CREATOR at this
        // same position.
        if (category == null) parcel.writeInt(0) else parcel.writeInt(1).run { category.writeToParcel(parcel,flags) }
        if (ratingCount == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeLong(ratingCount) }
        // photos has no presence flag because writeStringArray encodes null itself, and
        // createStringArray restores it.
        parcel.writeStringArray(photos)
    }

    class Creator : Parcelable.Creator<FavoriteDish> {
        // Each nullable field is preceded by a presence flag; 0 means null
        override fun createFromParcel(parcel: Parcel): FavoriteDish {
            return FavoriteDish(
                name = parcel.readString(),
                outOfServingTime = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                dishId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                avgRating = parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                favoriteDishId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                category = parcel.readInt().takeIf { it != 0 }?.let { Category.CREATOR.createFromParcel(parcel) },
                ratingCount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                photos = parcel.createStringArray()
            )
        }

        override fun newArray(size: Int): Array<FavoriteDish?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteDish> = Creator()
    }
}

/*
 * Holds one dish, parsed by Gson from JSON, and lets it be passed between Android components as a
 * Parcelable. A Parcel stores no field names, so writeToParcel and createFromParcel must handle
 * the fields in the same order, and a new field has to go into both at the same place.
 */
package com.renvonex.the_chefz.model.chefProfile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Deprecated("")
data class MostPopularDishesItem(

	@field:SerializedName("reviews")
	val reviews: String? = null,

	@field:SerializedName("price")
	val price: Int? = null,

	@field:SerializedName("ratings")
	val ratings: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("photos")
	val photos: List<String>? = null,

	@field:SerializedName("priceAfter")
	val priceAfter: Int? =null

) : Parcelable {

	// Nullable ints are written as a presence flag (0 = null) followed by the value
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(reviews)
		if (price == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(price)
		}
		parcel.writeString(ratings)
		parcel.writeString(name)
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeStringList(photos)
		if (priceAfter == null){
			parcel.writeInt(0)
		}else {
			parcel.writeInt(1)
			parcel.writeInt(priceAfter)
		}

	}

	/**
	 * Returning 0 means the parcel holds no special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MostPopularDishesItem> {
		override fun createFromParcel(parcel: Parcel): MostPopularDishesItem {
			// Kotlin evaluates these arguments left to right, so the reads follow the write order.
			// For a nullable Int, a written flag 1 followed by 42 gives 42, while a single 0 gives
			// null and no value is read after it.
			return MostPopularDishesItem(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.createStringArrayList(),
				if (parcel.readInt() == 0) null else parcel.readInt())
		}

		/**
		 * Parcelable arrays are created with empty slots, and the framework fills them.
		 */
		override fun newArray(size: Int): Array<MostPopularDishesItem?> {
			return arrayOfNulls(size)
		}
	}
}

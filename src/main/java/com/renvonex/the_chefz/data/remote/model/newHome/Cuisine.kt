/*
 * Holds one home-screen cuisine entry and lets it pass through a Parcel. writeToParcel flattens
 * the fields in a fixed order, and CREATOR.createFromParcel rebuilds them in that same order,
 * storing each boolean as an int (1 is true, 0 is false).
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cuisine(
	val id: Int,
	val name: String,
	val isCuisine: Boolean,
	val image: String,
	val icon: String,
	val wideSize: Boolean? = false,

	@SerializedName("selected")
	var selected: Boolean = false,
	@SerializedName("is_pinned")
	var isPromotionType: Boolean = false,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<Cuisine> {
		/**
		 * Reads must match the write order field for field, because swapping two reads shifts
		 * every later value. For wideSize, a leading 0 means null; otherwise the next int holds
		 * the value.
		 */
		override fun createFromParcel(parcel: Parcel): Cuisine {
			return Cuisine(
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readString()!!,
				parcel.readString()!!,
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<Cuisine?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeString(name)
		dest.writeInt(if (isCuisine) 1 else 0)
		dest.writeString(image)
		dest.writeString(icon)
		// Nullable flag: a presence marker followed by the value
		if (wideSize == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (wideSize) 1 else 0)
		}
		dest.writeInt(if (selected) 1 else 0)
		dest.writeInt(if (isPromotionType) 1 else 0)
	}

}

/*
 * Maps the chef value of a dish's category from search JSON and makes it Parcelable by writing and
 * reading that single string.
 */
package com.renvonex.the_chefz.model.search.dish

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @ Data class for Dish search
 */
data class Category(

	@SerializedName("chef")
	val chef: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(chef)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Category> {
		override fun createFromParcel(parcel: Parcel): Category {
			// Reads the one string that writeToParcel wrote, so both sides must stay in the same
			// order if fields are added.
			return Category(parcel.readString())
		}

		override fun newArray(size: Int): Array<Category?> {
			return arrayOfNulls(size)
		}
	}
}

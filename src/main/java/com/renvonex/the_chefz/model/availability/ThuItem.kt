package com.renvonex.the_chefz.model.availability

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One working period of a day in a chef's schedule: the time it starts and the time it ends.
 */
data class ThuItem(

	@SerializedName("from")
	val from: String? = null,

	@SerializedName("to")
	val to: String? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ThuItem> {
			override fun createFromParcel(parcel: Parcel): ThuItem {
				return ThuItem(
					parcel.readString(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<ThuItem?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(from)
		parcel.writeString(to)
	}

	override fun describeContents(): Int {
		return 0
	}
}

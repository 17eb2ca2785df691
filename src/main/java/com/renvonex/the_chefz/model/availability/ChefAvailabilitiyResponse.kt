/*
 * Wraps a chef availability reply. The nullable Data payload and the success flag go through the
 * parcel, each behind a 0/1 presence int. status_code and status_message are not parcelled.
 */
package com.renvonex.the_chefz.model.availability

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChefAvailabilitiyResponse(

	@SerializedName("data")
	val data: Data? = null,

	@SerializedName("success")
	val success: Boolean? = null
):Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ChefAvailabilitiyResponse> {
			override fun createFromParcel(parcel: Parcel): ChefAvailabilitiyResponse {
				// success takes two ints, the presence flag and then 1 or 0, so false writes 1, 0
				// and null writes just 0.
				return ChefAvailabilitiyResponse(
					if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0
				)

			}

			override fun newArray(size: Int): Array<ChefAvailabilitiyResponse?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flag: Int) {
		if (data == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			data.writeToParcel(parcel, flag)
		}
		if (success == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(if (success) 1 else 0)
		}

	}

	/**
	 * This sits in the class body, outside the constructor, so writeToParcel, CREATOR, equals and
	 * copy all ignore it, and a rebuilt instance holds 0.
	 */
	@SerializedName("status_code")
	var status_code:Int=0

	@SerializedName("status_message")
	var status_message:String?=null

}

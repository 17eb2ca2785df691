/*
 * Holds the reply payload: a nullable list of AvailabilitiesItem schedules and an onDuty flag.
 * writeToParcel writes availabilities and then onDuty, and CREATOR reads them in that order. Each
 * value and each list element is preceded by a 0/1 null flag.
 */
package com.renvonex.the_chefz.model.availability

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(

	@SerializedName("availabilities")
	val availabilities: ArrayList<AvailabilitiesItem?>? = null,

	@SerializedName("onDuty")
	val onDuty: Boolean? = null
):Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Data> {
			override fun createFromParcel(parcel: Parcel): Data {
				return Data(
					if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
						ArrayList<AvailabilitiesItem?>(count).apply {
							repeat(count) {
								// A 0 flag gives a null slot. Otherwise AvailabilitiesItem's
								// creator reads the whole nested schedule, including its seven day
								// lists, before the next flag.
								add(if (parcel.readInt() == 0) null else AvailabilitiesItem.CREATOR.createFromParcel(parcel))
							}
						}
					},
					if (parcel.readInt() == 0) null else parcel.readInt() != 0
				)

			}

			override fun newArray(size: Int): Array<Data?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flag: Int) {
		if (availabilities == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			// Example: two schedules, the second null, write 1, 2, 1, the first schedule's bytes,
			// then 0.
			parcel.writeInt(availabilities.size)
			for (it in availabilities) {
				if (it == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flag)
				}
			}
		}

		if (onDuty == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(if (onDuty) 1 else 0)
		}


	}
}

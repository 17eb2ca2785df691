/*
 * Holds one availability schedule: a period range, a schedule name and seven day lists of ThuItem
 * entries. Gson fills it from JSON, and it can be passed between Android components as a
 * Parcelable. writeToParcel writes the three strings and then the lists in the order thu, tue,
 * wed, sat, fri, mon, sun. CREATOR.createFromParcel reads them back in that same order. A change
 * to field order or encoding must be made in both places together.
 */
package com.renvonex.the_chefz.model.availability

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a JSON object without a key leaves that field null, and all
 * seven days use the same ThuItem element type.
 */
data class AvailabilitiesItem(


	@SerializedName("periodFrom")
	val periodFrom: String? = null,

	@SerializedName("periodTo")
	val periodTo: String? = null,

	@SerializedName("scheduleName")
	val scheduleName: String? = null,

	@SerializedName("thu")
	val thu: ArrayList<ThuItem?>? = null,

	@SerializedName("tue")
	val tue: ArrayList<ThuItem?>? = null,

	@SerializedName("wed")
	val wed: ArrayList<ThuItem?>? = null,

	@SerializedName("sat")
	val sat: ArrayList<ThuItem?>? = null,

	@SerializedName("fri")
	val fri: ArrayList<ThuItem?>? = null,

	@SerializedName("mon")
	val mon: ArrayList<ThuItem?>? = null,

	@SerializedName("sun")
	val sun: ArrayList<ThuItem?>? = null
):Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<AvailabilitiesItem> {
			override fun createFromParcel(parcel: Parcel): AvailabilitiesItem {
				// Arguments are positional, so the seven list blocks fill thu, tue, wed, sat, fri,
				// mon and sun in turn, matching writeToParcel. In each block the first readInt is
				// the null flag and the second is the element count.
				return AvailabilitiesItem(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
						ArrayList<ThuItem?>(count).apply {
							// Each element has its own flag: 0 adds a null without reading
							// further, and any other value lets ThuItem's creator read that
							// element's bytes.
							repeat(count) {
								add(if (parcel.readInt() == 0) null else ThuItem.CREATOR.createFromParcel(parcel))
							}
						}
					},
					if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
						ArrayList<ThuItem?>(count).apply {
							repeat(count) {
								add(if (parcel.readInt() == 0) null else ThuItem.CREATOR.createFromParcel(parcel))
							}
						}
					},
					if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
						ArrayList<ThuItem?>(count).apply {
							repeat(count) {
								add(if (parcel.readInt() == 0) null else ThuItem.CREATOR.createFromParcel(parcel))
							}
						}
					},
					if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
						ArrayList<ThuItem?>(count).apply {
							repeat(count) {
								add(if (parcel.readInt() == 0) null else ThuItem.CREATOR.createFromParcel(parcel))
							}
						}
					},
					if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
						ArrayList<ThuItem?>(count).apply {
							repeat(count) {
								add(if (parcel.readInt() == 0) null else ThuItem.CREATOR.createFromParcel(parcel))
							}
						}
					},
					if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
						ArrayList<ThuItem?>(count).apply {
							repeat(count) {
								add(if (parcel.readInt() == 0) null else ThuItem.CREATOR.createFromParcel(parcel))
							}
						}
					},
					if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
						ArrayList<ThuItem?>(count).apply {
							repeat(count) {
								add(if (parcel.readInt() == 0) null else ThuItem.CREATOR.createFromParcel(parcel))
							}
						}
					}
				)

			}

			// Returns an all-null array of the requested size, for Android to use when
			// unparcelling arrays of this type.
			override fun newArray(size: Int): Array<AvailabilitiesItem?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * 0 declares that no special objects such as file descriptors are written.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flag: Int) {
		parcel.writeString(periodFrom)
		parcel.writeString(periodTo)
		parcel.writeString(scheduleName)
		// Example: thu = [a, null] writes 1, then 2, then 1 followed by a's fields, then 0, while
		// thu = null writes a single 0 and no count.
		if (thu == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(thu.size)
			for (it in thu) {
				if (it == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flag)
				}
			}
		}

		if (tue == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(tue.size)
			for (it in tue) {
				if (it == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flag)
				}
			}
		}

		if (wed == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(wed.size)
			for (it in wed) {
				if (it == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flag)
				}
			}
		}

		if (sat == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(sat.size)
			for (it in sat) {
				if (it == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flag)
				}
			}
		}

		if (fri == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(fri.size)
			for (it in fri) {
				if (it == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flag)
				}
			}
		}

		if (mon == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(mon.size)
			for (it in mon) {
				if (it == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flag)
				}
			}
		}

		// sun is written last, so it must stay the last list read in createFromParcel.
		if (sun == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(sun.size)
			for (it in sun) {
				if (it == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flag)
				}
			}
		}


	}
}

/*
 * Holds a cuisines response parsed by Moshi (the @Json names match the JSON keys) and copies it
 * through an Android Parcel so it can be passed between components. Each nullable field is written
 * as a presence int, 1 or 0, followed by its value only when it is present. createFromParcel reads
 * the fields in exactly the order writeToParcel writes them, so the two must be changed together.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.squareup.moshi.Json

data class CuisinesModelResponse(

	@Json(name="data")
	var data: Data?,

	@Json(name="success")
	var success: Boolean?
):Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.run {
			// Data's own writeToParcel runs on the same parcel right after the presence marker, so
			// its bytes sit between this marker and the success marker.
			data?.let {
				writeInt(1)
				it.writeToParcel(parcel, flags)
			} ?: kotlin.run { writeInt(0) }
			// A non-null success writes two ints: true writes 1,1 and false writes 1,0, while null
			// writes only 0.
			success?.let {
				writeInt(1)
				writeInt(if (it) 1 else 0)
			} ?: kotlin.run {
				writeInt(0)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<CuisinesModelResponse> {
		override fun createFromParcel(parcel: Parcel): CuisinesModelResponse {
			return CuisinesModelResponse(
					data = if (parcel.readInt() == 0) null else Data.createFromParcel(parcel),
					success = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			)
		}

		override fun newArray(size: Int): Array<CuisinesModelResponse?> {
			return arrayOfNulls(size)
		}
	}

	data class Data (
		@Json(name="allCuisines")
		var allCuisines: ArrayList<Cuisine>?,

		@Json(name="homeCuisines")
		var homeCuisines: ArrayList<Cuisine>?
	):Parcelable {
		companion object CREATOR : Parcelable.Creator<Data> {
			override fun createFromParcel(parcel: Parcel): Data {
				return Data (
						allCuisines = if (parcel.readInt() == 0) null else {
							// The count stored after the presence marker sizes the list; for
							// example 1,2 followed by two Cuisine records gives a list of two.
							val size = parcel.readInt()
							ArrayList<Cuisine>(size).apply {
								repeat(size) {
									add(Cuisine.CREATOR.createFromParcel(parcel))
								}
							}
						},
						homeCuisines = if (parcel.readInt() == 0) null else {
							val size = parcel.readInt()
							ArrayList<Cuisine>(size).apply {
								repeat(size) {
									add(Cuisine.CREATOR.createFromParcel(parcel))
								}
							}
						}
				)
			}

			override fun newArray(size: Int): Array<Data?> {
				return arrayOfNulls(size)
			}
		}
		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// A list is written as marker, size, then each Cuisine in order, while a null list
			// writes only 0; an empty list writes 1,0 and is read back empty, not null.
			allCuisines?.let {
				parcel.writeInt(1)
				parcel.writeInt(it.size)
				it.forEach { cuisine ->
					cuisine.writeToParcel(parcel, flags)
				}
			} ?: kotlin.run {
				parcel.writeInt(0)
			}
			homeCuisines?.let {
				parcel.writeInt(1)
				parcel.writeInt(it.size)
				it.forEach { cuisine ->
					cuisine.writeToParcel(parcel, flags)
				}
			} ?: kotlin.run {
				parcel.writeInt(0)
			}
		}
	}
}

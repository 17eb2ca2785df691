/*
 * Carries a driver's name, phone and car details read from JSON and makes them Parcelable so they
 * can pass between Android components. writeToParcel and the private Parcel constructor must
 * handle the five strings in the same order.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Driver(
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("car_make")
    val carMake: String?,
    @SerializedName("car_model")
    val carModel: String?,
    @SerializedName("car_number")
    val carNumber: String?
) : Parcelable {
    /**
     * Reads the five strings back in the order writeToParcel wrote them, and a null field comes
     * back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(carMake)
        parcel.writeString(carModel)
        parcel.writeString(carNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Driver> {
        override fun createFromParcel(parcel: Parcel): Driver {
            return Driver(parcel)
        }

        override fun newArray(size: Int): Array<Driver?> {
            return arrayOfNulls(size)
        }
    }
}

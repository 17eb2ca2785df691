package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * A country the user can pick for a phone number: its dial code ("+966"), flag image URL, display
 * name and the phone-number hint shown in the input.
 */
data class Country(
    @Json(name = "dialCode")
    @SerializedName("dialCode")
    val dialCode: String = "",
    @Json(name = "flag")
    @SerializedName("flag")
    val flag: String? = null,
    @Json(name = "name")
    @SerializedName("name")
    val name: String? = null,
    @Json(name = "placeholder")
    @SerializedName("placeholder")
    val placeholder: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dialCode)
        parcel.writeString(flag)
        parcel.writeString(name)
        parcel.writeString(placeholder)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country = Country(parcel)

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }
}

/**
 * The default country (Saudi Arabia), used until the country list arrives or when it fails.
 */
val saCountry = Country(
    dialCode = "+966",
    flag = null,
    name = "Saudi Arabia",
    placeholder = "5XXXXXXXX"
)

/*
 * Wraps the cart contents reply, carrying a status code, cart data, meta info and a success flag
 * as Gson-mapped fields. It also holds latLng, a var with no SerializedName annotation, so it can
 * be assigned after parsing. For parceling, each nullable field is written as a 0/1 flag followed
 * by its value. createFromParcel reads the fields back in the identical order and finishes with
 * latLng.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.MetaData
import kotlinx.parcelize.parcelableCreator

data class MyCartResponse(
    @SerializedName("status_code")
    val status_code: Int? = null,

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("meta")
    val meta: MetaData? = null,

    @SerializedName("success")
    val success: Boolean? = null,
    var latLng: LatLng? = null,
) : Parcelable {
    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    override fun describeContents(): Int = 0

    // Nullable fields are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status_code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status_code)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // meta is written with its own writeToParcel but read back through
            // parcelableCreator<MetaData>(), so both sides rely on MetaData's single parcel
            // layout.
            meta.writeToParcel(parcel, flags)
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        // writeParcelable records the class name and handles null itself, so latLng needs no
        // presence flag. It must stay last to match the read.
        parcel.writeParcelable(latLng, flags)

    }

    companion object CREATOR : Parcelable.Creator<MyCartResponse> {
        override fun createFromParcel(parcel: Parcel): MyCartResponse {
            return MyCartResponse(
                status_code = if (parcel.readInt() == 0) null else parcel.readInt(),
                data = if (parcel.readInt() == 0) null else parcelableCreator<Data>().createFromParcel(parcel),
                meta = if (parcel.readInt() == 0) null else parcelableCreator<MetaData>().createFromParcel(parcel),
                success = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                latLng = parcel.readParcelable(MyCartResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MyCartResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one extra chef photo record, with field names mapped from JSON by Gson, and lets it pass
 * between Android components as a Parcelable. The secondary constructor reads fields back in the
 * same order that writeToParcel writes them, and CREATOR hands that constructor to the framework.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalChefPhoto(
    @SerializedName("base_url")
    val baseUrl: String?,
    @SerializedName("chefId")
    val chefId: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("path")
    val path: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        if (chefId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For chefId 5 this writes 1 then 5, while null writes only 0, so the reader must not
            // consume a second int.
            parcel.writeInt(chefId)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalChefPhoto> {
        override fun createFromParcel(parcel: Parcel): AdditionalChefPhoto {
            return AdditionalChefPhoto(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalChefPhoto?> {
            return arrayOfNulls(size)
        }
    }
}

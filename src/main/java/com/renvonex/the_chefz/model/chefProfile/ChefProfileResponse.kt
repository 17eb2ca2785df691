/*
 * Wraps the chef profile reply, a Data payload plus a success flag, and makes it Parcelable. Only
 * data and success belong to the constructor, equality, hashing, toString and the parcel format.
 * The three status fields declared in the body are left out of all of these.
 */
package com.renvonex.the_chefz.model.chefProfile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChefProfileResponse(
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("success")
    val success: Boolean? = null
) : Parcelable {

    /**
     * Not parceled, so after a trip through a Parcel this is back to 0, and the two status strings
     * are null.
     */
    @SerializedName("status_code")
    var status_code: Int = 0

    @SerializedName("status_value")
    var status_value: String? = null

    @SerializedName("status_message")
    var status_message: String? = null

    override fun describeContents(): Int = 0

    private constructor(parcel: Parcel) : this(
        data = parcel.readInt().takeIf { it != 0 }?.let { Data.CREATOR.createFromParcel(parcel) },
        success = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    companion object CREATOR : Parcelable.Creator<ChefProfileResponse> {
        override fun createFromParcel(parcel: Parcel): ChefProfileResponse = ChefProfileResponse(parcel)
        override fun newArray(size: Int): Array<ChefProfileResponse?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChefProfileResponse) return false

        if (data != other.data) return false
        if (success != other.success) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (success?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String =
        "ChefProfileResponse(" +
                "data=$data, " +
                "success=$success" +
                ")"

    /**
     * Data is written inline after a 1 flag, without its class name, which is why the constructor
     * rebuilds it through Data.CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (success == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
    }
}

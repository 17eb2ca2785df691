/*
 * Describes a cuisine tag by name and id, with hand-written Parcelable support and value equality
 * over both fields.
 */
package com.renvonex.the_chefz.model.chefProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CuisineItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<CuisineItem> {
        /**
         * Reads name first, then a presence int, then the id only when that int is non-zero,
         * mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CuisineItem {
            return CuisineItem(
                name = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CuisineItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Unlike ChefDishes, both fields count here, so the same id paired with a different name is
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CuisineItem) return false
        if (name != other.name) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "CuisineItem(" +
                "name=$name, " +
                "id=$id" +
                ")"
    }

    /**
     * A null name goes through writeString and reads back as null. A null id costs one int, 0,
     * while id 3 is written as 1 then 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }
}

/*
 * Built by Gson from JSON and passed between screens as a parcel. writeToParcel and the Parcel
 * constructor form one wire format: the same fields in the same order. Booleans go as 0/1 ints,
 * and options go as a count followed by each CustomOption's own parcel form.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A group of customer options on a dish: how its options are chosen (one, several, or by
 * quantity), the minimum and maximum picks, whether prices and quantities are shown, and the
 * options themselves.
 */
data class CustomerOptionsGroup(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("isMultiSelection")
    val isMultiSelection: Boolean = false,
    @SerializedName("isSingleSelection")
    val isSingleSelection: Boolean = false,
    @SerializedName("isQuantitySelection")
    val isQuantitySelection: Boolean = false,
    @SerializedName("isPriceEnable")
    val isPriceEnable: Boolean = false,
    @SerializedName("isQuantityEnable")
    val isQuantityEnable: Boolean = false,
    @SerializedName("minimum")
    val minimum: Int = 0,
    @SerializedName("maximum")
    val maximum: Int = 0,
    @SerializedName("options")
    val options: List<CustomOption> = emptyList()
) : Parcelable {

    /**
     * Reads back in exactly the order writeToParcel writes. A null id becomes "", and any nonzero
     * int reads as true. List(n) calls the CustomOption creator n times, so a count of 2 reads two
     * options back to back.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString() ?: "",
        name = parcel.readString(),
        isMultiSelection = parcel.readInt() != 0,
        isSingleSelection = parcel.readInt() != 0,
        isQuantitySelection = parcel.readInt() != 0,
        isPriceEnable = parcel.readInt() != 0,
        isQuantityEnable = parcel.readInt() != 0,
        minimum = parcel.readInt(),
        maximum = parcel.readInt(),
        options = List(parcel.readInt()) { CustomOption.CREATOR.createFromParcel(parcel) }
    )

    /**
     * A new field must go at the same position here and in the Parcel constructor, or every later
     * read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (isMultiSelection) 1 else 0)
        parcel.writeInt(if (isSingleSelection) 1 else 0)
        parcel.writeInt(if (isQuantitySelection) 1 else 0)
        parcel.writeInt(if (isPriceEnable) 1 else 0)
        parcel.writeInt(if (isQuantityEnable) 1 else 0)
        parcel.writeInt(minimum)
        parcel.writeInt(maximum)
        // The count comes first so the reader knows how many options follow.
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * Android rebuilds instances through this CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CustomerOptionsGroup> {
        override fun createFromParcel(parcel: Parcel): CustomerOptionsGroup = CustomerOptionsGroup(parcel)

        /**
         * newArray only makes the array; its null slots are left for the framework to fill.
         */
        override fun newArray(size: Int): Array<CustomerOptionsGroup?> = arrayOfNulls(size)
    }
}

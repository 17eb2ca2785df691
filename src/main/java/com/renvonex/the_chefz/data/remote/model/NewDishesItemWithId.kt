/*
 * Pairs a category id with a Gson-mapped list of chef dishes and carries both through an Android
 * Parcel. The parcel constructor mirrors writeToParcel field for field, so a change to one needs
 * the same change to the other.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.chefProfile.ChefDishes

data class NewDishesItemWithId(
    var categoryId : String="",
    @SerializedName("dishes")
    val items:ArrayList<ChefDishes>? = ArrayList()
) : Parcelable {
    // Parcel layout: category id, presence flag, then size and each dish
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<ChefDishes>(size)
            repeat(size) {
                // Reads each dish in place using ChefDishes.CREATOR.
                list.add(ChefDishes.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written before the flag because the constructor reads it first with !!; categoryId is
        // non-null, so that read never meets null.
        parcel.writeString(categoryId)
        // Flag 0 restores a null list; an empty list writes flag 1 then size 0, so null and empty
        // stay distinct.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (dishes in items) {
                dishes.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewDishesItemWithId> {
        override fun createFromParcel(parcel: Parcel): NewDishesItemWithId {
            return NewDishesItemWithId(parcel)
        }

        override fun newArray(size: Int): Array<NewDishesItemWithId?> {
            return arrayOfNulls(size)
        }
    }


}

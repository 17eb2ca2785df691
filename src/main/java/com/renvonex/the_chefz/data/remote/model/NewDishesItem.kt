/*
 * Wraps a Gson-mapped list of chef dishes so it can travel in an Android Parcel. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so both must change
 * together.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.chefProfile.ChefDishes

data class NewDishesItem (
    @SerializedName("dishes")
    val items:ArrayList<ChefDishes>? = ArrayList()
) : Parcelable{
    // Parcel layout: presence flag, then size and each dish
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<ChefDishes>(size)
            repeat(size) {
                // Each dish is read in place through ChefDishes.CREATOR, so ChefDishes must read
                // and write in matching order.
                list.add(ChefDishes.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes flag 0, while an empty list writes flag 1 and size 0, so null and empty stay
        // distinct after unparcelling.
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

    companion object CREATOR : Parcelable.Creator<NewDishesItem> {
        override fun createFromParcel(parcel: Parcel): NewDishesItem {
            return NewDishesItem(parcel)
        }

        override fun newArray(size: Int): Array<NewDishesItem?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Wraps a nullable Gson-mapped list of DishesCanceled and makes it Parcelable. writeToParcel and
 * the Parcel constructor must mirror each other exactly: a leading int flag separates null from a
 * list, so a null list and an empty list come back from a round trip as different values.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemsNotAvailable(
        @SerializedName("dishes")
        val dishes: List<DishesCanceled>?

) : Parcelable {
        // Layout: presence flag, then size and each dish when present
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) {
                        null
                } else {
                        val size = parcel.readInt()
                        val list = ArrayList<DishesCanceled>(size)
                        for (i in 0 until size) {
                                // Each dish reads its own fields from the shared parcel position,
                                // so it must consume exactly what DishesCanceled's writeToParcel
                                // wrote or every later read shifts.
                                list.add(DishesCanceled.CREATOR.createFromParcel(parcel))
                        }
                        list
                }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The local copy lets the compiler smart-cast the property to non-null.
                val dishes = this.dishes
                if (dishes == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // Example: two dishes write 1, then 2, then each dish's own fields in list
                        // order.
                        parcel.writeInt(dishes.size)
                        for (canceled in dishes) {
                                canceled.writeToParcel(parcel, flags)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ItemsNotAvailable> {
                override fun createFromParcel(parcel: Parcel): ItemsNotAvailable {
                        return ItemsNotAvailable(parcel)
                }

                override fun newArray(size: Int): Array<ItemsNotAvailable?> {
                        return arrayOfNulls(size)
                }
        }
}

/*
 * Models a server response that carries a list of chefs, reservation data and a success flag,
 * mapped through Moshi @Json names. Chef is also Parcelable through a hand-written format. Its
 * Creator must read fields in exactly the order writeToParcel writes them: three strings, the
 * cuisine list, id, isFavorite, then five more strings. Each nullable non-string field is preceded
 * by an int presence flag, 1 when set and 0 when null.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.squareup.moshi.Json

data class ChefzModelResponse(
    @Json(name = "data")
    var `data`: Data?,
    @Json(name = "success")
    var success: Boolean?
) {
    data class Data(
        var swipeToRefresh : Boolean = false,
        @Json(name = "chefs")
        var chefs: ArrayList<Chef>?,
        @Json(name = "offset")
        var offset: Boolean?,
        @Json(name = "reservation")
        var reservation: ReservationItem,
        @SerializedName("list_reservations")
        var reservationList: java.util.ArrayList<ReservationItem>
    ) {
        data class Chef(
            @Json(name = "avgReview")
            var avgReview: String? = null,
            @Json(name = "city")
            var city: String? = null,
            @Json(name = "coverPicture")
            var coverPicture: String? = null,
            @Json(name = "cuisine")
            var cuisine: List<Cuisine?>? = null,
            @Json(name = "id")
            var id: Int?,
            @Json(name = "isFavorite")
            var isFavorite: Boolean? = false,
            @Json(name = "name")
            var name: String? = null,
            @Json(name = "profilePicture")
            var profilePicture: String? = null,
            @Json(name = "reviewCount")
            var reviewCount: String? = null,

            @Json(name = "distance")
            var distance: String? = null,
            @Json(name = "storeType")
            var storeType: String? = null,
        ) : Parcelable {

            /**
             * Because it is declared in the class body, favoriteId is left out of equals,
             * hashCode, toString and copy, and it is not parceled. A Chef rebuilt from a Parcel
             * therefore has -1 here.
             */
            @Json(name = "favoriteId")
            var favoriteId: Int? = -1

            /**
             * Reading mirrors writeToParcel field by field, so reordering either side shifts every
             * later value.
             */
            class Creator : Parcelable.Creator<Chef> {
                override fun createFromParcel(parcel: Parcel): Chef =
                    Chef(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        run {
                            // A presence flag precedes the list size
                            if (parcel.readInt() == 0) null else {
                                // The size is read only after a presence flag of 1; a flag of 0
                                // yields a null list.
                                val size = parcel.readInt()
                                ArrayList<Cuisine?>(size).apply {
                                    repeat(size) {
                                        // Each element carries its own flag. For example, [null,
                                        // c] arrives as 1, 2, 0, 1, then c's fields.
                                        add(if (parcel.readInt() == 0) null else Cuisine.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )

                /**
                 * Returns an all-null array of the requested length, as Parcelable.Creator
                 * requires.
                 */
                override fun newArray(size: Int): Array<Chef?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Chef> = Creator()
            }

            /**
             * Zero declares that no file descriptors are written.
             */
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(avgReview)
                parcel.writeString(city)
                parcel.writeString(coverPicture)
                // Writes 1, the size, then a 0 or 1 flag per element before that element's own
                // fields. A null list writes a single 0.
                cuisine?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { c -> if (c == null) parcel.writeInt(0) else { parcel.writeInt(1); c.writeToParcel(parcel, flags) } }
                } ?: parcel.writeInt(0)
                // A null id writes only 0, so the reader skips the value read. For example, id 7
                // writes 1, 7.
                id?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)
                // The boolean is stored as an int after the flag. For example, false writes 1, 0
                // and null writes 0.
                isFavorite?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                } ?: parcel.writeInt(0)
                parcel.writeString(name)
                parcel.writeString(profilePicture)
                parcel.writeString(reviewCount)
                parcel.writeString(distance)
                parcel.writeString(storeType)
            }
        }
    }

}

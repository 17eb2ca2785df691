/*
 * Holds the profile reply that Moshi decodes from its JSON keys, and writes it into an Android
 * Parcel so it can be passed between components. The outer object writes a presence flag, then the
 * nested Data, then success. Data writes its fields in a fixed order, with 0/1 flags before each
 * nullable list, Boolean and Country. Each Parcel constructor must read in exactly the order its
 * writeToParcel writes, because any shift misreads every later value.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class GetProfileResponse(
    @Json(name = "data")
    var data: Data? = null,

    @Json(name = "success")
    var success: Boolean

) : Parcelable {

    /**
     * This is declared in the class body, not the constructor, so it is filled only from JSON and
     * never goes into the Parcel; after unparcelling it is 0.
     */
    @Json(name = "status_code")
    var status_code: Int = 0

    /**
     * For the same reason as status_code, this comes back null after a Parcel round trip.
     */
    @Json(name = "status_message")
    var status_message: String? = null

    data class Data(

        @Json(name = "isNotificationEnabled")
        var isNotificationEnabled: Boolean,

        @Json(name = "allowDeletingAccount")
        var allowDeletingAccount: Boolean,

        @Json(name = "profilePicture")
        var profilePicture: String? = null,

        @Json(name = "phone")
        var phone: String? = null,

        @Json(name = "name")
        var name: String? = null,

        @Json(name = "favoriteChef")
        var favoriteChef: ArrayList<FavouriteChef>? = null,

        @Json(name = "favoriteDish")
        var favoriteDish: ArrayList<FavoriteDish>? = null,

        @Json(name = "id")
        var id: String? = null,

        @Json(name = "type")
        var type: String? = null,

        @Json(name = "loyaltyPoints")
        var loyaltyPoints: String? = null,

        @Json(name = "isBlocked")
        var isBlocked: Boolean? = false,

        @Json(name = "country")
        var country: Country? = null

    ) : Parcelable {

        /**
         * Like city, email and enabled below, this body property is not part of the Parcel stream,
         * so an unparcelled Data has its default value.
         */
        @Json(name = "address")
        var address: String? = null

        @Json(name = "city")
        var city: String? = null

        @Json(name = "email")
        var email: String? = null

        var enabled: Boolean = false

        /**
         * Reads in write order: two Booleans stored as ints, three strings, then each list as a
         * presence int, a count and that many elements.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<FavouriteChef>().apply {
                // For a list of 2 chefs the stream holds 1, 2, then two chef records; a 0 flag
                // means null, and no count follows it.
                repeat(parcel.readInt()) {
                    add(
                        parcelableCreator<FavouriteChef>().createFromParcel(
                            parcel
                        )
                    )
                }
            },
            if (parcel.readInt() == 0) null else ArrayList<FavoriteDish>().apply {
                // Each FavoriteDish is built through its own CREATOR, which reads what
                // writeToParcel wrote for that element.
                repeat(parcel.readInt()) {
                    add(
                        FavoriteDish.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel)

        )

        /**
         * This is the mirror of the Parcel constructor, so a new constructor field needs a write
         * and a read at the same position in both.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isNotificationEnabled) 1 else 0)
            parcel.writeInt(if (allowDeletingAccount) 1 else 0)

            parcel.writeString(profilePicture)
            parcel.writeString(phone)
            parcel.writeString(name)
            // Only a 0 flag marks null, so an empty list (flag 1, size 0) comes back empty rather
            // than null.
            if (favoriteChef == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(favoriteChef!!.size)
                favoriteChef!!.forEach { favl -> favl.writeToParcel(parcel, flags) }
            }
            if (favoriteDish == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(favoriteDish!!.size)
                favoriteDish!!.forEach { favldish -> favldish.writeToParcel(parcel, flags) }
            }
            parcel.writeString(id)
            parcel.writeString(type)
            parcel.writeString(loyaltyPoints)
            // When set, isBlocked takes two ints (false becomes 1 then 0); when null it takes a
            // single 0, so all three states survive.
            if (isBlocked == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isBlocked!!) 1 else 0)
            }
            // Country's fields follow the flag with no length prefix, so Country.CREATOR must
            // consume exactly what its writeToParcel emits.
            if (country == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                country!!.writeToParcel(parcel,flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The flag is read first and Data(parcel) then consumes its fields in place, so success is the
     * int that comes after all of them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetProfileResponse> {
        override fun createFromParcel(parcel: Parcel): GetProfileResponse {
            return GetProfileResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}

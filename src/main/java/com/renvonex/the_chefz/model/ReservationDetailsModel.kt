/*
 * Holds one reservation's details as Gson parses them from JSON under the keys given in the
 * @SerializedName annotations, and lets the object travel inside an Android Parcel. writeToParcel
 * writes every property in constructor order, and Creator.createFromParcel reads them back
 * positionally in that same order, so the two methods must always change together. Nullable
 * doubles, the nested line and the two Boolean flags each get a presence int written first, while
 * strings rely on the Parcel's own null handling.
 */
package com.renvonex.the_chefz.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.data.remote.model.ReservationLine

data class ReservationDetailsModel(
    @SerializedName("date") val date: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("persons") val persons: String?,
    @SerializedName("guest_normal") val guestNormal: String?,
    @SerializedName("guest_kids") val kidsCount: String?,
    @SerializedName("line") val line: ReservationLine?,
    @SerializedName("price") val price: String?,
    @SerializedName("qr_code_link") val qrCodeLink: String?,
    @SerializedName("reservation_number") val reservationNumber: String?,
    @SerializedName("restaurant_name") val restaurantName: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("status_code") val statusCode: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("restaurant_id") val restaurantId: String?,
    @SerializedName("slot_id") val slotId: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("user_note") val userNote: String?,
    @SerializedName("restaurant_profile_image_url") val imageUrl: String?,
    @SerializedName("restaurant_cover_image_url") val coverUrl: String?,
    var reservationId: Int  = 0,
    @SerializedName("max_guest_number")
    var maxGuestNumber: String? = null,
    @SerializedName("min_guest_number")
    var minGuestNumber: String? = null,
    val canCancel: Boolean? = false,
    val canEdit: Boolean? = false,
    @SerializedName("reservation_hint")
    var reservationHint: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(date)
        // Nullables: write a flag int (0 or 1) then the value if non-null
        if (latitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(latitude)
        }
        if (longitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(longitude)
        }
        writeString(persons)
        writeString(guestNormal)
        writeString(kidsCount)

        if (line == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested line writes its own fields straight into this same parcel, so the reader
            // must hand the parcel to ReservationLine.CREATOR at exactly this point to consume
            // that span. The presence int lets the reader skip it when line is null.
            line.writeToParcel(out, flags)
        }

        writeString(price)
        writeString(qrCodeLink)
        writeString(reservationNumber)
        writeString(restaurantName)
        writeString(status)
        writeString(statusCode)
        writeString(time)
        writeString(restaurantId)
        writeString(slotId)
        writeString(email)
        writeString(userNote)
        writeString(imageUrl)
        writeString(coverUrl)
        // reservationId is a non-null Int, so it is written without a presence flag and read back
        // with a single readInt.
        writeInt(reservationId)
        writeString(maxGuestNumber)
        writeString(minGuestNumber)
        // canCancel
        if (canCancel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Each Boolean? takes one or two ints: null writes just 0, false writes 1 then 0, and
            // true writes 1 then 1.
            writeInt(if (canCancel) 1 else 0)
        }
        // canEdit
        if (canEdit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (canEdit) 1 else 0)
        }

        // This last write pairs with the final readString in createFromParcel. Any new property
        // must be appended at the same position on both sides, or later reads will shift.
        writeString(reservationHint)


    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ReservationDetailsModel> {
        /**
         * Arguments are read strictly in the order writeToParcel wrote them and match the
         * constructor's parameter order. Swapping two reads of the same type would silently swap
         * their values, while a type mismatch would misread every value after it.
         */
        override fun createFromParcel(source: Parcel): ReservationDetailsModel = ReservationDetailsModel(
            source.readString(),
            // latitude: read a flag int first, then latitude if non-null
            if (source.readInt() == 0) null else source.readDouble(),
            // longitude: same pattern
            if (source.readInt() == 0) null else source.readDouble(),
            source.readString(),
            source.readString(),
            source.readString(),
            // line: implements Parcelable
            if (source.readInt() == 0) null else ReservationLine.CREATOR.createFromParcel(source),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            // canCancel: read flag:1,0 -> true,false, null -> flag:0
            if (source.readInt() == 0) null else source.readInt() != 0,
            // canEdit: same pattern
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString()
        )

        /**
         * Parcel calls this when unmarshalling typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ReservationDetailsModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationDetailsModel> = Creator()
    }
}

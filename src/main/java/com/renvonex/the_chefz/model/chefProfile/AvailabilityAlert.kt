/*
 * Holds the open and close window sent for a chef. It decides whether the current moment falls
 * inside that window and builds a localized label for the opening time. Each time they are read,
 * getters turn the two epoch strings into dates, in seconds and in the Riyadh time zone, so
 * canPlaceFastestOrder and getFormattedOpenTime compare against the current clock. Parcel support
 * writes and reads the fields in one fixed order.
 */
package com.renvonex.the_chefz.model.chefProfile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.utils.extentions.DurationUnitType
import com.renvonex.the_chefz.utils.extentions.getTime
import com.renvonex.the_chefz.utils.extentions.isTomorrow
import com.renvonex.the_chefz.utils.extentions.longValue
import com.renvonex.the_chefz.utils.extentions.timeNowOnRiyadh
import com.renvonex.the_chefz.utils.extentions.toRiyadhTimeZone
import java.util.Date

data class AvailabilityAlert(
    @SerializedName("showMessage")
    val showMessage: String? = null,
    @SerializedName("opensAt")
    val opensAt: String? = null,
    @SerializedName("closesAt")
    val closesAt: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("enableSchedule")
    val enableSchedule: Boolean? = null
) : Parcelable {
    /**
     * Recomputed on every read; when the conversion yields null, the current moment is used
     * instead.
     */
    private val openAtDate: Date
        get() = opensAt.longValue().toRiyadhTimeZone(DurationUnitType.SECONDS) ?: Date()

    private val closesAtDate: Date
        get() = closesAt.longValue().toRiyadhTimeZone(DurationUnitType.SECONDS) ?: Date()

    private val nowDate: Date
        get() = timeNowOnRiyadh()

    /**
     * Both bounds are exclusive, so a now exactly equal to the open or close moment returns false.
     */
    fun canPlaceFastestOrder(): Boolean = nowDate.run {
        after(openAtDate) && before(closesAtDate)
    }

    /**
     * Today shows only the time in the default format, and tomorrow prefixes the localized
     * tomorrow word and a space. Any other day uses weekday plus 12-hour time, giving a label like
     * Sun 09:30 PM.
     */
    fun getFormattedOpenTime(context: Context?, isAppArabic: Boolean): String {
        var response = ""
        // In the tomorrow branch a null context drops the word and leaves just the time.
        response = if (DateUtils.isToday(openAtDate.time)) {
            // A null time here makes the method return the empty string.
            openAtDate.getTime(isAppArabic = isAppArabic) ?: return response
        } else if (openAtDate.isTomorrow()) {
            ((context?.getString(R.string.tomorrow)?.plus(" ") ?: "") +
                      (openAtDate.getTime(isAppArabic = isAppArabic) ?: ""))
        } else {
            openAtDate.getTime("EEE hh:mm a", isAppArabic) ?: return response
        }
        return response
    }

    /**
     * Reads in exactly the order writeToParcel writes. The last argument reads a presence int
     * first and then reads the Boolean int only when presence is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showMessage)
        parcel.writeString(opensAt)
        parcel.writeString(closesAt)
        parcel.writeString(message)
        // A nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        enableSchedule.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailabilityAlert> {
            override fun createFromParcel(parcel: Parcel): AvailabilityAlert {
                return AvailabilityAlert(parcel)
            }

            override fun newArray(size: Int): Array<AvailabilityAlert?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Decides whether a branch is open right now by comparing the current Riyadh time with its opening
 * and closing times, given in seconds. It turns that into an open or closed status string and a
 * green or red color. Each public method runs the check on its own.
 */
package com.renvonex.the_chefz.ui.select_branch

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.utils.extentions.DurationUnitType
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.timeNowOnRiyadh
import com.renvonex.the_chefz.utils.extentions.toRiyadhTimeZone
import java.util.Date

data class Availability(
    @SerializedName("closesAt")
    val closesAt: Double?,
    @SerializedName("opensAt")
    val opensAt: Double?,
    @SerializedName("message")
    val message: String,
    @SerializedName("showMessage")
    val showMessage: Boolean,
    @SerializedName("enableSchedule")
    val enableSchedule: Boolean
) {
    /**
     * If the conversion yields null, the current moment is used instead.
     */
    private fun getOpenAtDate(): Date = opensAt.intValue().toRiyadhTimeZone(DurationUnitType.SECONDS) ?: Date()
    private fun getClosesAtDate(): Date = closesAt.intValue().toRiyadhTimeZone(DurationUnitType.SECONDS) ?: Date()
    private fun getNowDate(): Date = timeNowOnRiyadh()

    private fun isOpenNow(): Boolean {
        val now = getNowDate()
        // Both bounds are exclusive, and there is no wrap past midnight. A now equal to either
        // bound, or a closing time earlier than the opening time, reads as closed.
        return now.after(getOpenAtDate()) && now.before(getClosesAtDate())
    }

    fun getStatusText(context: Context): String {
        return if (isOpenNow()) context.getString(R.string.open_) else context.getString(R.string.close)
    }

    fun getStatusTextColor(context: Context): Int {
        return if (isOpenNow()) ContextCompat.getColor(context, R.color.colorGreenB14) else ContextCompat.getColor(context, R.color.colorRed313)
    }
}

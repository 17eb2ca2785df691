/*
 * Describes a Gson-parsed group of customer options whose limits are strings, turned into integers
 * on demand. The lookups fall back from minimum or maximum to totalQty and then to 0, and Gson
 * skips the transient selection fields.
 */
package com.renvonex.the_chefz.model.dishProfile

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.R

import kotlin.ranges.IntRange

data class CustomerOptionList(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("options")
    var options: List<OptionsItem> = emptyList(),
    @SerializedName("totalQty")
    var totalQty: String? = null,

    @SerializedName("minimum")
    val minimum: String? = null,
    @SerializedName("maximum")
    val maximum: String? = null,

    @Transient var hasSelectedRange: Boolean = false,
    @Transient var selectedRange: IntRange = IntRange(-1, -1)
) {
    /**
     * For example, with hasSelectedRange true, minimum "1" and maximum "3", the text is the
     * select_ string followed by "1 - 3". It comes from minimum and maximum, not from
     * selectedRange.
     */
    fun getSelectedRangeOrTotal(context: Context?) : String {
       return "${context?.getString(R.string.select_)} ${
            if (hasSelectedRange) "$minimum - $maximum" else getMaxOrTotal()
        }"
    }


    /**
     * With minimum null and totalQty "4" this returns 4. With minimum "abc" it returns 0, because
     * only a blank minimum falls back to totalQty.
     */
    fun getMinOrTotal(): Int =
        (if (minimum?.trim().isNullOrEmpty()) {
            if (totalQty?.trim().isNullOrEmpty()) {
                "0"
            } else {
                "$totalQty"
            }
        } else {
            "$minimum"
        }).toIntOrNull() ?: 0

    fun getMaxOrTotal(): Int = (if (maximum?.trim().isNullOrEmpty()) {
        if (totalQty?.trim().isNullOrEmpty()) {
            "0"
        } else {
            "$totalQty"
        }
    } else {
        "$maximum"
    }).toIntOrNull() ?: 0
}

/*
 * Status data with a title, optional styled description, icon and driver details, plus a flag for
 * hiding tracking.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

import android.text.SpannableStringBuilder

data class CurrentStatusUIModelWithDriverInfo(
    override val title: Int,
    val desc: SpannableStringBuilder? = null,
    val icon: Int? = null,
    val driverInfo: DriverInfoUIModel? = null,
    val hideTrackButton: Boolean = false
) : StatusUIModel(title){
    /**
     * True only when driver info exists and its name is non-null; the phone number is not checked.
     */
    fun showDriverSection(): Boolean {
        return driverInfo?.name != null
    }
}

/*
 * Holds one branch row of the cart's branch list, with helpers that parse its comma-separated
 * location and format its distance in km; isSelected is local UI state marked transient.
 */
package com.renvonex.the_chefz.ui.select_branch

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.renvonex.the_chefz.R
import kotlin.jvm.Transient
import kotlin.text.substringAfter
import kotlin.text.substringBefore
import kotlin.text.toDoubleOrNull

data class CartBranchesData(
    val address: String?,
    val availability: Any,
    val city: String,
    val distance: String?,
    val id: Int,
    val isOutOfStock: Boolean,
    val location: String?,
    val name: String,
    @Transient var isSelected: Boolean = false
) {
    /**
     * Each half is parsed on its own and falls back to 0.0, so a null location gives (0.0, 0.0).
     */
    fun getLatLng(): LatLng = LatLng(location?.substringBefore(',')?.toDoubleOrNull() ?: 0.0, location?.substringAfter(',')?.toDoubleOrNull() ?: 0.0)
    fun getFormattedDistance(context: Context): String = "${distance ?: 0} ${context.getString(R.string.km)}".uppercase()
}

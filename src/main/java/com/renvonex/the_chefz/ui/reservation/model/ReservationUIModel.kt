/*
 * Restaurant entry for reservation lists that keeps the group flag as private text and exposes it
 * only through isGroupType.
 */
package com.renvonex.the_chefz.ui.reservation.model

import kotlin.text.contentEquals

class ReservationUIModel(
    val coverPicture: String? = null,
    val profilePicture: String? = null,
    val name: String? = null,
    val id: Long? = null,
    val isLoading: Boolean = false,
    var type: String? = null,
    private val isGroup: String? = null,
    var reservationType: String? = null,
    var eventType: String? = null
) {
    /**
     * Case is ignored, so "true" or "TRUE" give true, while null, "1" or "yes" give false.
     */
    val isGroupType: Boolean
        get() = isGroup != null && isGroup.contentEquals("true", true)
}

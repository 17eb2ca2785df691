/*
 * Parcelable chef profile whose contact, address and picture fields are all optional strings.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Latitude and longitude are strings here, so they need parsing before numeric use.
 */
@Parcelize
data class Chef (
    val latitude: String? = null,
    val phone: String? = null,
    val longitude: String? = null,
    val address: String? = null,
    val name: String? = null,
    val profilePicture: String? = null
) : Parcelable

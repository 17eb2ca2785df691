package com.renvonex.the_chefz.data.remote.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One contact-us message the user sent: its type code (see AddFeedbackRequest.contactType), the
 * text and the date it was created.
 */
@Parcelize
data class Feedback(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "contactType")
    val contactType: Int? = null,
    @Json(name = "contactDetail")
    val contactDetail: String? = null,
    @Json(name = "createdDate")
    val createdDate: String? = null
) : Parcelable

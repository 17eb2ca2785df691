package com.renvonex.the_chefz.data.remote.model

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

// Only the class itself is parcelled; the body properties are not written to the parcel.
@Parcelize
class FeedbackListResponse : Parcelable {
    /**
     * Stays null unless set; success starts false.
     */
    @Json(name = "data")
    var data: Array<Feedback>? = null

    @Json(name = "success")
    var success: Boolean = false
}

/*
 * Moshi request body for feedback; contactType defaults to "0" and contactDetail to null.
 */
package com.renvonex.the_chefz.model.profile

import com.squareup.moshi.Json

class AddFeedbackRequest(
    @Json(name = "contactType")
    var contactType  : String = "0"
){
    @Json(name = "contactDetail")
    var contactDetail : String? = null
}

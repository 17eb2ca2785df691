/*
 * Gson-mapped reply carrying a message and a late flag; either field may be null.
 */
package com.renvonex.the_chefz.ui.contact_us.contactus_model

import com.google.gson.annotations.SerializedName

data class ContactIsLateResponse(
    @SerializedName("message"  )
    val message: String?,
    @SerializedName("isLate"  )
    val isLate: Boolean?
)

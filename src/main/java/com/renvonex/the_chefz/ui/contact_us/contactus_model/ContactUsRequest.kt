/*
 * Contact request whose only required input is its type; every other field stays null or zero
 * until a caller assigns it.
 */
package com.renvonex.the_chefz.ui.contact_us.contactus_model

import com.google.gson.annotations.SerializedName

data class ContactUsRequest(
    val type: ContactUsType,
) {
    /**
     * Built once when the request is constructed, so later preference or permission changes are
     * not reflected.
     */
    @SerializedName("user-info")
    val userInfo: UserInfo = createUserInfo()

    var contactType: Int = 0
    var contactDetail: String? = null
    var orderId: String? = null
    var reservationId: String? = null
    var reservationType: String? = null
    var missingItems: ArrayList<String>? = null
    var attachments: ArrayList<String>? = null

}

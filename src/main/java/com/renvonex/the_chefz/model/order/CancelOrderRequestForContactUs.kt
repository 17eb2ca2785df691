/*
 * Gson cancel request where orderId is serialized under the JSON key id and contactType is
 * required.
 */
package com.renvonex.the_chefz.model.order

import com.google.gson.annotations.SerializedName

data class CancelOrderRequestForContactUs(

    val selectedOptions: List<SelectedOptionsItem>?,

    @SerializedName("id")
    val orderId: Int,

    val contactType: Int
)

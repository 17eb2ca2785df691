/*
 * Gson-mapped scenario entry pairing a name with a numeric id; both may be null.
 */
package com.renvonex.the_chefz.ui.contact_us.contactus_model

import com.google.gson.annotations.SerializedName

data class ContactUsScenarioResponse(
    @SerializedName("scenarioName"  )
    val scenarioName: String?,
    @SerializedName("scenarioId"  )
    val scenarioId: Int?
)

/*
 * Mutable request body that serialises an Address under the key address; the address is null until
 * it is set.
 */
package com.renvonex.the_chefz.model.estimate

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.Address

data class EstimateBody(
    @SerializedName("address")
    var address: Address? = null
)

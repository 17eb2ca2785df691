/*
 * Top gift payload: a header plus merchant, seller and occasion blocks, all three using the
 * MerchantSection shape.
 */
package com.renvonex.the_chefz.ui.chefzgift.data

import com.google.gson.annotations.SerializedName

data class GiftTopSectionResponse(
    @SerializedName("header") val header: Header?,
    @SerializedName("merchantSection") val merchantSection: MerchantSection?,
    @SerializedName("sellerSection") val sellerSection: MerchantSection?,
    @SerializedName("occasionSection") val occasionSection: MerchantSection?
)

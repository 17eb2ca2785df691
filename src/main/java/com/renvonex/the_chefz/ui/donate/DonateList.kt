/*
 * Gson model for a campaign list and a "more" flag, read from either "more" or "more ".
 */
package com.renvonex.the_chefz.ui.donate

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DonateList(
    @SerializedName("campaigns")
    val list: ArrayList<DonateModel>?,
    @SerializedName("more", alternate = ["more "])
    val more: Boolean?
)

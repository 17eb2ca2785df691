/*
 * Gson maps a preparation option's name and integer id; missing keys leave null.
 */
package com.renvonex.the_chefz.model.dishProfile

import com.google.gson.annotations.SerializedName

data class ItemsItemPrepareOptions(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("optionPreparationId")
    val optionPreparationId: Int? = null,
)

/*
 * Gson-mapped named group of GiftCuisineDish entries with TagModel tags; every field is nullable
 * and defaults to null.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class GiftCuisineDishList (
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("dishes")
    var dishes: ArrayList<GiftCuisineDish>? = null,

    @SerializedName("tags")
    val tags: ArrayList<TagModel>? = null
)

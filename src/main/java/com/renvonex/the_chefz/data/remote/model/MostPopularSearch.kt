/*
 * Gson wrapper whose JSON "items" array maps to list; it is null when absent.
 */
package com.renvonex.the_chefz.data.remote.model

import com.google.gson.annotations.SerializedName

data class MostPopularSearch(
    @SerializedName("items")
    val list: ArrayList<MostPopularSearchItem>? = null,
)

/*
 * City model annotated for both Moshi and Gson. When Gson reads a city, it accepts either cityID
 * or cityId as the key for the id.
 */
package com.renvonex.the_chefz.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import java.util.ArrayList

open class City(
        @Json(name = "name") var name: String? = null,
        @field:SerializedName(value = "cityID", alternate = ["cityId"]) var cityId: Int = 0,
        var status: CityStatus? = null,
        @Json(name = "locality") var locality: ArrayList<String>? = null
)

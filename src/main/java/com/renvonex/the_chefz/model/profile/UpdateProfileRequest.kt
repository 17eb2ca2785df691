/*
 * Profile update body serialised with Moshi; each secondary constructor sets one group of fields
 * (name and phone, city ID and city name, city ID alone, or enabled) on top of the primary
 * constructor, so every other property stays null.
 */
package com.renvonex.the_chefz.model.profile

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class UpdateProfileRequest(
    @Json(name = "name")
    var name  : String? = null
){
    constructor(name: String, phone :String) : this(name = name) {
        this.phone = phone
    }

    @Json(name = "city")
    var city  : String? = null
    @SerializedName(value = "cityID")
    var cityId : Int? = null
    constructor(cityId: Int, cityName: String) : this() {
        this.cityId = cityId
        this.city = cityName
    }

    @Json(name = "phone")
    var phone  : String? = null
    @Json(name = "enabled")
    var enabled  : Boolean? = null

    constructor(cityId: Int) : this() {
        this.cityId = cityId
    }

    constructor(enabled: Boolean) : this() {
        this.enabled = enabled
    }
}

/*
 * Status of a city, holding an integer code that defaults to zero.
 */
package com.renvonex.the_chefz.model

import com.squareup.moshi.Json

open class CityStatus(
        @Json(name = "code")
        var code: Int = 0
)

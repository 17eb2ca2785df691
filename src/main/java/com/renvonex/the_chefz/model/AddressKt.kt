/*
 * Maps an Address into a City, carrying status and locality over from oldCity.
 */
package com.renvonex.the_chefz.model

fun Address?.map(oldCity: City? = null):City? {
   if (this == null) return null
   return City(
            name = this.title,
            cityId = this.cityId?.toIntOrNull() ?: 0,
            status = oldCity?.status,
            locality = oldCity?.locality
    )
}

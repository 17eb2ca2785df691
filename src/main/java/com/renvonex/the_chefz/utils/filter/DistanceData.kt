/*
 * Pairs a distance label, such as "3km", with its value string "3".
 */
package com.renvonex.the_chefz.utils.filter

data class DistanceData(
    val text: String,
    val value: String
)

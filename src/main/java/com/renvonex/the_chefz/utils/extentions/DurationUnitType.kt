/*
 * Picks whether toDeviceTimeZone reads a number as milliseconds or seconds.
 */
package com.renvonex.the_chefz.utils.extentions

enum class DurationUnitType {
    MILLISECONDS,
    SECONDS
}

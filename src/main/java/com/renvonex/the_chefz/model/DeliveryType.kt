/*
 * Two delivery modes, each with an integer value, 0 or 1.
 */
package com.renvonex.the_chefz.model

enum class DeliveryType(val value: Int) {
    DELIVERY(0),PICKUP(1)
}

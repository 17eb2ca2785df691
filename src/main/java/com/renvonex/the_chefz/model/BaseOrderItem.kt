/*
 * Common contract for order list items that exposes an integer type.
 */
package com.renvonex.the_chefz.model

interface BaseOrderItem {
    val type: Int
}

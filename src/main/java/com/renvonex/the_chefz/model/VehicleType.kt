/*
 * Maps each vehicle kind to its integer code: CAR 1, MOTOR 2.
 */
package com.renvonex.the_chefz.model

enum class VehicleType(val type: Int) {
    CAR(1),
    MOTOR(2)
}

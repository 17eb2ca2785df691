/*
 * Pairs each scenario with an integer id, where DEFAULT uses 0.
 */
package com.renvonex.the_chefz.ui.contact_us

enum class ContactUsScenario(val id: Int) {
    MISSING(1),
    LATE(2),
    DEFAULT(0)
}

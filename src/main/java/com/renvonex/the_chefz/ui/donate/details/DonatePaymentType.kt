/*
 * Payment methods, each mapped to the Int code sent when donating.
 */
package com.renvonex.the_chefz.ui.donate.details

enum class DonatePaymentType (val value: Int){
    VISA(3),
    MADA(4),
    WALLET(1),
    NON(-1)
}

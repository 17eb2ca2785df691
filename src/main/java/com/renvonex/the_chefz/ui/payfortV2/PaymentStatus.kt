/*
 * Names four payment states by the string codes one through four.
 */
package com.renvonex.the_chefz.ui.payfortV2

object PaymentStatus {
    var NEW = "1"
    var NEED_3DS = "2"
    var DONE = "3"
    var CANCEL = "4"
}

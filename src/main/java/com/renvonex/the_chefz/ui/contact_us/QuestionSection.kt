/*
 * Names four question sections: help, payment, upcoming order and past order.
 */
package com.renvonex.the_chefz.ui.contact_us

enum class QuestionSection {
    HELP,
    PAYMENT,
    UPCOMING_ORDER,
    PAST
}

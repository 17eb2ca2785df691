/*
 * Lists the other-question categories, starting with DEFAULT; the ordinals follow declaration
 * order.
 */
package com.renvonex.the_chefz.ui.contact_us

enum class OtherQuestions {
    DEFAULT,
    PAYMENT,
    CHEF,
    DRIVER,
    ORDER_DECLINED,
    SEND_COMPLAINT,
    RESERVATION_HELP,
    CANCEL_ORDER
}

/*
 * Ties each answer constant to a string resource id, and the comments group the constants by help,
 * payment, cancelling, upcoming order, past order and complaints. value is a var, and each enum
 * constant is a single shared instance, so any reassignment is seen by every user of that
 * constant.
 */
package com.renvonex.the_chefz.ui.contact_us

import com.renvonex.the_chefz.R

enum class AnswerSection(var value: Int) {
//Help SECTION
    HELP_1(R.string.help_1),
    HELP_2(R.string.help_2),
    HELP_3(R.string.help_3),
    HELP_4(R.string.help_4),
    WORK_WITH_US(R.string.work_with_us),

//PAYMENT SECTION
    PAYMENT_1(R.string.payment_1),
    PAYMENT_2(R.string.payment_2),
    PAYMENT_3(R.string.payment_3),
    PAYMENT_4(R.string.payment_4),

//HOW TO CANCEL ANSWERS
    LATE(R.string.order_late),
    ORDER(R.string.order_cancel_option),
    EDIT(R.string.add_edit),

//UPCOMING ORDER
    DRIVER(R.string.i_have_problem_with_driver),

//Past ORDER
    ORDER_DELIVERED_LATE(R.string.my_order_was_delivered_late),
    DAMAGED_ORDER(R.string.damaged_order),
    MISSING_ITEM(R.string.i_have_missing_items),
    WRONG_ITEM(R.string.i_have_wrong_items),
    /**
     * Uses the same string resource as DRIVER, so value alone cannot tell the two constants apart.
     */
    PROBLEM_DRIVER(R.string.i_have_problem_with_driver),
    PROBLEM_CHEF(R.string.i_have_problem_with_chef),

//Send a complaint
    ORDER_DECLINED(R.string.my_order_was_declined),
    NEED_HELP_WITH_MY_RESERVATION(R.string.i_need_help_with_my_reservation)
}

/*
 * Top-level array of feature key strings, reached from Java as a static member of BranchIOKeysKt.
 */
@file:JvmName("BranchIOKeysKt")

package com.renvonex.the_chefz.utils.branch_io

val arrFeature = arrayOf(
    "service",
    "reservation_group",
    "reservation",
    "rest_reservation",
    "chef",
    "chefResult",
    "donation",
    "donation_list",
    "dish",
    "cuisine",
    "cart",
    "survey_id",
    "giftFlow",
    "giftDishes",
    "dishResult",
    "reservationHome"
)

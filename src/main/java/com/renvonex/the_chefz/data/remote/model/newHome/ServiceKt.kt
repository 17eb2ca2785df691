/*
 * Integer codes for service kinds, exposed to Java callers as class ServiceKt. The SERVICE_TYPE
 * family runs 1 to 10, then 13 to 15, leaving 11 and 12 unassigned.
 */
@file:JvmName("ServiceKt")

package com.renvonex.the_chefz.data.remote.model.newHome

////      type = 1  ////
const val SERVICE_TYPE_DISH = 1


////   type = 2     ////
const val SERVICE_TYPE_CHEF = 2

////   type = 3     ////
const val SERVICE_TYPE_CUISINE = 3

////   type = 4     ////
const val SERVICE_TYPE_RESERVATION = 4

////   type = 5     ////
const val SERVICE_TYPE_COMPETITION = 5

////   type = 6     ////
const val SERVICE_TYPE_RESERVATION_GROUP = 6

////    type = 7    ////
const val SERVICE_TYPE_DONATION_ALL = 7

////    type = 8    ////
const val SERVICE_TYPE_DONATION_CAMPAIGN = 8

////    type = 9     ////
const val SERVICE_TYPE_RESTAURANT_FOR_GUESTS = 9

////    type = 10    ////
const val SERVICE_TYPE_RESTAURANT_FOR_TABLES = 10

////   type = 13     ////
const val SERVICE_TYPE_SURVEY = 13

////    type = 14    ////
const val SERVICE_TYPE_DISH_LIST = 14

////    type = 15    ////
const val SERVICE_TYPE_GIFT = 15

/**
 * A second numbering that reuses 1 to 5, so 2 means CHEF above but RESERVATION here; compare a
 * code only within one family.
 */
const val NEW_SERVICE_TYPE_PICK_UP = 1

const val NEW_SERVICE_TYPE_RESERVATION = 2

const val NEW_SERVICE_TYPE_GIFT = 3

const val NEW_SERVICE_TYPE_DONATION = 4

const val NEW_SERVICE_TYPE_CATERING = 5

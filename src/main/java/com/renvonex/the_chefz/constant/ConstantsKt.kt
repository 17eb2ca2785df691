/*
 * Declares top-level compile-time constants, exposed to Java under the ConstantsKt class name:
 * request codes, event and bundle keys, help and gift page links, and string type codes compared
 * against server values.
 */
@file:JvmName("ConstantsKt")

package com.renvonex.the_chefz.constant

const val OPEN_SEARCH_FRAGMENT = 990

const val CART_EVENT = "cart_event"

const val CHECKOUT = "2"
const val PAYFORT = "1"

const val FUNCTION_BUNDLE_NAME = "function"
const val QUERY_BUNDLE_NAME = "query"
const val UPDATE_ORDER_STATUS = "update_order_status"
/**
 * AuthInterceptor uses this as the action of the local broadcast it sends whenever any response
 * comes back with HTTP 403.
 */
const val BLOCKED_USER_EVENT = "BLOCKED_USER_EVENT"
const val REMOVE_CHEF_FAVORITES_EVENT = "remove_chef_favorites_event"

const val FAQ_ENGLISH_URL =
    "https://foodapp.example/en/faq/"
const val FAQ_ARABIC_URL =
    "https://foodapp.example/ar/faq"

const val GIFT_ENGLISH_URL =
    "https://api-stg.foodtest.example/v9/gifts-form/how-it-works?lang=en"
const val GIFT_ARABIC_URL =
    "https://api-stg.foodtest.example/v9/gifts-form/how-it-works?lang=ar"

const val TRANSACTION_TO_SIGN_UP = 900
const val TRANSACTION_TO_FORGOT_PASSWORD = 901
const val TRANSACTION_TO_EDIT_PROFILE = 902
const val SHOULD_RESET_PASSWORD = 1503

const val USER_TYPE = 1
const val DISHES_CONSTANTS = "dishes"
const val CHEFS_CONSTANTS = "chefs"
const val COMPETITION_TYPE = "2"
const val EVENT_KEY = "event"
const val CONCERT_KEY = "concert"
const val CAMP_KEY = "camp"
const val RESERVATION_TYPE = "4"
const val RESERVATION_TYPE_ONE = "5"
const val RECOMMENDATION_DISHES_TYPE = "6"

const val SLIDER_TYPE = "117"
const val TAG_TYPE = "118"

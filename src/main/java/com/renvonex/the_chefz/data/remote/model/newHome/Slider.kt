/*
 * One home banner slide: type and item_id are required, while name, link and the three image
 * fields may be null.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

data class Slider(
    val type: Int,
    val item_id: Int,
    val name: String?,
    val link: String?,
    val ar_image: String?,
    val en_image: String?,
    val image: String?
)

/**
 * Slider codes differ from service codes: competition is 6 here but 5 for services, and 10 is
 * unassigned.
 */
const val SLIDER_TYPE_DISH = 1
const val SLIDER_TYPE_CHEF = 2
const val SLIDER_TYPE_CUISINE = 3
const val SLIDER_TYPE_RESERVATION = 4
const val SLIDER_TYPE_EXTERNAL = 5
const val SLIDER_TYPE_COMPETITION = 6

const val SLIDER_TYPE_RESTAURANT_FOR_TABLES = 7
const val SLIDER_TYPE_RESTAURANT_FOR_GUESTS = 8
const val SLIDER_TYPE_RESERVATION_GROUP = 9

const val SLIDER_TYPE_DONATION_ALL = 11
const val SLIDER_TYPE_DONATION_CAMPAIGN = 12

const val SLIDER_SURVEY = 13
const val DISH_LIST = 14

package com.renvonex.the_chefz.ui.home.newChefz

// Positions of the sections in the home list
const val ORDERS_POS = 0

const val CATEGORIES_POS = 1

const val SLIDER_POS = 2

const val POPULAR_POS = 3

const val PROMOTION_POS = 4

const val CHEFZ_TAGS_POS = 5

/**
 * The scroll listener reads index 6 directly as the cuisines section.
 */
const val CUISINES_POS = 6
const val NEAREST_POS = 7

const val ALL_TAG_ID = 1

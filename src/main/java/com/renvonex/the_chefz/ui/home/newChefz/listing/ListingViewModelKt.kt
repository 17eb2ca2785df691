/*
 * Integer codes for ListingViewModel.mType, each selecting one chef listing endpoint.
 */
@file:JvmName("ListingViewModelKt")

package com.renvonex.the_chefz.ui.home.newChefz.listing

const val EXCLUSIVE = 1
const val POPULAR = 2
const val OFFERS = 3
const val FREE_DELIVERY = 4
const val TOP_RATED = 5
const val SPECIAL = 6

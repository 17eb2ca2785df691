package com.renvonex.the_chefz.ui.home

/**
 * The value drops "ORDER" from the name, so match on this constant, never a retyped string.
 */
const val ACTION_RESELECT_ORDER_FRAGMENT = "ACTION_RESELECT_FRAGMENT"

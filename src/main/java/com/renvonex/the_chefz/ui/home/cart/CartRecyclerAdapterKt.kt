@file:JvmName("CartRecyclerAdapterKt")

package com.renvonex.the_chefz.ui.home.cart

// Constants
const val MAX_ITEM_COUNT = 50

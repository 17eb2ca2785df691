/*
 * String codes that tell delivery, "1", apart from pickup, "2".
 */
@file:JvmName("CartViewModelKt")

package com.renvonex.the_chefz.ui.home.cart

const val DELIVERY = "1"
const val PICKUP = "2"

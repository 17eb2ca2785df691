/*
 * Order details item carrying optional pay-now text, null by default.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

data class OrderDetailsPayNowUIModel(
    val payNowTxt: String? = null
) : BaseOrderDetailModel()

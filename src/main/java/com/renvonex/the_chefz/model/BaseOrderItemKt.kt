/*
 * Top-level layout resource ids for order and reservation type items.
 */
package com.renvonex.the_chefz.model

import com.renvonex.the_chefz.R

val OREDER = R.layout.adapter_order_type_item
val RESERVATON = R.layout.adapter_reservation_type_item

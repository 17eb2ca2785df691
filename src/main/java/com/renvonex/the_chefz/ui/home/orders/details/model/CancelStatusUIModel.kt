/*
 * Cancelled-status data: an Int title, optional description and icon, and a reason text.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

data class CancelStatusUIModel(
    override val title: Int,
    val desc: Int?,
    val icon: Int? = null,
    val cancelReason: String? = null
) : StatusUIModel(title)

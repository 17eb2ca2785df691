/*
 * Upcoming-status entry carrying only the title passed up to StatusUIModel.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

data class NextStatusUIModel(override val title: Int) : StatusUIModel(title)

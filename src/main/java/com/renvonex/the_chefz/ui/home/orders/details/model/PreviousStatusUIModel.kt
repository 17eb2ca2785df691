/*
 * Status item carrying only a string resource title, also passed to StatusUIModel.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

import androidx.annotation.StringRes

data class PreviousStatusUIModel(
    @StringRes
    override val title: Int
) : StatusUIModel(title)

/*
 * Filter choices for point history, each pairing a string resource with an optional type code.
 */
package com.renvonex.the_chefz.ui.home.points.points_history.model

import com.renvonex.the_chefz.R

enum class FilterPointsOptionUIModel(
    val filterPointType: Int,
    val type: Int?,
) {
    /**
     * ALL is the only option with a null type.
     */
    ALL(R.string.all_points, null),
    EARNED(R.string.earned, 1),
    REDEEMED(R.string.redeemed, 2)
}

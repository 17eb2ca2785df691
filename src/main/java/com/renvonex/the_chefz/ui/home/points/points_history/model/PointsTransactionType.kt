/*
 * Direction of a point entry, picked by convert from the raw transaction string.
 */
package com.renvonex.the_chefz.ui.home.points.points_history.model

enum class PointsTransactionType {
    WITHDRAW, DEPOSIT
}

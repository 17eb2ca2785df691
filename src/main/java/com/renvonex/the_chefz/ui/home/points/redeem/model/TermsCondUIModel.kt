/*
 * Holds a single description string for one terms-and-conditions entry.
 */
package com.renvonex.the_chefz.ui.home.points.redeem.model

data class TermsCondUIModel(
    val description:String
)

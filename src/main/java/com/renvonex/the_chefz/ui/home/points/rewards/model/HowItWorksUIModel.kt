/*
 * Holds one how-it-works point's text and optional icon for display.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.model

data class HowItWorksUIModel(
    val description: String?,
    val iconImg: String? = null
)

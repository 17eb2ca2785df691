package com.renvonex.the_chefz.ui.home.listofchefs.model

/**
 * selected is a var and is part of equals, so toggling it changes equality.
 */
data class ChefTagUIModel(
    val tagId: String?,
    val tagName: String?,
    var selected: Boolean = false
)

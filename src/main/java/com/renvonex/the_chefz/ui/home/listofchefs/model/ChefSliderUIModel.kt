package com.renvonex.the_chefz.ui.home.listofchefs.model

/**
 * Slider display data in which only type and item_id can never be null.
 */
data class ChefSliderUIModel(
    val type: Int,
    val item_id: Int,
    val name: String?,
    val link: String?,
    val ar_image: String?,
    val en_image: String?,
    val image: String?
)

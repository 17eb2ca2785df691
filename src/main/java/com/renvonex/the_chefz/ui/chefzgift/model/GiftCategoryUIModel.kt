/*
 * Data class holding a gift category's nullable id, type, image and title.
 */
package com.renvonex.the_chefz.ui.chefzgift.model

data class GiftCategoryUIModel(
    val id: Int?,
    val type: Int?,
    val img: String?,
    val title: String?
)

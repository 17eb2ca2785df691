/*
 * Titled list of gift category entries, which may contain null items.
 */
package com.renvonex.the_chefz.ui.chefzgift.model

data class GiftCategoriesSection(
    val title: String,
    val list: List<GiftCategoryUIModel?>
) : BaseGiftUIModel()

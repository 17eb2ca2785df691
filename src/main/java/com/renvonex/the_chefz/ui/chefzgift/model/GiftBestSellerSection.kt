/*
 * Titled list of best-seller items, whose entries may be null.
 */
package com.renvonex.the_chefz.ui.chefzgift.model

data class GiftBestSellerSection(
    val title: String,
    val list: List<GiftBestSellerUIModel?>
) : BaseGiftUIModel()

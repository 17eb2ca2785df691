/*
 * Header data: title, imageUrlAr, imageUrlEn, gift button, merchant section, and two required
 * nullable section-presence flags.
 */
package com.renvonex.the_chefz.ui.chefzgift.model

class GiftTopSectionUIModel(
    val title: String? = null,
    val imageUrlAr: String? = null,
    val imageUrlEn: String? = null,
    val buttonGift: ButtonGift? = null,
    val merchantSection: MerchantSection? = null,
    val containsOccasionSection: Boolean?,
    val containsSellerSection: Boolean?,
)

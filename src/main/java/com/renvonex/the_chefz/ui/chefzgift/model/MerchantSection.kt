/*
 * Merchant section settings: title, type and item id, all nullable.
 */
package com.renvonex.the_chefz.ui.chefzgift.model

class MerchantSection(
    val merchantSectionTitle: String?,
    val merchantSectionType: Int?,
    val merchantSectionItemId: Int?
)

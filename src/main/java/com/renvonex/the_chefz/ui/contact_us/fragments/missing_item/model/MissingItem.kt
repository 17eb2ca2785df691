/*
 * Holds one dish shown as a possibly missing item, with selected as its only mutable field,
 * default false.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.model

data class MissingItem (
        val itemId: Int? =0,
        val name: String? = "",
        val image: String? = "",
        val rateAverage: String? = "",
        val rateCount: String? = "",
        val price: String? = "",
        var selected: Boolean =false
)

/*
 * Mutable best-seller dish model; every field has a default, and photos starts as an empty list.
 */
package com.renvonex.the_chefz.ui.chefzgift.model

import java.util.ArrayList

data class GiftBestSellerUIModel(
    var id: String? = null,
    var name: String? = null,
    var price: String? = null,
    var photos: ArrayList<String> = ArrayList<String>(),
    var avgRating: String? = null,
    var isFavorite: Boolean? = null,
    var ratingCount: String? = null,
) : BaseGiftUIModel()

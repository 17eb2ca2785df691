package com.renvonex.the_chefz.model.updateCart

import com.google.gson.annotations.SerializedName

/**
 * One cart line sent to the server: its quantity, cart item id and note to the chef. Deleting a
 * line sends only the item id.
 */
data class ItemsItem(
    @field:SerializedName("qty")
    var qty: Int? = null,

    @field:SerializedName("itemId")
    var itemId: Int? = null,

    @field:SerializedName("noteToChef")
    var noteToChef: String? = null
)

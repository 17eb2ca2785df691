package com.renvonex.the_chefz.model.dishProfile

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.utils.extentions.doubleValue

/**
 * totalPrice is computed only once, at construction. Later changes to price or itemQuantity,
 * including values Gson fills in, do not update it.
 */
data class OptionsItem(
    @SerializedName("customerOptionId")
    var customerOptionId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    var itemQuantity: Int = 0,
    var isSelectedItem: Boolean = false,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("old_price")
    var oldPrice: String? = null,
    // the transient keyword for gson exclusion
    // the property is initially calculated from price and itemQuantity
    @Transient
    var totalPrice: Double = price.doubleValue() * itemQuantity,)

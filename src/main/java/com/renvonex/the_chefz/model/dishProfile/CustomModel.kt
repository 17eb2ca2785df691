/*
 * Bundles one customization section: its title, type codes and the add-on, variety, preparation
 * and customer-option data it shows.
 */
package com.renvonex.the_chefz.model.dishProfile

data class CustomModel(
    val title: String,
    val type: Int,
    val viewType: Int,
    val list: ArrayList<AddOns>,
    val variety: ArrayList<ItemsItemVariety>,
    val prepareOption: ArrayList<ItemsItemPrepareOptions>,
    val customerOption: CustomerOptionList,
    val customerOptionsGroup: List<CustomerOptionList> = emptyList()
)

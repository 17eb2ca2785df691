package com.renvonex.the_chefz.data.remote.model.newHome

import com.renvonex.the_chefz.R

/**
 * The home row of category tiles. The placeholder row built before the first load (isTemp) has no
 * list; it reads as empty.
 */
data class HomeCategoriesItem(
    private val categoryList: List<HomeCategory>? = null,
    var isTemp: Boolean = false
) : HomeItem() {
    val categories: List<HomeCategory>
        get() = categoryList ?: listOf()

    override fun getViewType(): Int = R.layout.item_home_categories_list
}

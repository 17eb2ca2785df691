/*
 * Base for dish list items, giving a section type, a selection flag and comparison hooks.
 */
package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model

abstract class BaseDishModel(
    var type: SectionType?,
    val isSelected: Boolean
) {
    open fun getUniqueId(): Int = 0

    abstract fun getIfItemsContentTheSame(other: BaseDishModel): Boolean
}

/*
 * Models a selectable option row, passing its section type and selection flag to BaseDishModel;
 * its id and its content check both use the data-class hash.
 */
package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model

data class CheckBoxItemSectionModel(
    val parentId: String,
    val id: String,
    val title: String,
    val price: String,
    val oldPrice: String,
    val isLastItem: Boolean = false,
    private val sectionType: SectionType,
    val showFreeLabel: Boolean,
    private val isSelectedValue: Boolean,
    var canSelect: Boolean = true,
    val showPrice: Boolean,
) : BaseDishModel(sectionType, isSelectedValue) {

    /**
     * The hash covers every constructor property, so changing canSelect gives a different id.
     */
    override fun getUniqueId(): Int {
        return this.hashCode()
    }

    override fun getIfItemsContentTheSame(other: BaseDishModel): Boolean {
        return getUniqueId() == other.getUniqueId()
    }
}

/*
 * Models one add-more option row with its prices, its per-item bounds and its group's running
 * count. canIncrement and canDecrement check these bounds before quantity changes.
 */
package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model

data class AddMoreOptionSectionModel(
    val parentId: String,
    val id: String,
    val title: String,
    val price: String,
    val oldPrice: String,
    val max: Int,
    var currentCountForGroup: Int = 0,  // current count selected in the group
    var maxTotalForGroup: Int,
    var quantity: Int,
    val min: Int,
    val isLastItem: Boolean = false,
    private val sectionType: SectionType,
    val showFreeLabel: Boolean,
    val showPrice: Boolean,
    val showQuantity: Boolean
) : BaseDishModel(sectionType, isSelected = false) {


    override fun getIfItemsContentTheSame(other: BaseDishModel): Boolean = this.getUniqueId() == other.getUniqueId()

    /**
     * The data-class hashCode covers every constructor property, quantity included. The id
     * therefore changes whenever the counts change.
     */
    override fun getUniqueId(): Int = this.hashCode()
    // Check if can increment
    fun canIncrement(): Boolean {
        // For example, quantity 1 with max 3 still returns false when currentCountForGroup is 4
        // and maxTotalForGroup is 4.
        return quantity < max && currentCountForGroup < maxTotalForGroup
    }

    // Check if can decrement
    fun canDecrement(): Boolean {
        return quantity > min
    }
}

/*
 * Selectable, priced option row model that hands its section type and selection flag to
 * BaseDishModel. Both its identity and its content check rest on the data-class hash over every
 * constructor property.
 */
package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model

data class RadioItemSectionModel(
    val parentId: String,
    val id:String,
    val title:String,
    val subTitle:String,
    val price:String,
    val oldPrice:String,
    val numberOfServes:String,
    val isLastItem:Boolean=false,
    private val sectionType: SectionType,
    val showFreeLabel:Boolean,
    private val isSelectedValue: Boolean,
    val showPrice: Boolean, // Controls price visibility
    val availabilityMessage: String?=null,
    val isOutOfStock: Boolean? = false,
) : BaseDishModel(type = sectionType,isSelected = isSelectedValue) { // We pass isSelected to BaseDishModel
    /**
     * Any changed field, such as price or isSelectedValue, gives a new id, so the same option
     * counts as a different item.
     */
    override fun getUniqueId(): Int {
        return this.hashCode() // Based on content
    }

    override fun getIfItemsContentTheSame(other: BaseDishModel): Boolean {
        return this.getUniqueId()==other.getUniqueId()
    }
}

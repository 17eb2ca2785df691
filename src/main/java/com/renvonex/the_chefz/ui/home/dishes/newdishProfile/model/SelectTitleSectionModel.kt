/*
 * Header row model for a selection group, holding min/max limits, the current count and an
 * optional validation message, with false passed as its selection.
 */
package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model

data class SelectTitleSectionModel(
    val id: String?,
    val titleRes: Int?,
    val title: String?,
    val minimumSelection: Int? = null,
    val maximumSelection: Int? = null,
    val currentUserSelection: Int,
    val validationMessage: String? = null,
    val haveSubTitle: Boolean = false,
    private val sectionType: SectionType? = null,
) : BaseDishModel(sectionType, false) {
    override fun getUniqueId(): Int {
        return this.hashCode()
    }

    /**
     * Comparing hashes means a count change, such as currentUserSelection going from 0 to 1,
     * reports the content as changed.
     */
    override fun getIfItemsContentTheSame(other: BaseDishModel): Boolean {
        return this.getUniqueId()==other.getUniqueId()
    }
}

/*
 * Separator row model that passes null and false to BaseDishModel.
 */
package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model

data class GreySeperatorSectionModel(
    val id:Int=0,
) : BaseDishModel(null, false) {
    /**
     * The hash depends only on id, so separators that keep the default id 0 share one identity.
     */
    override fun getUniqueId(): Int {
        return this.hashCode()
    }

    override fun getIfItemsContentTheSame(other: BaseDishModel): Boolean {
        return this.getUniqueId()==other.getUniqueId()
    }
}

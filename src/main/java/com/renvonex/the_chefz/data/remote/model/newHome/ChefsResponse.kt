/*
 * Bundles chefs and tags into one home item whose view type is -1, not a layout.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

data class ChefsResponse(
    var chefs: ArrayList<Chef>? = null,
    var isTemp: Boolean = false,
    var xScroll: Int = 0,
    var tags: ArrayList<Tag>? = null
) : HomeItem() {
    override fun getViewType(): Int {
        return -1
    }
}

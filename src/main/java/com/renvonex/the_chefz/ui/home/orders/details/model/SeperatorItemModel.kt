/*
 * Represents a separator entry in the order detail list, compared only by its optional id.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

data class SeperatorItemModel(val id: Int? = null) : BaseOrderDetailModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeperatorItemModel) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, the same as id 0, but equals still tells the two apart.
        return id ?: 0
    }

}

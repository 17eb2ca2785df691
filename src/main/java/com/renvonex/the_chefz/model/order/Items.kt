/*
 * Order line whose equality and hash rely on id alone, so sets treat lines with the same id as
 * duplicates.
 */
package com.renvonex.the_chefz.model.order

import com.google.gson.annotations.SerializedName

data class Items(

    @SerializedName("qty")
    val qty: Int = 0,

    @SerializedName("id")
    val id: Int = 0
) {
    // Items are equal when their ids match, regardless of quantity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Items

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Items(2, 7) and Items(5, 7) both hash to 7, matching equals.
        return id
    }
}

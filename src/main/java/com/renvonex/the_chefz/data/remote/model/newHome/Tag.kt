/*
 * Tag with English and Arabic labels; selected is mutable and starts false.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

data class Tag(
    val id: Int,
    val en: String,
    val ar: String,
    var selected: Boolean = false,
)

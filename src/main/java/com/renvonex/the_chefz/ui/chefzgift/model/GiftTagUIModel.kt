/*
 * Tag entry with id, name and a mutable selection flag.
 */
package com.renvonex.the_chefz.ui.chefzgift.model

class GiftTagUIModel(
    val tagId: String?,
    val tagName: String?,
    var selected: Boolean = false
) : BaseGiftUIModel()

package com.renvonex.the_chefz.ui.custom.pluto.listeners

/**
 * Click on a slide of a slider: the slide's item and its position.
 */
interface OnItemClickListener<T> {
    fun onItemClicked(item: T?, position: Int)
}

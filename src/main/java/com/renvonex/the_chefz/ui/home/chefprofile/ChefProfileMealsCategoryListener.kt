/*
 * Scroll listener that hands the index from scrollItemIndex to the callback on every vertical
 * move, up or down alike; a dy of zero, as in a purely horizontal scroll, reports nothing.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import androidx.recyclerview.widget.RecyclerView

class ChefProfileMealsCategoryListener(
    private val onCategoryPosition: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
        if (dy < 0) onScrollUp(recycler)
        else if (dy > 0) onScrollDown(recycler)
    }

    private fun onScrollUp(recycler: RecyclerView) =
        onCategoryPosition(recycler.scrollItemIndex())

    private fun onScrollDown(recycler: RecyclerView) =
        onCategoryPosition(recycler.scrollItemIndex())
}

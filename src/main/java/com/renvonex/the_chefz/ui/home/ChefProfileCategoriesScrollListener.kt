package com.renvonex.the_chefz.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Listener used to manage visibility of divider on categories list in the chef profile screen when
 * list scrolls
 *
 * @param onDividerVisible The function to be invoked when divider visibility should be changed
 */
class ChefProfileCategoriesScrollListener(private val onDividerVisible: (visible: Boolean) -> Unit) :
    RecyclerView.OnScrollListener() {

    /**
     * Called when the list is scrolled
     */
    override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
        // The divider shows only once the first item is no longer fully visible. NO_POSITION (-1),
        // returned when no item is fully visible, hides it just like index 0.
        onDividerVisible(firstCompletelyVisibleItemIndex(recycler) > 0)
    }

    /**
     * Calculate index of first completely visible item in the categories list
     *
     * @param recyclerView The RecyclerView used to display the categories items
     */
    private fun firstCompletelyVisibleItemIndex(recyclerView: RecyclerView): Int {
        // A missing or non-linear layout manager gives 0, which keeps the divider hidden.
        return linearLayoutManager(recyclerView)?.findFirstCompletelyVisibleItemPosition() ?: 0
    }

    /**
     * Get the LinearLayoutManager of the categories RecyclerView
     *
     * @param recyclerView The RecyclerView used to display the categories items
     */
    private fun linearLayoutManager(recyclerView: RecyclerView) =
        recyclerView.layoutManager as? LinearLayoutManager
}

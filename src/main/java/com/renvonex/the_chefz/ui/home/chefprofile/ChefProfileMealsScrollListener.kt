/*
 * Turns RecyclerView scroll events into position updates: scrolling up reports the first visible
 * item index, scrolling down reports the last visible one, and the onScrollFinished callback fires
 * once the list comes to rest.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import androidx.recyclerview.widget.RecyclerView

class ChefProfileMealsScrollListener(
    private val onScrollFinished: () -> Unit,
    private val onSyncPosition: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
        // A dy of zero, as in a layout pass without movement, reports no position.
        if (dy < 0) {
            onScrollUp(recycler)
        } else if (dy > 0) {
            onScrollDown(recycler)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollFinished()
        }
    }

    private fun onScrollUp(recycler: RecyclerView) {
        onSyncPosition(recycler.firstVisibleItemIndex())
    }

    private fun onScrollDown(recycler: RecyclerView) {
        onSyncPosition(recycler.lastVisibleItemIndex())
    }
}

/*
 * Reports the current promotion page only after scrolling comes to rest. It passes the index of
 * the first fully visible item to the callback and ignores the dragging and settling states.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion

import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.ui.home.chefprofile.firstCompletelyVisibleItemIndex

class ChefProfilePromotionScrollListener(
    private val onScrollSettled: (currentPage: Int) -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollSettled(recyclerView.firstCompletelyVisibleItemIndex())
        }
    }
}

/*
 * Drives paging of the home list. On every scroll event it checks the fragment's loading and
 * finished flags, how close the last fully visible row is to the end, and whether the cuisines
 * entry is still a placeholder. It asks the fragment for the next page only when all of these
 * allow it.
 */
package com.renvonex.the_chefz.ui.home.newChefz

import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.data.remote.model.newHome.CuisineResponse
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeScreenAdapterB
import com.renvonex.the_chefz.utils.CustomLinearLayoutManager

class CefzBFragmentScrollListener(
    private val view: RecyclerView,
    private val linearLayoutManager: CustomLinearLayoutManager,
    private val fragment: CefzBFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val adapter = view.adapter as HomeScreenAdapterB?
        val dataList = adapter?.items
        val currentSize = dataList?.size ?: 0
        // Paging starts once a row within six of the end is fully visible. For example, with 20
        // items it fires when index 15 is fully visible, since 15 + 6 > 20.
        val lastCompletelyVisibleItemPosition =
            linearLayoutManager.findLastCompletelyVisibleItemPosition()

        // The item at position 6 is the cuisines section
        val isTempItemPresent = dataList?.get(6) as CuisineResponse?
        val shouldLoadNextPage = !fragment.isLoading && !fragment.isLoadMoreFinished &&
                (lastCompletelyVisibleItemPosition + 6 > currentSize) && isTempItemPresent?.isTemp != true


        // Load more only while the 7th item is not a temporary placeholder
        if (shouldLoadNextPage) {
            fragment.loadNextPage()
        }
    }
}

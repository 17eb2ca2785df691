/*
 * Detects when the user scrolls to the end of a RecyclerView and asks for the next page, either
 * through the RecyclerView's own scroll listener or, when one is given, through the scroll changes
 * of a NestedScrollView that hosts it. setupPagination stores the views and the callback and
 * attaches the listener. Reaching the end calls paginationCode, which sets loadingMore and, only
 * if updateNextPage reported another page, increments pageNumber and invokes onPaging. The caller
 * must call updateNextPage after each page response to clear loadingMore, and resetPagination to
 * start again from page 1.
 */
package com.renvonex.the_chefz.utils

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationClass(
    var rv: RecyclerView? = null,
    var nestedScrollView: NestedScrollView? = null,
    var onPaging:(() -> Unit)? = null,
) {
    /**
     * Incremented before onPaging runs, so the callback reads the number of the page it should
     * request.
     */
    var pageNumber = 1
    /**
     * Cleared as soon as a request fires, so one response allows at most one further request.
     */
    private var hasNextPage = false
    /**
     * Blocks paginationCode once the end is reached, even when no next page exists, until
     * updateNextPage or resetPagination clears it.
     */
    var loadingMore = false

    fun pagination(reverseLayout: Boolean = false) {
        if (nestedScrollView == null) {
            // Read once when the listener is attached; a layout manager that is not a
            // LinearLayoutManager gives false and is handled as horizontal.
            val isVerticalScroll =  (rv?.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
            rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (isVerticalScroll) {
                        // Only scrolls toward the list end continue: positive dy normally,
                        // negative dy in a reversed layout.
                        if (if (reverseLayout) dy >= 0 else dy <= 0) return
                    } else {
                        // In RTL the end lies to the left, so only negative dx continues; in LTR
                        // only positive dx does.
                        if (rv?.layoutDirection == View.LAYOUT_DIRECTION_RTL && dx >= 0) return
                        if (rv?.layoutDirection != View.LAYOUT_DIRECTION_RTL && dx <= 0) return
                    }
                    paginationCode(recyclerView)
                }
            })
        } else if (nestedScrollView != null) {
            nestedScrollView?.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                val isVertical = (rv?.layoutManager as LinearLayoutManager).orientation == RecyclerView.VERTICAL
                val offset = if (isVertical) scrollY else scrollX
                var isBottomReached = false
                if (isVertical) {
                    // The bottom is reached when scrollY is at least the content height minus the
                    // viewport height while moving down, e.g. content 2000 and viewport 800 need
                    // scrollY >= 1200.
                    isBottomReached = scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) && scrollY > oldScrollY
                } else {
                    isBottomReached = scrollX >= (v.getChildAt(v.childCount - 1).measuredWidth - v.measuredWidth) && scrollX > oldScrollX
                }
                if (v.getChildAt(v.childCount - 1) != null && isBottomReached) {
                    if (reverseLayout) {
                        if (offset < 0) rv?.let { paginationCode(it) }
                    } else if (offset > 0) {
                        rv?.let { paginationCode(it) }
                    }
                }
            }
        }
    }

    /**
     * The end counts as reached when visible children plus the first visible index equal
     * itemCount, e.g. 4 children from index 6 of 10 items gives 10.
     */
    private fun paginationCode(rv: RecyclerView) {
        val manager = rv.layoutManager as LinearLayoutManager
        val childCount = manager.childCount
        val total = manager.itemCount
        val currentScrollPosition = childCount + manager.findFirstVisibleItemPosition()
        if (currentScrollPosition == total && !loadingMore) {
            loadingMore = true
            if (hasNextPage) {
                hasNextPage = false
                pageNumber++
                onPaging?.invoke()
            }
        }
    }

    fun resetPagination() {
        loadingMore = false
        this.pageNumber = 1
        this.hasNextPage = false
    }

    /**
     * True once at least one further page has been requested since the last reset.
     */
    fun isPagination(): Boolean = if (pageNumber > 1) true else false


    /**
     * A null response counts as no next page.
     */
    fun updateNextPage(hasNextPage: Boolean?) {
        this.hasNextPage = hasNextPage ?: false
        loadingMore = false
    }

    fun setupPagination(rv: RecyclerView, nestedScrollView: NestedScrollView? = null ,reverseLayout: Boolean = false, onPaging:() -> Unit) {
        this.rv = rv
        this.nestedScrollView = nestedScrollView
        pagination(reverseLayout = reverseLayout)
        // The listener reads onPaging only when it fires, so assigning it after attaching still
        // takes effect.
        this.onPaging = onPaging
    }
}

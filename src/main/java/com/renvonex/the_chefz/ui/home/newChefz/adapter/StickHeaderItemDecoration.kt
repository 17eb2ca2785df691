package com.renvonex.the_chefz.ui.home.newChefz.adapter

import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.data.remote.model.newHome.TagsItem

class StickHeaderItemDecoration(
    val callbacks: HeaderCallBack,
    val homeAdapter: HomeScreenAdapterB
) : RecyclerView.ItemDecoration() {


    /**
     * Runs on every redraw, including each scroll frame, so one of the callbacks fires each time.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // 1. Find the topmost view under the decor
        val topChildPosition = parent.getChildAdapterPosition(parent.getChildAt(0))

        // 2. Find the header that belongs to this topChildPosition
        val headerView = homeAdapter.getHeaderForCurrentPosition(topChildPosition)

        if (headerView == null) {
            callbacks.hideHeader()
        } else {
            // 3. Show the sticky header for the current group
            callbacks.showHeader(headerView as TagsItem, homeAdapter)
        }
    }




}

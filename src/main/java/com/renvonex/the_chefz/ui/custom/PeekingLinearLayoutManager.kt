package com.renvonex.the_chefz.ui.custom

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager that sizes each child to a share of the screen width (ratio of
 * screenWidth) along a horizontal list, so the next item peeks in at the edge. Vertical lists keep
 * the children's own sizes.
 */
class PeekingLinearLayoutManager(
    context: Context,
    private val ratio: Float,
    orientation: Int,
    private val screenWidth: Int
) : LinearLayoutManager(context, orientation, false) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        scaled(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        scaled(super.generateLayoutParams(lp))

    override fun generateLayoutParams(
        c: Context?,
        attrs: android.util.AttributeSet?
    ): RecyclerView.LayoutParams = scaled(super.generateLayoutParams(c, attrs))

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        if (orientation != HORIZONTAL) return super.checkLayoutParams(lp)
        return super.checkLayoutParams(lp) && lp?.width == childWidth()
    }

    private fun childWidth(): Int = (screenWidth * ratio).toInt()

    private fun scaled(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            lp.width = childWidth()
        }
        return lp
    }
}

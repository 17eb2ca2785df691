/*
 * Smooth scroller that moves at a fixed 5 milliseconds per inch and lines the target up with the
 * top of the list.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

class ChefProfileScroller internal constructor(context: FragmentActivity) : LinearSmoothScroller(context) {

    /**
     * At 480 dpi the speed is 5 / 480, about 0.0104 ms per pixel, so a 1000-pixel scroll takes
     * roughly 10 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }

    /**
     * SNAP_TO_START aligns the target's top edge with the list's top edge.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    private companion object {
        private const val MILLISECONDS_PER_INCH = 5f
    }
}

/*
 * Adds or removes a badge view on one item of a BottomNavigationView, by default the item at index
 * 2. The badge layout is inflated on every call, and a FrameLayout as the item's last child counts
 * as the badge already being there, so repeated calls neither stack badges nor remove other
 * children.
 */
package com.renvonex.the_chefz.utils.extentions

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.get
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvonex.the_chefz.R

fun BottomNavigationView.showHideBadge(
    isShow: Boolean,
    index: Int = 2
) {
    // The menu view is taken to be the first child; with any other layout every lookup comes back
    // null and the call changes nothing.
    val bottomNavigationMenuView = getChildAt(0) as? BottomNavigationMenuView
    val v = bottomNavigationMenuView?.getChildAt(index)
    val itemView = v as? BottomNavigationItemView

    val view =
        LayoutInflater.from(context).inflate(R.layout.item_badge, itemView, false)
    val badge = view as? FrameLayout
    val childIndex = itemView?.childCount
    if (itemView != null && childIndex != null) {
        if (isShow) {
            // Adding at index childCount appends the badge as the last child, which is exactly
            // where this check and the removal below look for it.
            if (itemView[childIndex - 1] !is FrameLayout) {
                itemView.addView(badge, childIndex)
            }
        } else {
            if (itemView[childIndex - 1] is FrameLayout) {
                itemView.removeViewAt(childIndex - 1)
            }
        }
    }
}

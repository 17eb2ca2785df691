package com.renvonex.the_chefz.utils.pagerIndicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The page dots under the image viewer's pager (fragment_image_viewer). Nothing in the app
 * attaches a pager to it, so it draws nothing.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)

package com.renvonex.the_chefz.ui.custom.pluto

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The dots row shown over a slider (layout_view_slider). Nothing in the app fills it; it stays an
 * empty horizontal row.
 */
class PlutoIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }
}

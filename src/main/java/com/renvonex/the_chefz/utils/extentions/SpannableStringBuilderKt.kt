/*
 * Appends text through builderAction, then scales only that text by targetSize over currentSize,
 * so 14 to 21 gives 1.5; a non-positive currentSize leaves it unscaled.
 */
package com.renvonex.the_chefz.utils.extentions

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan

inline fun SpannableStringBuilder.relativeSizeSpan(
    currentSize: Int, targetSize: Int,
    builderAction: SpannableStringBuilder.() -> Unit
) = this.let {
    val start = length
    it.builderAction()
    if (currentSize > 0)
        it.setSpan(
            RelativeSizeSpan(targetSize / currentSize.toFloat()),
            start,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    it
}

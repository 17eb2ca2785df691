/*
 * Extension helpers that resolve color, drawable and font resource ids against the view's own
 * context and apply them, so callers pass ids instead of loading resources themselves.
 */
package com.renvonex.the_chefz.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun TextView.setCompatTextColor(@ColorRes colorRes : Int) = this.setTextColor(ContextCompat.getColor(context, colorRes))
fun ImageView.setCompatImageDrawable(@DrawableRes drawableRes : Int) = this.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
fun View.setCompatBackgroundColor(@ColorRes colorRes : Int) = this.setBackgroundColor(ContextCompat.getColor(context, colorRes))
fun TextView.setTypefaceFont(font : Int) {
    this.typeface = ResourcesCompat.getFont(context, font)
}

/*
 * Extension helpers for views. margin converts each non-null dp value with dpToPx and writes it
 * through the type-checked layoutParams block. supportRTL mirrors a SearchView when the context
 * reports an Arabic locale, showKeyboard shows the soft keyboard by API level, and setTamaraLogo
 * picks a drawable by language.
 */
package com.renvonex.the_chefz.utils.extentions

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.renvonex.the_chefz.R

fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null,
) {
    // The block runs only when the view's params are MarginLayoutParams, and a null argument
    // leaves that side unchanged.
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }
    }
}

inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

/**
 * DIP scales by display density and toInt truncates, so 3dp at density 2.75 gives 8.25 and then 8.
 */
fun Context.dpToPx(dp: Float): Int = TypedValue
    .applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.resources.displayMetrics
    )
    .toInt()
fun SearchView?.supportRTL(){
    this?.let {
        if (it.context.isLocaleArabic()) {
            // Flipping the whole view mirrors the layout, and the child rotations below undo that
            // flip on the text field and search icon so they are not drawn backwards.
            it.rotationY = 180F
            it.findViewById<View>(androidx.appcompat.R.id.search_src_text)?.rotationY = -180F
            it.findViewById<View>(androidx.appcompat.R.id.search_mag_icon)?.rotationY = 180F
        }
    }
}
fun View?.showKeyboard(activity: FragmentActivity){
    try {
        // From API 31 the platform insets controller shows the IME, and older versions use
        // InputMethodManager; both paths request focus for this view first.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.S){
            this?.requestFocus()
            this?.windowInsetsController?.show(  WindowInsetsCompat.Type.ime());
        }else{
            val imm = activity.getSystemService(FragmentActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            this?.requestFocus()
            imm.showSoftInput(this, 0)
        }
    } catch (e: Exception) {
    }
}
fun ImageView?.setTamaraLogo(context: Context,isAppArabic:Boolean){
    val drawable = ContextCompat.getDrawable(
        context,
        if (isAppArabic) R.drawable.tamara_ar else R.drawable.tamara
    )
    this?.setImageDrawable(drawable)
}

/*
 * Extension helpers for Android views and fragments: they set visibility, hide the soft keyboard,
 * control AppBarLayout dragging and FAB sliding through CoordinatorLayout behaviors, block text
 * selection, debounce clicks and toggle strike-through text. Each function stands alone and shares
 * no state; the only one that keeps state is the debounced click listener, which stores its last
 * click time. The boolean visibility helpers map true to VISIBLE and false to either INVISIBLE or
 * GONE, depending on the helper.
 */
package com.renvonex.the_chefz.utils.extentions

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.Paint
import android.os.SystemClock
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Shows the bar only by setting visibility to VISIBLE through View.show.
 */
fun BottomNavigationView.slideUp() {
    this.show()
}

fun BottomNavigationView.slideDownNow() {
}

fun BottomNavigationView.slideDown() {
    this.hide()
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * True gives VISIBLE and false gives INVISIBLE, so the view keeps its layout space;
 * invisible(show) uses the same mapping.
 */
fun View.visibile(show: Boolean) {
    visibility = if (show) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

/**
 * True makes the view VISIBLE and false makes it GONE, which removes it from layout.
 */
fun View.gone(show: Boolean) {
    visibility = if (show) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.invisible(show: Boolean) {
    visibility = if (show) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

fun Activity.changeFullScreen(isFullScreen: Boolean?) {
}

fun View.makeGoneIf(gone: Boolean) {
    // This is the inverse of gone(show): makeGoneIf(true) sets GONE and makeGoneIf(false) sets
    // VISIBLE.
    if (!gone) show() else hide()
}

fun Fragment.hideKeyboard() {
    // Nothing happens when the fragment has no view or no activity.
    if (view != null) {
        activity?.let { it.hideKeyBoard() }
    }
}

fun Fragment.hideKeyboard(editText:EditText) {
    try {
        // Focus is cleared first, then the window token hides the input method; activity!! throws
        // when detached, and the catch only prints the trace.
        editText.clearFocus()
        val imm: InputMethodManager = activity!!.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }catch (e:Exception){
        e.printStackTrace()
    }
}

fun AppBarLayout.canDrag(canDrag: Boolean) {
    // This cast throws unless the parent is a CoordinatorLayout.
    val params = layoutParams as CoordinatorLayout.LayoutParams
    if (params.behavior == null)
        // A default behavior is installed when none is set, so the drag callback always has a
        // target.
        params.behavior = AppBarLayout.Behavior()
    val behavior = params.behavior as AppBarLayout.Behavior
    // The callback returns the captured flag, so canDrag(false) stops touch-dragging of the bar.
    behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return canDrag
        }
    })
}

fun FloatingActionButton.slideUp() {
    try {
        // Nothing happens unless the parent is a CoordinatorLayout and the behavior is a
        // HideBottomViewOnScrollBehavior; exceptions are printed, not thrown.
        if (parent is CoordinatorLayout) {
            val params = (layoutParams as CoordinatorLayout.LayoutParams)
            if (params.behavior is HideBottomViewOnScrollBehavior) {
                (params.behavior as HideBottomViewOnScrollBehavior<View>).slideUp(this)
            }
            layoutParams = params
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun EditText.disableTextSelection() {
    isLongClickable = false
    setTextIsSelectable(false)
    // Returning false from onCreateActionMode cancels the copy/paste action mode.
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {

        }
    }
}
/**
 * Returns this as T, or null when it is not a T; generic type arguments of T are erased at runtime
 * and are not checked.
 */
inline fun <reified T> Any?.castOrNull(): T? = this as? T

/**
 * Extension function to add 'debounce' to ImageView, TextView, Button etc.
 */
fun View.setOnClickListenerWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    // Each listener object keeps its own mLastClickTime; with 600 ms, clicks at 1000, 1400 and
    // 1700 ms run, drop and run the action.
    this.setOnClickListener(object : View.OnClickListener {

        var mLastClickTime: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < debounceTime) return
            else action()

            // The time is taken after action() returns, so a long action starts the window when it
            // ends.
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

var TextView.strike
    get() = ((paintFlags) and Paint.STRIKE_THRU_TEXT_FLAG) ==
            Paint.STRIKE_THRU_TEXT_FLAG
    set(visible) {
        // The STRIKE_THRU bit is ORed in or masked out, and other paint flags are kept.
        paintFlags =
            if (visible) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

/*
 * Extension helpers that read positions from a RecyclerView's LinearLayoutManager and build a tab
 * title. Position helpers return 0 when the layout manager is missing or not linear, and
 * scrollItemIndex reports the last visible item once the list end shows, otherwise the first.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.ui.home.chefprofile.tab.ChefProfileTab

fun ChefProfileTab.titleText(context: Context): String {
    // label is a string resource id; when it is set, it takes precedence over title.
    return if (label != null) context.getString(label) else title
}

fun RecyclerView.linearLayoutManager(): LinearLayoutManager? =
    layoutManager as? LinearLayoutManager

fun RecyclerView.firstVisibleItemIndex(): Int {
    return linearLayoutManager()?.findFirstVisibleItemPosition() ?: 0
}

fun RecyclerView.lastVisibleItemIndex(): Int {
    return linearLayoutManager()?.findLastVisibleItemPosition() ?: 0
}

fun RecyclerView.firstCompletelyVisibleItemIndex(): Int {
    return linearLayoutManager()?.findFirstCompletelyVisibleItemPosition() ?: 0
}

fun RecyclerView.replaceOnScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
    // Removing first keeps the same listener from being registered twice.
    removeOnScrollListener(onScrollListener)
    addOnScrollListener(onScrollListener)
}

fun RecyclerView.scrollItemIndex(): Int =
    if (lastItemVisible()) lastVisibleItemIndex() else firstVisibleItemIndex()

fun RecyclerView.lastItemVisible(): Boolean =
    lastVisibleItemIndex() == lastItemIndex()


fun RecyclerView.lastItemIndex(): Int {
    // With no adapter this gives 0; an empty adapter gives -1.
    return (adapter?.itemCount ?: 1) - 1
}

package com.renvonex.the_chefz.ui.listners;

import android.view.View;

/**
 * Click on a list row: the clicked view (the row or one of its children) and the row's adapter
 * position. Declared in Java so Kotlin implementations may take the view as View or View?.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}

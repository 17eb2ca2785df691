package com.renvonex.the_chefz.ui.listners;

/**
 * Click on a list row that hands over the row's item and its adapter position. Declared in Java so
 * Kotlin implementations may take the item as T or T?.
 */
public interface ItemClick<T> {
    void onItemClick(T t, int position);
}

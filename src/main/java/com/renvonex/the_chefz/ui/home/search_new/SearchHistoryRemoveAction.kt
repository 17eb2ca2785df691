/*
 * On a history remove tap, asks the fragment to delete that query string from its history.
 */
package com.renvonex.the_chefz.ui.home.search_new

import kotlin.jvm.functions.Function1

class SearchHistoryRemoveAction(private val fragment: SearchFragment) : Function1<String, Unit> {
    override fun invoke(model: String) {
        fragment.deleteHistoryItem(model)
    }
}

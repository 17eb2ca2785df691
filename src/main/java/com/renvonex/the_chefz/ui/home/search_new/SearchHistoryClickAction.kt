/*
 * On a history row tap, hides the keyboard, stores the chosen string as the fragment's query and
 * passes it to setQuery.
 */
package com.renvonex.the_chefz.ui.home.search_new

import com.renvonex.the_chefz.utils.extentions.hideKeyboard

import kotlin.jvm.functions.Function1

class SearchHistoryClickAction(private val fragment: SearchFragment) : Function1<String, Unit> {
    override fun invoke(model: String) {
        fragment.hideKeyboard()
        fragment.query = model
        fragment.setQuery(fragment.query)
    }
}

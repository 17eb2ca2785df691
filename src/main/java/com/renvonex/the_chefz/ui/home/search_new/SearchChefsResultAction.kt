/*
 * Handles a chefs search result by running the onResult callback and then calling
 * containerChefs(false) on the fragment; the response itself is never read.
 */
package com.renvonex.the_chefz.ui.home.search_new

import com.renvonex.the_chefz.model.search.chefs.SearchResponse

import kotlin.jvm.functions.Function1

private class SearchChefsResultAction( private val onResult: () -> Unit,private val fragment: SearchFragment) :
    Function1<SearchResponse, Unit> {
    override fun invoke(response: SearchResponse) {
        onResult.invoke()
        fragment.containerChefs(false)
    }
}

/*
 * When run, reports whether the search field is empty, counting null binding text or
 * whitespace-only text as empty.
 */
package com.renvonex.the_chefz.ui.home.search_new

import com.renvonex.the_chefz.databinding.CustomSearchLayoutBinding

class SearchClearedRunnable(private val onSearchCleared: (Boolean) -> Unit,private val binding: CustomSearchLayoutBinding) :Runnable{
    override fun run() {
        onSearchCleared(binding.searchET?.text?.trim().isNullOrEmpty())
    }
}

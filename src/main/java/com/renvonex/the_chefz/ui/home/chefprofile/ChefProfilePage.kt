package com.renvonex.the_chefz.ui.home.chefprofile

import kotlin.comparisons.compareValuesBy

// Identifies one page of meals in the chef profile lists
// [categoryId] is the ID of the category
// [categoryIndex] is the index of the category
// [pageNumber] is the page number of meals within the category (default is 1)
data class ChefProfilePage(val categoryId: Int, val categoryIndex: Int, val pageNumber: Int = 1) :
    Comparable<ChefProfilePage> {
    /**
     * Orders by categoryId, then categoryIndex, then pageNumber; zero only when all three match,
     * so a sorted set keeps pages differing in any field.
     */
    override fun compareTo(other: ChefProfilePage): Int {
        return compareValuesBy(this, other, ChefProfilePage::categoryId, ChefProfilePage::categoryIndex, ChefProfilePage::pageNumber)
    }
}

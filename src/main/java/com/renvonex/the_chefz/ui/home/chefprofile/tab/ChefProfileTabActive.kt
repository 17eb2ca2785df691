/*
 * Holds a tab list and its active index, which is zero by default.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.tab

data class ChefProfileTabActive(
   val tabs: List<ChefProfileTab>,
   val activeIndex: Int = 0
)

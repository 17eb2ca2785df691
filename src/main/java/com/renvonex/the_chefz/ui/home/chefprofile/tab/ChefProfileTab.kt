/*
 * A tab named by a title or by an Int label; the secondary constructors set the other to empty or
 * null.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.tab

data class ChefProfileTab(
   val title: String,
   val label: Int?,
   var isActive: Boolean
) {
   constructor(title: String, isActive: Boolean) : this(
      title,
      null,
      isActive
   )

   constructor(label: Int, isActive: Boolean) : this(
      "",
      label,
      isActive
   )
}

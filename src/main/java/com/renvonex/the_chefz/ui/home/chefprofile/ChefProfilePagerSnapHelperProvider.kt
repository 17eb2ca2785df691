/*
 * Builds a fresh PagerSnapHelper on each call, never a shared one.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import androidx.recyclerview.widget.PagerSnapHelper

internal object ChefProfilePagerSnapHelperProvider : () -> PagerSnapHelper {

    override fun invoke() = PagerSnapHelper()
}

/*
 * Callback for a cart branches event that ignores the data it receives and only shows the
 * fragment's loading indicator.
 */
package com.renvonex.the_chefz.ui.home.cart

import com.renvonex.the_chefz.ui.select_branch.CartBranchesData
import com.renvonex.the_chefz.utils.extentions.showLoading

internal class CartBranchesLoadingListener(
    private val fragment: CartFragment
) : Function1<CartBranchesData,Unit> {
    override fun invoke(data: CartBranchesData) {
        fragment.showLoading()
    }
}

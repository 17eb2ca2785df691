/*
 * Returns a lambda that resolves GiftViewModel from Koin's root scope each time it is invoked.
 */
package com.renvonex.the_chefz.ui.home.cart.gift

import org.koin.android.ext.android.getKoin

internal fun GiftFragment.giftViewModelProvider(): () -> GiftViewModel {
    return {
        getKoin().rootScope.get()
    }
}

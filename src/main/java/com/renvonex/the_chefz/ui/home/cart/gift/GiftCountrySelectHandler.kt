/*
 * Builds a callback that posts each chosen country to the view model's selected-country value
 * through postValue.
 */
package com.renvonex.the_chefz.ui.home.cart.gift

import com.renvonex.the_chefz.data.remote.model.Country

internal fun GiftFragment.giftCountrySelectHandler(): (Country) -> Unit {
    return { country ->
        viewModel.mSelectedCountry.postValue(country)
    }
}

/*
 * Builds the callback for a picked contact. It strips every '+' and then one leading zero, so
 * "+0512" becomes "512", fills the recipient field and posts the country if one is given.
 */
package com.renvonex.the_chefz.ui.home.cart.gift

import com.renvonex.the_chefz.data.remote.model.Country

internal fun GiftFragment.giftContactResultHandler(): (String, Country?) -> Unit {
    return { phone, country ->
        val parsed = phone.replace("+", "")
        binding.recipentPhone.setText(parsed.removePrefix("0"))
        country?.let {
            viewModel.mSelectedCountry.postValue(it)
        }
    }
}

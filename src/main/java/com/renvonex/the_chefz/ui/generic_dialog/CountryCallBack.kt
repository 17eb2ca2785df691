/*
 * Single-method listener that receives the Country the user clicked.
 */
package com.renvonex.the_chefz.ui.generic_dialog

import com.renvonex.the_chefz.data.remote.model.Country

interface CountryCallBack {
    fun onCountryClicked(country: Country)
}

package com.renvonex.the_chefz.ui.home.addresses

import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.addresses.presentation.view.DialogChooseAddress
import com.renvonex.the_chefz.ui.splash.SplashActivity

/**
 * What the address tests share (AppRun lacks it): Sara at home, her current address the first saved one; the address
 * sheet opened as the chefs tab opens it, with the addresses she picks in it added to [picked].
 */
fun AppRun.openAddressSheet(picked: MutableList<SavedAddressModel> = mutableListOf()): Pair<HomeActivity, DialogChooseAddress> {
    prefs.setLanguageStatus(true)
    app.getSharedPreferences(app.packageName, 0).edit().putString("language", "en").commit()
    api.list("users")[0].asJsonObject.addProperty("token", "earlier")
    prefs.accessToken = "earlier"
    prefs.loginStatus = true
    prefs.setAddressDetails(Address(geo = Geo(24.7136, 46.6753), id = 1, cityId = "1", title = "Home", text = "King Fahd Rd, Riyadh", noteToDriver = "Gate 2"))
    // Through the splash screen, which stores the cities the backend serves.
    launch(SplashActivity::class.java)
    val home = next() as HomeActivity
    val sheet = DialogChooseAddress().apply {
        showEditOption = true
        onAddressSelected = { address, _ -> picked.add(address) }
    }
    sheet.show(home.supportFragmentManager, "addresses")
    waitUntil("the saved addresses") { sheet.binding?.rvSavedAddresses?.adapter?.itemCount == 3 }
    return home to sheet
}

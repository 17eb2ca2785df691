package com.renvonex.the_chefz.ui.home.cart

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.gson.JsonParser
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutFragment
import com.renvonex.the_chefz.ui.select_branch.SelectBranchFragment
import java.lang.reflect.Proxy

/**
 * What the cart and payment tests share (AppRun lacks it): a logged-in user, a cart in the stand-in, and the map
 * markers' icon factory, which Google Play services sets up on a device and Robolectric has not.
 */
object CartRun {
    fun logIn(run: AppRun) {
        run.logIn()
        run.prefs.setLanguageStatus(true)
        BitmapDescriptorFactory.zza(Proxy.newProxyInstance(zze::class.java.classLoader, arrayOf(zze::class.java)) { _, _, args ->
            ObjectWrapper.wrap(args?.firstOrNull() ?: Unit)
        } as zze)
    }

    /** Sara's cart at Umm Khalid Kitchen: 2 x Kabsa family size with extra salad (2 x 95) and a Jareesh (30). */
    fun fillCart(run: AppRun) {
        run.api.list("carts").add(JsonParser.parseString("""{"userId": 1, "cartId": 7, "chefId": 11, "deliveryMethod": "1", "items": [
            {"itemId": 1, "dishId": 101, "qty": 2, "variety": {"optionVarietyId": 1012}, "addons": [{"addonId": 1015}]},
            {"itemId": 2, "dishId": 102, "qty": 1}]}"""))
    }

    /** Sara's home on King Fahd Rd in Riyadh, the address the cart delivers to. */
    val homeAddress get() = Address(geo = Geo(24.7136, 46.6753), text = "King Fahd Rd", title = "Home", id = 1, cityId = "1")

    /** Sara logged in with her cart filled, from home's cart button to the cart once it lists the two items. */
    fun openCart(run: AppRun, deliveryAddress: Address? = null): Pair<HomeActivity, CartFragment> {
        logIn(run)
        fillCart(run)
        deliveryAddress?.let { run.prefs.setAddressDetails(it) }
        val home = run.launch(HomeActivity::class.java)
        home.binding.fbCart.performClick()
        var cart: CartFragment? = null
        run.waitUntil("the cart") {
            cart = home.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull()
            cart?.view != null && cart!!.binding.rvCart.adapter?.itemCount == 2
        }
        return home to cart!!
    }

    /** The cart delivering to Sara's home, with "Gate 2" as the note to the driver. */
    fun openCartDeliveringHome(run: AppRun): Pair<HomeActivity, CartFragment> =
        openCart(run, homeAddress).also { (_, cart) -> cart.binding.notePlaceToDriver.setText("Gate 2") }

    /** The cart delivering to Sara's home switched to pickup, then its branches screen once it lists the chef's two branches. */
    fun openPickupBranches(run: AppRun): Pair<HomeActivity, SelectBranchFragment> {
        val (home, cart) = openCartDeliveringHome(run)
        cart.binding.tvPickUp.performClick()
        cart.binding.includeTimeCard.selectPickupBranchBTN.performClick()
        var branches: SelectBranchFragment? = null
        run.waitUntil("the branches") {
            branches = home.supportFragmentManager.fragments.filterIsInstance<SelectBranchFragment>().firstOrNull()
            branches?.view != null && branches!!.binding.rv?.adapter?.itemCount == 2
        }
        return home to branches!!
    }

    /** The fastest delivery time, once its estimate shows, then on to checkout (the server may refuse with a dialog). */
    fun proceedWithFastestDelivery(run: AppRun, cart: CartFragment) {
        cart.binding.includeTimeCard.radioDelivery.performClick()
        run.waitUntil("the estimate") { cart.binding.includeTimeCard.estimatedTimeText.text.isNotBlank() }
        cart.binding.nextToCheckOut.performClick()
    }

    /** From home's cart button to the checkout screen: Sara's home address, the note to the driver, the fastest time. */
    fun openCheckout(run: AppRun): Pair<HomeActivity, CheckoutFragment> {
        val (home, cart) = openCartDeliveringHome(run)
        proceedWithFastestDelivery(run, cart)
        var checkout: CheckoutFragment? = null
        run.waitUntil("the checkout") {
            checkout = home.supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().firstOrNull()
            checkout?.view != null
        }
        return home to checkout!!
    }
}

/** The texts of the dialog on top, if one is showing. */
fun dialogTexts(run: AppRun): List<String> {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
    val out = mutableListOf<String>()
    fun collect(view: android.view.View) {
        if (view is android.widget.TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(dialog.window!!.decorView)
    return out
}

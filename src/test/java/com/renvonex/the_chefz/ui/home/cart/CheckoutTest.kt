package com.renvonex.the_chefz.ui.home.cart

import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** From home's cart button to the checkout screen: an address, the note to the driver, the fastest time. */
    private fun openCheckout(): Pair<HomeActivity, CheckoutFragment> {
        CartRun.logIn(run)
        CartRun.fillCart(run)
        run.prefs.setAddressDetails(Address(geo = Geo(24.7136, 46.6753), text = "King Fahd Rd", title = "Home", id = 1, cityId = "1"))
        val home = run.launch(HomeActivity::class.java)
        home.binding.fbCart.performClick()
        var cart: CartFragment? = null
        run.waitUntil("the cart") {
            cart = home.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull()
            cart?.view != null && cart!!.binding.rvCart.adapter?.itemCount == 2
        }
        cart!!.binding.notePlaceToDriver.setText("Gate 2")
        cart!!.binding.includeTimeCard.radioDelivery.performClick()
        run.waitUntil("the estimate") { cart!!.binding.includeTimeCard.estimatedTimeText.text.isNotBlank() }
        cart!!.binding.nextToCheckOut.performClick()
        var checkout: CheckoutFragment? = null
        run.waitUntil("the checkout") {
            checkout = home.supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().firstOrNull()
            checkout?.view != null
        }
        return home to checkout!!
    }

    @Test
    fun placeTheOrderPaidFromTheWallet() {
        run.api.list("wallets")[0].asJsonObject.addProperty("credit", "1000")
        val (_, checkout) = openCheckout()
        val ordersBefore = run.api.list("orders").size()
        checkout.binding.layoutPayment.rbWallet.performClick()
        checkout.binding.buttonPlaceOrder.performClick()
        run.waitUntil("the order") { run.api.list("orders").size() == ordersBefore + 1 }
        run.waitUntil("the success dialog") { dialogTexts(run).contains("Order submit") }
        assertEquals(0, run.api.list("carts").size())
        // 220 dishes, free delivery above 150, 2 service fee, 15% VAT: 255.30 from 1000.
        assertEquals("744.70", run.api.list("wallets")[0].asJsonObject.get("credit").asString)
    }

    @Test
    fun cashIsRefusedAndAMethodMustBeChosen() {
        val (_, checkout) = openCheckout()
        val ordersBefore = run.api.list("orders").size()
        checkout.binding.buttonPlaceOrder.performClick()
        run.waitUntil("the no-method dialog") { dialogTexts(run).contains("Please select card to payment") }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        checkout.binding.layoutPayment.cashRadio.isChecked = true
        checkout.binding.buttonPlaceOrder.performClick()
        run.waitUntil("the cash dialog") { dialogTexts(run).contains("Dont accept cash") }
        assertEquals(ordersBefore, run.api.list("orders").size())
    }

    @Test
    fun applyAndRemoveAPromoCode() {
        val (_, checkout) = openCheckout()
        val cart = run.api.list("carts")[0].asJsonObject
        checkout.binding.promoCodeInput.setText("NOPE")
        checkout.binding.buttonApply.performClick()
        run.waitUntil("the server's refusal") { checkout.binding.promocodeNonValid.text.contains("NOPE is not valid") }
        checkout.binding.promoCodeInput.setText("WELCOME10")
        checkout.binding.buttonApply.performClick()
        run.waitUntil("the code applied") { cart.has("promoCode") && checkout.binding.layoutPromoCodeDiscount.isShown }
        checkout.binding.buttonRemove.performClick()
        run.waitUntil("the code removed") { !cart.has("promoCode") && !checkout.binding.layoutPromoCodeDiscount.isShown }
    }
}

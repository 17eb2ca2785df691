package com.renvonex.the_chefz.ui.home.cart

import android.widget.TextView
import com.google.gson.GsonBuilder
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateCurrentResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateResponseGsonParser
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponse
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponseGsonParser
import com.renvonex.the_chefz.ui.home.laidOutRow
import com.renvonex.the_chefz.ui.payment.PaymentRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun placeTheOrderPaidFromTheWallet() {
        run.api.list("wallets")[0].asJsonObject.addProperty("credit", "1000")
        val (_, checkout) = CartRun.openCheckout(run)
        val ordersBefore = run.api.list("orders").size()
        checkout.binding.layoutPayment.rbWallet.performClick()
        checkout.binding.buttonPlaceOrder.performClick()
        run.waitUntil("the order") { run.api.list("orders").size() == ordersBefore + 1 }
        run.waitUntil("the success dialog") { dialogTexts(run).contains("Your order has been sent successfully") }
        assertEquals(0, run.api.list("carts").size())
        // 220 dishes, free delivery above 150, 2 service fee, 15% VAT: 255.30 from 1000.
        assertEquals("744.70", run.api.list("wallets")[0].asJsonObject.get("credit").asString)
    }

    /** The checkout's and the cart update's answers, as the app's parsers read them: a JSON null counts as absent. */
    @Test
    fun answersWithNullFieldsAreRead() {
        val gson = GsonBuilder().registerTypeAdapter(CheckoutResponse::class.java, CheckoutResponseGsonParser())
            .registerTypeAdapter(UpdateCurrentResponse::class.java, UpdateResponseGsonParser()).create()
        val nulls = """{"success": null, "status_code": null, "status_message": null}"""
        val checkout = gson.fromJson(nulls, CheckoutResponse::class.java)
        assertNull(checkout.success); assertNull(checkout.status_code); assertNull(checkout.status_message)
        val update = gson.fromJson(nulls, UpdateCurrentResponse::class.java)
        assertNull(update.success); assertNull(update.status_code); assertNull(update.status_message)
    }

    @Test
    fun cashIsRefusedAndAMethodMustBeChosen() {
        val (_, checkout) = CartRun.openCheckout(run)
        // 125.50 in the wallet doesn't cover 255.30: the wallet shows, but can't be chosen.
        assertTrue(checkout.binding.layoutPayment.rbWallet.isShown && !checkout.binding.layoutPayment.rbWallet.isEnabled)
        val ordersBefore = run.api.list("orders").size()
        checkout.binding.buttonPlaceOrder.performClick()
        run.waitUntil("the no-method dialog") { dialogTexts(run).contains("Please select a card to pay with") }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        checkout.binding.layoutPayment.cashRadio.isChecked = true
        checkout.binding.buttonPlaceOrder.performClick()
        run.waitUntil("the cash dialog") { dialogTexts(run).contains("Cash payment is not available for this order") }
        assertEquals(ordersBefore, run.api.list("orders").size())
        // Paying from the wallet instead unchecks cash, and the order goes through.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        run.api.list("wallets")[0].asJsonObject.addProperty("credit", "1000")
        checkout.binding.layoutPayment.rbWallet.performClick()
        assertFalse(checkout.binding.layoutPayment.cashRadio.isChecked)
        checkout.binding.buttonPlaceOrder.performClick()
        run.waitUntil("the order") { run.api.list("orders").size() == ordersBefore + 1 }
    }

    /** The promo input shows only with "Use a promo code" on; a refused code, then a code applied and removed. */
    @Test
    fun applyAndRemoveAPromoCode() {
        val (_, checkout) = CartRun.openCheckout(run)
        val cart = run.api.list("carts")[0].asJsonObject
        with(checkout.binding) {
            // Before any code: no "Promo code discount 0 SR", and with the switch off no input, Apply or Remove.
            assertFalse(layoutPromoCodeDiscount.isShown)
            assertTrue(switchCompat.isShown && !switchCompat.isChecked)
            assertFalse(promoCodeInput.isShown || buttonApply.isShown || buttonRemove.isShown)
            // On: the codes on offer load, and once they are laid out the section opens.
            switchCompat.isChecked = true
            PaymentRun.waitForResult(run, "the codes") { recyclerPromocode.adapter?.itemCount == 2 }
            recyclerPromocode.laidOutRow(run, 0)
            PaymentRun.waitForResult(run, "the promo input") { promoCodeInput.isShown && buttonApply.isShown }
            promoCodeInput.setText("NOPE")
            buttonApply.performClick()
            // The server's refusal, in the language the app asks for (Arabic, its default).
            run.waitUntil("the server's refusal") { promocodeNonValid.text.contains("رمز الخصم NOPE غير صالح") }
            promoCodeInput.setText("WELCOME10")
            buttonApply.performClick()
            // WELCOME10 takes 10% of the 220 dishes.
            run.waitUntil("the code applied") { cart.has("promoCode") && promocodeDeductionTotal.text.startsWith("- 22.0 ") }
            // Tamara stays on offer with a code and after it.
            assertTrue(layoutPayment.llTamaraOption.isShown)
            buttonRemove.performClick()
            run.waitUntil("the code removed") { !cart.has("promoCode") && !layoutPromoCodeDiscount.isShown }
            assertTrue(layoutPayment.llTamaraOption.isShown)
            // The net total as before the code: 220 dishes, 2 service fee, 15% VAT.
            assertTrue(netTotalPrice.text.toString(), netTotalPrice.text.startsWith("255.30 "))
        }
    }

    @Test
    fun aHiddenCheckoutRowShowsNoWords() {
        val (_, checkout) = CartRun.openCheckout(run)
        // Free delivery above 150, no insurance, no delivery promotion: those rows are gone, their words with them.
        with(checkout.binding) {
            assertFalse(layoutDeliveryFee.isShown || layoutInsuranceAmount.isShown || layoutDeliveryPromotion.isShown)
            assertFalse(deliveryFeeTitle.isShown || deliveryFees.isShown || insuranceFees.isShown)
            assertFalse(DeliveryDiscountTitle.isShown || deliveryDiscountAmount.isShown)
        }
    }

    @Test
    fun tamaraOffShowsNoTamaraWords() {
        run.api.state.getAsJsonObject("cartSettings").addProperty("showTamaraPayment", "false")
        val (home, checkout) = CartRun.openCheckout(run)
        run.waitUntil("Tamara hidden") { !checkout.binding.layoutPayment.llTamaraOption.isShown }
        val texts = run.texts(home)
        assertFalse(texts.toString(), texts.contains(home.getString(R.string.tamara)) || texts.contains(home.getString(R.string.tamara_split_payments)))
    }

    @Test
    fun theCodesOnOfferSayWhatTheyTakeOffAndUntilWhen() {
        val (_, checkout) = CartRun.openCheckout(run)
        checkout.binding.switchCompat.isChecked = true
        PaymentRun.waitForResult(run, "the codes") { checkout.binding.recyclerPromocode.adapter?.itemCount == 2 }
        val row = { n: Int -> checkout.binding.recyclerPromocode.laidOutRow(run, n) }
        assertEquals("Valid until 31-12-2030", row(0).findViewById<TextView>(R.id.textDescription)!!.text.toString())
        assertTrue(row(0).findViewById<TextView>(R.id.textDiscount)!!.text.startsWith("10% "))
        checkout.binding.recyclerPromocode.scrollToPosition(1)
        assertTrue(row(1).findViewById<TextView>(R.id.textDiscount)!!.text.startsWith("20SR "))
        // The info icon opens the code's sheet over checkout.
        row(1).findViewById<android.view.View>(R.id.imageInfo)!!.performClick()
        run.waitUntil("the info sheet") { dialogTexts(run).containsAll(listOf("20 SR off", "Orders above 20 SR", "20 SR off the dishes")) }
    }
}

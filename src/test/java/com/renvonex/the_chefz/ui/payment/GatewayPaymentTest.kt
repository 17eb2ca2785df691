package com.renvonex.the_chefz.ui.payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.gson.JsonObject
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.tamara.TamaraActivity
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.cart.CartRun
import com.renvonex.the_chefz.ui.home.cart.dialogTexts
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutFragment
import com.renvonex.the_chefz.ui.payfortV2.PayfortV2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Cart
import java.time.Duration

/** Paying the order on the gateways' pages: Payfort (saved card or card form) and Tamara, both polling the transaction. */
@RunWith(RobolectricTestRunner::class)
class GatewayPaymentTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** From home's cart to the checkout, with the cart's gateway set to [gateway] ("2" the payment SDK, else Payfort). */
    private fun openCheckout(gateway: String = "1"): Pair<HomeActivity, CheckoutFragment> {
        run.api.state.getAsJsonObject("cartSettings").addProperty("defaultPaymentGateway", gateway)
        return CartRun.openCheckout(run)
    }

    /** Waits while the gateway's polling runs: the main looper's clock moves on by a poll's 3 seconds each turn. */
    private fun pollUntil(what: String, done: () -> Boolean) =
        run.waitUntil(what, 20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); done() }

    private fun transaction() = run.api.list("transactions").last().asJsonObject

    private fun order(id: String) = run.api.list("orders").map { it.asJsonObject }.first { it.get("id").asString == id }

    /**
     * The test approves the transaction [tx]; the payment [page] polls until it closes with the paid order, and its
     * result handed back to home, the way the app's launcher receives it, shows the success dialog.
     */
    private fun approveAndReturnThePaidOrder(home: HomeActivity, page: Activity, tx: JsonObject) {
        Cart(run.api).markPaid(tx.get("reference").asString)
        pollUntil("the page closed") { page.isFinishing }
        val orderId = shadowOf(page).resultIntent.getStringExtra("order_id")!!
        assertTrue(order(orderId).get("isPaid").asBoolean)
        shadowOf(home).receiveResult(page.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        run.waitUntil("the success dialog") { dialogTexts(run).contains("Your order has been sent successfully") }
    }

    @Test
    fun payBySavedCardThroughPayfort() {
        val (home, checkout) = openCheckout()
        // The default saved card (master 502) is offered first.
        checkout.binding.layoutPayment.defaultCardRadio.performClick()
        checkout.binding.buttonPlaceOrder.performClick()
        val payfort = run.next() as PayfortV2Activity
        val tx = transaction()
        run.waitUntil("the card charged") { tx.get("cardId")?.asString == "502" }
        pollUntil("some polls") { payfort.binding.linearVerification.isShown }
        assertEquals("1", tx.get("status").asString)
        // Until the gateway approves, the page keeps polling; the test's own call approves it.
        approveAndReturnThePaidOrder(home, payfort, tx)
        assertEquals(Activity.RESULT_OK, shadowOf(payfort).resultCode)
    }

    @Test
    fun payfortCardFormChecksItsInputAndAnUnpaidTransactionCloses() {
        CartRun.logIn(run)
        run.api.list("transactions").add(com.google.gson.JsonParser.parseString(
            """{"reference": "9001", "userId": 1, "orderId": 101, "status": "1", "amount": "50.00"}"""))
        // As the checkout opens it when the order has no saved card chosen: the price and the merchant reference.
        val payfort = run.launch(PayfortV2Activity::class.java, Intent(run.app, PayfortV2Activity::class.java)
            .putExtra("price", "50.00").putExtra("merchentReference", 9001))
        val b = payfort.binding
        assertTrue(run.texts(payfort).any { it.contains("50.00") })
        fun pay(number: String, date: String, cvv: String) {
            b.etCardNumber.setText(number); b.etExpiryDate.setText(date); b.etCvv.setText(cvv); b.etCardholderName.setText("Sara Ali")
            b.btnPay.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pay("1234567890123456", "3012", "123")
        assertEquals("Please enter a valid card number", b.etCardNumber.error?.toString())
        pay("4242424242424242", "2001", "123")       // past
        assertEquals("Please enter a valid expiry date", b.etExpiryDate.error?.toString())
        pay("4242424242424242", "3013", "123")       // no 13th month
        assertEquals("Please enter a valid expiry date", b.etExpiryDate.error?.toString())
        pay("4242424242424242", "30-12", "12")
        assertEquals("Please enter a valid CVV", b.etCvv.error?.toString())
        val tx = transaction()
        assertTrue(tx.get("signature") == null)

        pay("4242424242424242", "30-12", "123")
        run.waitUntil("the signed form") { tx.get("signature") != null }
        assertEquals("****4242", tx.get("card").asString)
        // Nobody approves: the page polls its 20 times, then closes the transaction unpaid and says so.
        pollUntil("the error") { dialogTexts(run).contains("The payment was not completed") }
        assertEquals("4", tx.get("status").asString)
        assertTrue(!order("101").get("isPaid").asBoolean)
    }

    @Test
    fun payWithTamara() {
        val (home, checkout) = openCheckout()
        checkout.binding.layoutPayment.tamaraRadio.performClick()
        checkout.binding.buttonPlaceOrder.performClick()
        val tamara = run.next() as TamaraActivity
        val web = tamara.binding.webView
        val url = shadowOf(web).lastLoadedUrl
        val tx = transaction()
        assertTrue(url.endsWith("payment/tamara/" + tx.get("reference").asString))
        // The WebView reports the page starting, as it does on a device: polling starts.
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        pollUntil("a few polls") { tamara.vm.loading.value == true }
        assertEquals("1", tx.get("status").asString)
        approveAndReturnThePaidOrder(home, tamara, tx)
        ShadowDialog.getLatestDialog().dismiss()
    }
}

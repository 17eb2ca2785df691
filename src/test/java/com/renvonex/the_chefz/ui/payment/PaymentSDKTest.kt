/*
 * Tests PaymentSDK called directly by a plain host Activity. The callback records each outcome in
 * results as "paid id" or "failed msg". The SDK keeps settings from earlier builder calls: in the
 * last test, the second payment reuses the user token set by the first. Refused calls only log
 * under the "PaymentSDK" tag and start nothing. Accepted calls open the SDK screen, where the test
 * plays the 3-D Secure page's redirect. pending() logs in, seeds an open transaction and sets up
 * the SDK before a payment.
 */
package com.renvonex.the_chefz.ui.payment

import android.app.Activity
import android.widget.TextView
import com.alvitix.thechefzpayment.core.entity.CardEntity
import com.alvitix.thechefzpayment.sdk.PaymentSDK
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback
import com.checkout.android_sdk.CheckoutAPIClient
import com.google.gson.JsonParser
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.Cart

/** The payment SDK (com.alvitix.thechefzpayment) used as a library by a host screen, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentSDKTest {
    private val run = AppRun()
    /**
     * setup() takes the host through its lifecycle up to resumed, so the SDK can start activities
     * from it.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The order of the entries is the order in which the callback was called.
     */
    private val results = mutableListOf<String>()
    private val callback = object : PaymentSDKCallback {
        override fun transactionSuccess(id: String?) { results.add("paid $id") }
        override fun transactionFailed(msg: String) { results.add("failed $msg") }
    }
    /**
     * Holds the number, name, expiry month "08" and year "31", and CVV "321".
     */
    private val card = CardEntity("5555555555554444", "Sara Ali", "08", "31", "321", false)

    @After
    fun tearDown() {
        CheckoutAPIClient.setApproveCards(false)
        run.close()
    }

    /** A pending transaction of the logged-in user for order 101, as checkout opens one. */
    private fun pending(reference: String) {
        // Status "1" is the open state that the other payment tests also see before approval.
        run.logIn()
        run.api.list("transactions").add(JsonParser.parseString("""{"reference": "$reference", "userId": 1, "orderId": 101, "status": "1"}"""))
        // The base URL of run.api lets the SDK reach the same backend the test seeds.
        PaymentSDK.setup(run.api.baseUrl, "pk_test_standin", appTitle = "Chefz Pay")
        PaymentRun.quickPolling()
    }

    @Test
    fun missingCardReferenceTokenOrSetUpIsReported() {
        // A lambda, so the log is read only after all the calls.
        val logged = { ShadowLog.getLogsForTag("PaymentSDK").map { it.msg } }
        // Charging a saved card without a user token: the SDK drops its card entity first, then refuses.
        PaymentSDK.cardEntity(card).userToken("").merchantReference("9001").cardId("502").payOrderWithCardId(host, callback)
        // It fails with "Invalid card info" because the call above dropped the card entity before
        // refusing.
        PaymentSDK.payOrderWithCard(host, callback)
        PaymentSDK.addNewCard(host, callback)
        PaymentSDK.cardEntity(card).merchantReference("").payOrderWithCard(host, callback)
        PaymentSDK.cardId("").payOrderWithCardId(host, callback)
        // Not set up: no backend to call.
        System.clearProperty("chefz.payment.api.url")
        PaymentSDK.setup("", "pk_test_standin")
        PaymentSDK.userToken("earlier").addNewCard(host, callback)
        assertEquals(listOf("Invalid user token", "Invalid card info", "invalid card info", "Invalid Merchant Reference",
            "Invalid card id", "Invalid base url"), logged())
        // No refused call started a screen or reached the callback.
        assertNull(shadowOf(run.app).nextStartedActivity)
        assertEquals(emptyList<String>(), results)
    }

    @Test
    fun payAnOrderWithANewCard() {
        pending("9001")
        CheckoutAPIClient.setApproveCards(true)
        // With approval on and a full card entity, the SDK opens its screen for reference 9001.
        PaymentSDK.cardEntity(card).userToken("earlier").merchantReference("9001").userLan("en").payOrderWithCard(host, callback)
        val (pay, reference) = PaymentRun.threeDs(run)
        assertEquals("9001", reference)
        // appTitle from setup becomes the screen's title.
        assertEquals("Chefz Pay", pay.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        PaymentRun.redirect(run, pay, "success", reference)
        Cart(run.api).markPaid(reference)
        PaymentRun.waitForResult(run, "the SDK's answer") { results.isNotEmpty() }
        // The callback gets the order id 101 from the transaction, not the reference 9001.
        assertEquals(listOf("paid 101"), results)
    }

    @Test
    fun unknownCardAndFailedThreeDsAreReportedAsFailures() {
        pending("9002")
        // Card 999 is not stored, so the screen opens and then fails without any 3-D Secure page.
        PaymentSDK.userToken("earlier").merchantReference("9002").cardId("999").payOrderWithCardId(host, callback)
        PaymentRun.payment(run)
        PaymentRun.waitForResult(run, "the unknown card") { results.isNotEmpty() }
        assertEquals(listOf("failed no such card"), results)

        // The user token from the earlier call is still set, so only the reference and card id are
        // given.
        results.clear()
        PaymentSDK.merchantReference("9002").cardId("502").payOrderWithCardId(host, callback)
        val (pay, reference) = PaymentRun.threeDs(run)
        PaymentRun.redirect(run, pay, "failed", reference)
        PaymentRun.waitForResult(run, "the closed transaction") { results.isNotEmpty() }
        assertEquals(listOf("failed The payment was not completed"), results)
        // A failed redirect leaves the transaction with status "4".
        assertEquals("4", run.api.list("transactions").map { it.asJsonObject }.first { it.get("reference").asString == "9002" }.get("status").asString)
    }
}

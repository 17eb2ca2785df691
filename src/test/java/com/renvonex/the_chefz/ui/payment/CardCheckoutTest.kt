/*
 * Tests paying an order by card from checkout through the payment SDK. Each test reaches checkout
 * through CartRun.openCheckout after shortening the SDK's polling. One test picks a saved card
 * from the "change card" sheet and checks that the charge uses that card's id. One checks that
 * recreating the 3-D Secure screen does not charge again. One adds a card through
 * PaymentCardsActivity, whose result returns to home, and then sees the payment declined. The
 * class-level approval flag is cleared in tearDown.
 */
package com.renvonex.the_chefz.ui.payment

import com.checkout.android_sdk.CheckoutAPIClient
import com.google.gson.JsonParser
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.cart.CartRun
import com.renvonex.the_chefz.ui.home.cart.dialogTexts
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutFragment
import com.renvonex.the_chefz.ui.payment.add_card.AddPaymentCardFragment
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardsActivity
import com.renvonex.the_chefz.ui.payment.choose_payment_cards.ChoosePaymentCardsAdapter
import com.renvonex.the_chefz.ui.payment.choose_payment_cards.DialogChoosePaymentCards
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Cart

/** Choosing the card at checkout and paying the order with it through the payment SDK. */
@RunWith(RobolectricTestRunner::class)
class CardCheckoutTest {
    /**
     * Each test instance gets its own AppRun, closed in tearDown.
     */
    private val run = AppRun()

    @After
    fun tearDown() {
        // Approval is switched on at class level, so it is cleared here for the tests that follow.
        CheckoutAPIClient.setApproveCards(false)
        run.close()
    }

    /** From home's cart to the checkout, the fastest time chosen; the SDK polls quickly. */
    private fun openCheckout(): Pair<HomeActivity, CheckoutFragment> {
        // Called before checkout opens, so every SDK screen in the test polls every 300 ms.
        PaymentRun.quickPolling()
        return CartRun.openCheckout(run)
    }

    /** Opens "change card": the sheet listing the saved cards. */
    private fun chooseCards(checkout: CheckoutFragment, count: Int): DialogChoosePaymentCards {
        // changePaymentCardTV is nullable in the binding, hence the !!.
        checkout.binding.layoutPayment.changePaymentCardTV!!.performClick()
        // The sheet is added asynchronously, so each poll looks it up again. Polling stops when
        // its adapter holds [count] rows.
        var sheet: DialogChoosePaymentCards? = null
        run.waitUntil("the saved cards") {
            sheet = checkout.childFragmentManager.fragments.filterIsInstance<DialogChoosePaymentCards>().firstOrNull()
            sheet?.binding?.rv?.adapter?.itemCount == count
        }
        // Not null here: waitUntil throws when its condition never holds, as the runCatching in
        // the 3-D Secure test shows.
        return sheet!!
    }

    /**
     * The radio's text ends with the selected card's last four digits, which the tests match.
     */
    private fun cardShown(checkout: CheckoutFragment) = checkout.binding.layoutPayment.defaultCardRadio.text.toString()

    @Test
    fun pickAnotherSavedCardAndPayByItsId() {
        // Adds a third, non-default card, 503, so the sheet lists three rows.
        run.api.list("cards").add(JsonParser.parseString(
            """{"userId": 1, "id": "503", "card_number": "411111******1111", "expiry_date": "08/31", "is_default": 0, "card_type": "1", "show_hide": "1", "name": "Sara"}"""))
        val (_, checkout) = openCheckout()
        // The default card (master 502) is offered first.
        assertTrue(cardShown(checkout).endsWith("4444"))

        val sheet = chooseCards(checkout, 3)
        val rv = sheet.binding!!.rv
        // The row is found by id rather than by position, because the default card sorts first.
        val row = (rv.adapter as ChoosePaymentCardsAdapter).items.indexOfFirst { it.id == "503" }
        // RecyclerView binds only rows on screen, and findViewHolderForAdapterPosition returns
        // null for an unbound row. So the test scrolls first, then waits.
        rv.scrollToPosition(row)
        run.waitUntil("the row") { rv.findViewHolderForAdapterPosition(row) != null }
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        run.waitUntil("the chosen card") { cardShown(checkout).endsWith("1111") }
        // Choosing from the sheet also checks the card radio.
        assertTrue(checkout.binding.layoutPayment.defaultCardRadio.isChecked)

        checkout.binding.buttonPlaceOrder.performClick()
        val (pay, reference) = PaymentRun.threeDs(run)
        // The transaction whose reference matches the 3-D Secure URL records the charged card. Its
        // cardId of 503 shows the SDK charged by the chosen card's id.
        val tx = run.api.list("transactions").map { it.asJsonObject }.first { it.get("reference").asString == reference }
        assertEquals("503", tx.get("cardId").asString)
        PaymentRun.redirect(run, pay, "success", reference)
        Cart(run.api).markPaid(reference)
        PaymentRun.waitForResult(run, "the success dialog") { dialogTexts(run).contains("Your order has been sent successfully") }
        // The order is found through the transaction's orderId.
        val order = run.api.list("orders").map { it.asJsonObject }.first { it.get("id").asString == tx.get("orderId").asString }
        assertTrue(order.get("isPaid").asBoolean)
    }

    @Test
    fun turningThePhoneOnThe3DSecurePageDoesNotPayAgain() {
        val (_, checkout) = openCheckout()
        checkout.binding.layoutPayment.defaultCardRadio.performClick()
        checkout.binding.buttonPlaceOrder.performClick()
        val (pay, reference) = PaymentRun.threeDs(run)
        val tx = run.api.list("transactions").map { it.asJsonObject }.first { it.get("reference").asString == reference }
        // The gateway writes the card on the transaction at each charge: a second charge writes it again.
        tx.remove("cardId")
        pay.recreate()
        // The short wait is expected to time out. A failure means no second charge followed the
        // recreate.
        val chargedAgain = runCatching { run.waitUntil("a second charge", 2) { tx.has("cardId") } }
        assertTrue(chargedAgain.isFailure)
    }

    @Test
    fun addANewCardAtCheckoutWhichTheGatewayDeclines() {
        val (home, checkout) = openCheckout()
        // Two rows: only the seeded cards.
        val sheet = chooseCards(checkout, 2)
        sheet.binding!!.containerAddNewCard.performClick()
        // Robolectric only records the started intent, so the test launches PaymentCardsActivity
        // from it.
        val started = shadowOf(home).nextStartedActivityForResult.intent
        val cards = run.launch(PaymentCardsActivity::class.java, started)
        val form = cards.supportFragmentManager.fragments.filterIsInstance<AddPaymentCardFragment>().first()
        form.fill("4111111111111111", "08/31", "321", "Sara Ali")
        form.binding.saveCardBtn.performClick()
        // On this route the form finishes at once with the card in its result, without saving it.
        assertTrue(cards.isFinishing)
        // Hands the result to home as the system would, so checkout receives the new card and
        // selects it.
        shadowOf(home).receiveResult(started, shadowOf(cards).resultCode, shadowOf(cards).resultIntent)
        run.waitUntil("the new card") { cardShown(checkout).endsWith("1111") }
        assertTrue(checkout.binding.layoutPayment.defaultCardRadio.isChecked)

        // The gateway stand-in declines unless approval is switched on.
        checkout.binding.buttonPlaceOrder.performClick()
        val pay = PaymentRun.payment(run)
        PaymentRun.waitForResult(run, "the declined dialog") { dialogTexts(run).contains(CheckoutAPIClient.ERROR_CARD_DECLINED) }
        // The SDK screen closes after reporting the decline.
        assertTrue(pay.isFinishing)
        val order = run.api.list("orders").last().asJsonObject
        assertFalse(order.get("isPaid").asBoolean)
        // The declined new card was never stored.
        assertEquals(2, run.api.list("cards").size())
    }
}

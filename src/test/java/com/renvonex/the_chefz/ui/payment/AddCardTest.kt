/*
 * Tests the add-card form on its two routes. From the profile's card list, saving a card sends it
 * through the payment SDK's 3-D Secure check, and the saved card joins the list. From checkout,
 * the form checks every field and hands a valid card straight back in the result intent without
 * storing it. CheckoutAPIClient's approval flag is set on the class, not on an instance, so
 * tearDown switches it off again. A test that wants the card approved must turn the flag on
 * itself.
 */
package com.renvonex.the_chefz.ui.payment

import android.app.Activity
import android.view.View
import com.checkout.android_sdk.CheckoutAPIClient
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.ui.home.cart.dialogTexts
import com.renvonex.the_chefz.ui.payment.add_card.AddPaymentCardFragment
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Cart

/**
 * Robolectric runs the activities, fragments and main looper in the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class AddCardTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own AppRun, and tearDown
     * closes it.
     */
    private val run = AppRun()

    @After
    fun tearDown() {
        // The flag outlives this test, and later tests expect a decline unless they turn approval
        // on.
        CheckoutAPIClient.setApproveCards(false)
        run.close()
    }

    /** From the profile's cards: add a card, which the SDK verifies; the gateway declines it first, then approves. */
    @Test
    fun addAndVerifyACardFromTheProfile() {
        // Cuts the SDK's polling to 300 ms, so the waits below end quickly.
        PaymentRun.quickPolling()
        // openProfileCards returns only once both seeded cards are listed.
        val (home, cards) = PaymentRun.openProfileCards(run)
        val add = PaymentRun.openAddCardForm(run, home, cards)
        // From the profile a new card is verified: the refund note shows.
        assertTrue(add.binding.refundLabel.isShown)
        // The last four digits, 4444, come back in the masked number checked below.
        add.fill("5555555555554444", "12/30", "123", "Sara Ali")
        add.binding.switchMakeDefault.isChecked = true

        // Approval is still off, so this first attempt is declined.
        add.binding.saveCardBtn.performClick()
        PaymentRun.payment(run)
        PaymentRun.waitForResult(run, "the declined card's dialog") { dialogTexts(run).contains(CheckoutAPIClient.ERROR_CARD_DECLINED) }
        ShadowDialog.getLatestDialog().dismiss()
        // The declined card was not stored: the list still holds the two seeded cards.
        assertEquals(2, run.api.list("cards").size())

        // The second save goes through: threeDs takes the reference from the last path segment of
        // the loaded 3-D Secure URL.
        CheckoutAPIClient.setApproveCards(true)
        add.binding.saveCardBtn.performClick()
        val (pay, reference) = PaymentRun.threeDs(run)
        PaymentRun.redirect(run, pay, "success", reference)
        // Marks the transaction paid, so the SDK's polling finds it approved.
        Cart(run.api).markPaid(reference)
        // The form fragment has gone (its view is null) and the list shows three rows: the two
        // seeded cards plus the new one.
        PaymentRun.waitForResult(run, "back at the cards") { add.view == null && cards.view != null && cards.binding.rvPaymentMethods.childCount == 3 }
        // The SDK screen closes itself once it hands back the result.
        assertTrue(pay.isFinishing)
        // The new card is the last entry in the stored list. Its number is kept masked as the
        // first six digits, asterisks and the last four.
        val saved = run.api.list("cards").map { it.asJsonObject }.last()
        assertEquals("555555******4444", saved.get("card_number").asString)
        // It is stored as the default because the switch was turned on before saving.
        assertEquals(1, saved.get("is_default").asInt)
        // The new default card comes first.
        assertEquals(saved.get("id").asString, (cards.binding.rvPaymentMethods.adapter as com.renvonex.the_chefz.ui.payment.cards.PaymentMethodsAdapter).items[0].id)
    }

    /** The form as checkout opens it (credit cards only), then as a mada-only payment would: each wrong field its message. */
    @Test
    fun theCardFormRefusesWrongInput() {
        // A bare Activity stands as the caller that createIntent needs.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With an empty card list and onlyCreditCard, PaymentCardsActivity opens directly on the
        // add-card form, so the first AddPaymentCardFragment is the form.
        val activity = run.launch(PaymentCardsActivity::class.java, PaymentCardsActivity.createIntent(caller, emptyList(), onlyCreditCard = true))
        val form = activity.supportFragmentManager.fragments.filterIsInstance<AddPaymentCardFragment>().first()
        val b = form.binding
        // On this route the refund note stays hidden, unlike the profile route.
        assertFalse(b.refundLabel.isShown)
        // Each call overwrites all four fields, so each check starts from a complete set of
        // inputs.
        fun save(number: String, exp: String, cvv: String, name: String) { form.fill(number, exp, cvv, name); b.saveCardBtn.performClick() }

        // With every field blank, only the card number's error is checked.
        save("", "", "", "")
        assertEquals("Field can not be blank", b.etCardNumber.error)
        // An invalid number is reported in madaCardErrorTV, not as an error on the field.
        save("1234567890123456", "12/30", "123", "Sara")
        assertEquals("Please enter a valid card number", b.madaCardErrorTV.text.toString())
        // A mada card (BIN 440647) where only credit cards are taken.
        save("4406470000000000", "12/30", "123", "Sara")
        assertTrue(b.madaCardErrorTV.isShown)
        assertEquals("Mada cards are not accepted here, please use a credit card", b.madaCardErrorTV.text.toString())
        // The number is valid, so the expiry 01/20 is the field that fails.
        save("4111111111111111", "01/20", "123", "Sara")
        assertEquals("Please enter valid details", b.etExp.error)
        // A two-digit CVV is refused.
        save("4111111111111111", "12/30", "12", "Sara")
        assertEquals("Please enter valid details", b.etCVV.error)
        // A name made only of a space counts as blank.
        save("4111111111111111", "12/30", "123", " ")
        assertEquals("Field can not be blank", b.etNameOnCard.error)
        // None of the refused inputs closes the screen.
        assertFalse(activity.isFinishing)
        // The expiry formats itself: "3" is March, a month of "13" starts over.
        b.etExp.setText(""); b.etExp.setText("3")
        assertEquals("03/", b.etExp.text.toString())
        // "13" is no month, so the field keeps only the first digit, "1".
        b.etExp.setText(""); b.etExp.setText("13")
        assertEquals("1", b.etExp.text.toString())

        // A right card goes back to checkout, unsaved and unverified.
        save("4111111111111111", "12/30", "123", "Sara Ali")
        assertTrue(activity.isFinishing)
        val card = shadowOf(activity).resultIntent.getParcelableExtra<PaymentCardItem>(PaymentCardsActivity.KEY_UPDATE_SELECTED_CARD)!!
        assertEquals("4111111111111111", card.cardNumber)
        // The expiry "12/30" is handed back as year-dash-month: "30-12".
        assertEquals("30-12", card.date)

        // Where only mada is taken, a Visa card is refused.
        val madaOnly = run.launch(PaymentCardsActivity::class.java, PaymentCardsActivity.createIntent(caller, emptyList(), onlyMadaCard = true))
        val madaForm = madaOnly.supportFragmentManager.fragments.filterIsInstance<AddPaymentCardFragment>().first()
        madaForm.fill("4111111111111111", "12/30", "123", "Sara")
        madaForm.binding.saveCardBtn.performClick()
        assertEquals("Credit cards are not accepted here, please use a Mada card", madaForm.binding.madaCardErrorTV.text.toString())
        assertEquals(View.VISIBLE, madaForm.binding.madaCardErrorTV.visibility)
    }
}

package com.renvonex.the_chefz.ui.payment

import android.app.Activity
import android.content.Intent
import com.renvonex.the_chefz.AppRun
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The add-card form's camera button: card.io scans the card and the form fills from its result. The card.io classes
 * were shrunk for Android without the stack map frames a desktop JVM verifies; Robolectric instruments the package,
 * which writes the frames.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.card.payment"])
class CardScanTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun scanACardFillsTheForm() {
        val (home, cards) = PaymentRun.openProfileCards(run)
        val form = PaymentRun.openAddCardForm(run, home, cards).binding

        form.ivCameraBtn.performClick()
        val scan = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(CardIOActivity::class.java.name, scan.component!!.className)
        assertTrue(scan.getBooleanExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false))
        assertTrue(scan.getBooleanExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, false))
        // Backing out of the scanner leaves the form as it was.
        shadowOf(home).receiveResult(scan, Activity.RESULT_CANCELED, null)
        assertEquals("", form.etCardNumber.text.toString())

        form.ivCameraBtn.performClick()
        val again = shadowOf(home).nextStartedActivityForResult.intent
        // card.io hands back the scanned card as its result.
        val card = CreditCard("4111111111111111", 11, 2030, null, null, null)
        shadowOf(home).receiveResult(again, CardIOActivity.RESULT_CARD_INFO,
            Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT, card))
        assertEquals("4111111111111111", form.etCardNumber.text.toString().replace(" ", ""))
        assertEquals("11/30", form.etExp.text.toString())
    }
}

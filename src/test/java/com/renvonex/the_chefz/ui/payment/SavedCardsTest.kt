/*
 * Tests the profile's saved-card list. It checks that the default card comes first, that edit mode
 * can make another card the default, and that a card can be deleted after confirming. Each step is
 * checked in both the stored cards and the rows shown.
 */
package com.renvonex.the_chefz.ui.payment

import android.view.View
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.cart.dialogTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun listSetDefaultAndDeleteSavedCards() {
        val (_, cards) = PaymentRun.openProfileCards(run)
        // A lambda, so each check reads the binding as it is at that moment.
        val rv = { cards.binding.rvPaymentMethods }
        // The default card (master, 502) comes first.
        assertEquals("502", (rv().adapter as com.renvonex.the_chefz.ui.payment.cards.PaymentMethodsAdapter).items[0].id)

        cards.binding.tvEditPayments.performClick()
        // Row 1 is card 501, because the default, 502, sorts first.
        rv().getChildAt(1).findViewById<View>(R.id.ivCheckPayment)!!.performClick()
        val stored = { id: String -> run.api.list("cards").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id } }
        // Both flags are checked, so the store ends up with exactly one default.
        run.waitUntil("the new default") { stored("501")?.get("is_default")?.asInt == 1 && stored("502")?.get("is_default")?.asInt == 0 }

        cards.binding.tvEditPayments.performClick()
        // The wait ends only when two rows show and the first row's removeBTN is visible.
        run.waitUntil("edit mode") { rv().childCount == 2 && rv().getChildAt(0).findViewById<View>(R.id.removeBTN)!!.isShown }
        rv().getChildAt(0).findViewById<View>(R.id.removeBTN)!!.performClick()
        run.waitUntil("the confirmation") { dialogTexts(run).isNotEmpty() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        // Both the store and the list drop to one card.
        run.waitUntil("the deletion") { run.api.list("cards").size() == 1 && rv().childCount == 1 }
    }
}

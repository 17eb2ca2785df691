/*
 * Robolectric tests of the donate screens, which check both what the screen shows and the records
 * in the fake API held by `AppRun`. Each test logs in, launches `DonateActivity` and waits on its
 * fragments before acting. It then reads the changed wallets, campaigns and donations back from
 * `run.api`. The cases covered are a wallet donation from the campaign list, a card donation that
 * stops at the payment screen or is paid through it, and when the Donate button is enabled.
 */
package com.renvonex.the_chefz.ui.donate

import android.content.Intent
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.ui.donate.bottomsheet.DonationBottomSheet
import com.renvonex.the_chefz.ui.donate.details.DonateDetailsFragment
import com.renvonex.the_chefz.ui.donate.home.DonateHomeFragment
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.payment.PaymentRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DonateActivityTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own `AppRun` and fake
     * data.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /**
     * The details screen loads its campaign after it attaches, and its binding is null before its
     * view exists, so this waits on the shown title and not on the fragment alone.
     */
    private fun details(donate: DonateActivity): DonateDetailsFragment {
        run.waitUntil("the campaign") {
            donate.supportFragmentManager.fragments.filterIsInstance<DonateDetailsFragment>().firstOrNull()?.binding?.titleTV?.text == "Iftar meals"
        }
        return donate.supportFragmentManager.fragments.filterIsInstance<DonateDetailsFragment>().first()
    }

    /**
     * These read the first record afresh on each call, so an assertion sees the values after a
     * donation.
     */
    private fun campaign() = run.api.list("donationCampaigns")[0].asJsonObject
    private fun wallet() = run.api.list("wallets")[0].asJsonObject

    @Test
    fun donateFromTheWalletThroughTheCampaignList() {
        run.logIn()
        val donate = run.launch(DonateActivity::class.java)
        val home = donate.supportFragmentManager.fragments.filterIsInstance<DonateHomeFragment>().first()
        // Both the count and the shown title are needed: the count alone can be right before any
        // row is bound.
        run.waitUntil("the campaigns") { home.binding.rv.adapter?.itemCount == 2 && run.texts(donate).contains("Iftar meals") }

        // The first laid-out row; `details()` fails unless it opens the campaign titled "Iftar
        // meals".
        home.binding.rv.getChildAt(0).performClick()
        val details = details(donate)
        details.binding.etAmount.setText("50")
        details.binding.rbWallet.performClick()
        assertTrue(details.binding.donateBtn.isEnabled)
        details.binding.donateBtn.performClick()
        run.waitUntil("the thank-you sheet") { details.childFragmentManager.fragments.any { it is DonationBottomSheet } }
        assertEquals("75.50", wallet().get("credit").asString)
        // The campaign raised 250 before (see the card test), so 250 + 50 gives "300.00".
        assertEquals("300.00", campaign().get("raised_amount").asString)
        assertEquals("paid", run.api.list("donations")[0].asJsonObject.get("status").asString)

        // Turning the phone with the thank-you sheet up: the screen comes back, without the sheet.
        donate.recreate()
        var turned: DonateActivity? = null
        run.waitUntil("the turned screen") {
            // `singleOrNull` gives null while zero or two activities are resumed, and the identity
            // check skips the old instance, so the wait ends only on the recreated screen.
            turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).singleOrNull() as DonateActivity?
            turned != null && turned !== donate
        }
        run.waitUntil("the sheet closed") {
            turned!!.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is DonationBottomSheet }
        }
    }

    /** Sara donates 20 by Visa to the campaign that a donation link or push opens itself: the payment screen, once up. */
    private fun donateTwentyByVisa(): Pair<DonateDetailsFragment, PayNowFragment> {
        run.logIn()
        // The campaign id in the intent opens its details directly, with no list in between.
        val donate = run.launch(DonateActivity::class.java, Intent(run.app, DonateActivity::class.java).putExtra("id", 21))
        val details = details(donate)
        details.binding.etAmount.setText("20")
        details.binding.rbVisa.performClick()
        details.binding.donateBtn.performClick()
        run.waitUntil("the payment screen") { donate.supportFragmentManager.fragments.any { it is PayNowFragment && it.isResumed } }
        return details to donate.supportFragmentManager.fragments.filterIsInstance<PayNowFragment>().first()
    }

    @Test
    fun donateByCardContinuesToPayment() {
        val (_, pay) = donateTwentyByVisa()
        // The payment screen gets the donation's id 1 and the donation flag, not a food order.
        assertEquals(1, pay.arguments?.getInt("ORDER_ID"))
        assertTrue(pay.arguments!!.getBoolean("PAY_FOR_DONATION"))
        // Not paid yet: the campaign has not moved.
        assertEquals("pending", run.api.list("donations")[0].asJsonObject.get("status").asString)
        assertEquals("250", campaign().get("raised_amount").asString)
    }

    @Test
    fun aDonationByCardIsPaidAndRaisesItsCampaign() {
        // Set before the flow starts, so the payment screen opened later uses it.
        PaymentRun.quickPolling()
        val (details, pay) = donateTwentyByVisa()
        PaymentRun.payNowBySavedCard(run, details.requireActivity(), pay)
        PaymentRun.waitForResult(run, "the thank-you sheet") { details.childFragmentManager.fragments.any { it is DonationBottomSheet } }
        assertEquals("paid", run.api.list("donations")[0].asJsonObject.get("status").asString)
        // 250 raised before plus the 20 paid gives "270.00".
        assertEquals("270.00", campaign().get("raised_amount").asString)
    }

    @Test
    fun donateNeedsATypeAnAmountWithinTheWalletAndALogin() {
        run.logIn()
        val donate = run.launch(DonateActivity::class.java, Intent(run.app, DonateActivity::class.java).putExtra("id", 21))
        val details = details(donate)
        // With no payment type chosen the button stays off even before any amount.
        assertFalse(details.binding.donateBtn.isEnabled)
        details.binding.rbWallet.performClick()
        assertFalse("no amount yet", details.binding.donateBtn.isEnabled)
        details.binding.etAmount.setText("30")
        assertTrue(details.binding.donateBtn.isEnabled)
        // More than the wallet holds: the wallet is dropped, and Donate waits for another choice.
        details.binding.etAmount.setText("200")
        // An amount of 200 disables the wallet choice itself, while 30 kept it usable.
        assertFalse(details.binding.rbWallet.isEnabled)
        assertFalse(details.binding.donateBtn.isEnabled)

        // A guest is sent to log in.
        run.prefs.loginStatus = false
        details.binding.rbMada.performClick()
        details.binding.donateBtn.performClick()
        // Robolectric records the intents the app starts; the next one must target the login
        // screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(run.app).nextStartedActivity.component?.className)
        assertTrue(donate.isFinishing)
        // The guest's tap creates no donation record.
        assertEquals(0, run.api.list("donations").size())
    }
}

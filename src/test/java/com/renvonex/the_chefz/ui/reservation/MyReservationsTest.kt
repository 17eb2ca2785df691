/*
 * Drives the reservation details screen under Robolectric against AppRun's backend, whose JSON
 * state the test reads directly to see what the app changed. Each test logs in before it runs and
 * closes the run afterwards. The single test opens HomeActivity with a booking id and waits for
 * MyReservationDetailsFragment to load that booking. It then cancels the booking through two
 * dialogs and checks the stored status, the screen's status and buttons, and the wallet refund.
 */
package com.renvonex.the_chefz.ui.reservation

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.reservations.details.MyReservationDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyReservationsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own AppRun and
     * backend state.
     */
    private val run = AppRun()

    @Before
    fun logIn() {
        run.logIn()
    }

    @After
    fun tearDown() = run.close()

    private fun booking(id: String) = run.api.state.getAsJsonObject("reservation").getAsJsonArray("bookings")
        .map { it.asJsonObject }.first { it.get("id").asString == id }

    /**
     * Reads user 1's wallet credit. If that user has no wallet, it returns 0.0 instead of
     * throwing, so the refund check still compares numbers.
     */
    private fun walletCredit() = run.api.list("wallets").map { it.asJsonObject }
        .firstOrNull { it.get("userId").asInt == 1 }?.get("credit")?.asString?.toDouble() ?: 0.0

    /** Clicks a button of the dialog shown last (MyDialogHelper's layout). */
    private fun clickDialog(id: Int) {
        // Waits for a showing dialog that also contains [id], so a dialog without that button is
        // never clicked; the !! below relies on this wait.
        run.waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(id) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    }

    @Test
    fun detailsThenCancelReturnsThePaymentToTheWallet() {
        // As ReservationActivity opens a new booking: HomeActivity with its id.
        val home = run.launch(HomeActivity::class.java, Intent(run.app, HomeActivity::class.java).putExtra("NewReservationID", "501"))
        // The fragment loads its booking asynchronously; a non-null item marks the end of that
        // load, and binding is read only after it.
        run.waitUntil("the details") {
            (home.supportFragmentManager.fragments.lastOrNull { it is MyReservationDetailsFragment } as MyReservationDetailsFragment?)
                ?.item != null
        }
        val details = home.supportFragmentManager.fragments.last { it is MyReservationDetailsFragment } as MyReservationDetailsFragment
        val b = details.binding
        assertEquals("Umm Khalid Kitchen", b.tvResName.text.toString())
        assertEquals("R-501", b.tvResNo.text.toString())
        assertEquals("Confirmed", b.tvStatus.text.toString())
        assertEquals(View.VISIBLE, b.BtnCancelReservation.visibility)
        assertEquals(View.VISIBLE, b.BtnEditReservation.visibility)

        // The credit is read before cancelling so the check is relative: a credit of X must become
        // X + 120 after the 120 SR booking is cancelled.
        val creditBefore = walletCredit()
        b.BtnCancelReservation.performClick()
        // This confirm answers the cancel question; the confirm further down closes the refund
        // notice, which starts the reload.
        clickDialog(R.id.btnConfirm)
        // Paid: the refund notice, then the reload shows the new status.
        val notice = home.getString(R.string.amount_return_to_wallet_alert, "120")
        // The expected text is built from the same format string with "120", so the wait ends only
        // when the app has put the paid amount into the notice.
        run.waitUntil("the refund notice") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == notice }
        // The backend has already stored the new status code while the notice is still open,
        // before the screen reloads.
        assertEquals("3", booking("501").get("statusCode").asString)
        clickDialog(R.id.btnConfirm)
        run.waitUntil("the cancelled status") { b.tvStatus.text.toString() == "Cancelled" }
        assertEquals(creditBefore + 120, walletCredit(), 0.001)
        assertEquals(View.GONE, b.BtnCancelReservation.visibility)
    }
}

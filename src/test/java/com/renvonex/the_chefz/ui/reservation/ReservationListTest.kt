/*
 * Tests the reservation tabs of the orders screen in HomeActivity, opened with the
 * OpenMyReservations extra. fragments() flattens nested fragment managers, so the helpers can find
 * the MyOrdersItemsFragment tabs and the PayNowFragment sheet wherever they are hosted. list()
 * waits until a tab's RecyclerView holds the expected number of rows. inRow() scrolls until a
 * row's holder is bound. The test pays booking 502 from the wallet, relaunches HomeActivity,
 * switches to the past tab and calls the car for booking 503, checking both the UI and the backend
 * JSON.
 */
package com.renvonex.the_chefz.ui.reservation

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersFragment
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersItemsFragment
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** My reservations' list: paying a booking that waits for its payment, and calling the car after a visit. */
@RunWith(RobolectricTestRunner::class)
class ReservationListTest {
    /**
     * Each test method gets a new instance and so its own AppRun.
     */
    private val run = AppRun()

    @Before
    fun logIn() {
        // The login comes first, then the language and the city are written into preferences
        // before any screen is launched.
        run.logIn()
        // The user chose English on first start.
        run.app.getSharedPreferences(run.app.packageName, 0).edit().putString("language", "en").commit()
        // The payment's analytics event reads the chosen city.
        run.prefs.city = run.api.list("cities")[0].toString()
    }

    @After
    fun tearDown() = run.close()

    /**
     * first throws NoSuchElementException when the id is absent, which fails the test at that
     * check.
     */
    private fun booking(id: String) = run.api.state.getAsJsonObject("reservation").getAsJsonArray("bookings")
        .map { it.asJsonObject }.first { it.get("id").asString == id }

    /**
     * Depth-first walk: each fragment is followed by everything in its childFragmentManager, so
     * fragments nested inside others are found too.
     */
    private fun fragments(home: HomeActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return home.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /** The reservations list of [tab] (upcoming or past) once its rows show, as HomeActivity opens it after a booking. */
    private fun list(home: HomeActivity, tab: Int, rows: Int): RecyclerView {
        // The RecyclerView is held outside the lambda, so the match from the wait's last
        // successful poll is returned.
        var rv: RecyclerView? = null
        run.waitUntil("the reservations of tab $tab") {
            // The filter picks the items fragment whose main tab is RESERVATION, whose sub-tab is
            // the one asked for and whose view exists, leaving out other item lists.
            rv = fragments(home).filterIsInstance<MyOrdersItemsFragment>()
                .firstOrNull { it.mCurrentMainTab == MyOrdersFragment.RESERVATION && it.mCurrentTab == tab && it.view != null }?.binding?.rvItems
            // It requires the adapter count to equal rows and at least one laid-out child. A list
            // that is empty or only partly loaded keeps the wait going.
            rv?.let { it.adapter?.itemCount == rows && it.childCount > 0 } == true
        }
        return rv!!
    }

    /** The view [id] of row [index]. */
    private fun inRow(rv: RecyclerView, index: Int, id: Int): View {
        var view: View? = null
        // It scrolls on every poll because a view holder exists only for a laid-out row;
        // findViewHolderForAdapterPosition gives null until that row is bound.
        run.waitUntil("row $index") { rv.scrollToPosition(index); view = rv.findViewHolderForAdapterPosition(index)?.itemView?.findViewById(id); view != null }
        return view!!
    }

    /**
     * The cast to Dialog? makes the platform result nullable, so when no dialog has been shown the
     * function returns null instead of throwing.
     */
    private fun dialogText(id: Int): String? = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun payAWaitingBookingFromTheWalletThenCallTheCarOfAPastVisit() {
        var home = run.launch(HomeActivity::class.java, Intent(run.app, HomeActivity::class.java).putExtra("OpenMyReservations", true))
        // Upcoming: 501 (paid) and 502 (80 SR, not paid yet): only 502 offers "Pay now".
        val upcoming = list(home, MyOrdersItemsFragment.UPCOMMING, 2)
        assertEquals("10 May 2030", (inRow(upcoming, 0, R.id.reservationDateTV) as TextView).text.toString())
        // Booking 501 is already paid, so its row hides Pay now; row 1 (502) shows it and is
        // clicked next.
        assertEquals(View.GONE, inRow(upcoming, 0, R.id.tvPayNow).visibility)
        inRow(upcoming, 1, R.id.tvPayNow).performClick()
        var payNow: PayNowFragment? = null
        // isResumed is also required, so the sheet's buttons are clicked only after the sheet is
        // fully shown.
        run.waitUntil("the payment sheet") { payNow = fragments(home).filterIsInstance<PayNowFragment>().firstOrNull { it.view != null && it.isResumed }; payNow != null }
        val wallet = payNow!!.binding.payWithLayout.rbWallet
        // isShown needs the view and all of its parents to be visible, so a hidden pay-with
        // section fails here.
        assertTrue(wallet.isShown && wallet.isEnabled)
        wallet.performClick()
        payNow!!.binding.payBtn.performClick()
        run.waitUntil("the success dialog") { dialogText(R.id.tvMessage) == home.getString(R.string.payment_successfully) }
        assertTrue(booking("502").get("isPaid").asBoolean)
        // The stored credit is compared as text, so both the amount after paying 80 SR and its
        // two-decimal form must match.
        assertEquals("45.50", run.api.list("wallets").map { it.asJsonObject }.first { it.get("userId").asInt == 1 }.get("credit").asString)
        // Ok closes the screen that the booking was paid from.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        // Confirming the success dialog finishes HomeActivity, which is why a new one is launched
        // below.
        assertTrue(home.isFinishing)

        // Past: 503 at a venue with valet parking offers "Call the car".
        home = run.launch(HomeActivity::class.java, Intent(run.app, HomeActivity::class.java).putExtra("OpenMyReservations", true))
        // The upcoming list is waited on first because the tabs' host fragment is reached as that
        // list's parent.
        list(home, MyOrdersItemsFragment.UPCOMMING, 2)
        val tabs = fragments(home).filterIsInstance<MyOrdersItemsFragment>()
            .first { it.mCurrentMainTab == MyOrdersFragment.RESERVATION && it.mCurrentTab == MyOrdersItemsFragment.UPCOMMING }.requireParentFragment()
        run.waitUntil("the reservations' tabs") { tabs.view != null && tabs.isResumed }
        tabs.requireView().findViewById<View>(R.id.rbPast)!!.performClick()
        val past = list(home, MyOrdersItemsFragment.PREVIOUS, 1)
        inRow(past, 0, R.id.tvCallCar).performClick()
        // The call-car notice uses tvMsg, not the tvMessage id of the payment dialog.
        run.waitUntil("the call-car notice") { dialogText(R.id.tvMsg) == home.getString(R.string.call_car_msg) }
        // The backend records the call on booking 503, showing the click reached the server.
        assertTrue(booking("503").get("carCalled").asBoolean)
    }
}

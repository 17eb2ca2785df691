package com.renvonex.the_chefz.ui.home.orders

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.details.ui.NewOrderDetailsFragment
import com.renvonex.the_chefz.ui.home.orders.details.ui.contactdriver.ContactDriverBottomSheet
import com.renvonex.the_chefz.ui.home.orders.details.ui.pickupdetails.PickupDetailsBottomSheet
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersItemsFragment
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 7, jobs 4 and 5: contacting the driver / pickup details from the order details, and paying an order. */
@RunWith(RobolectricTestRunner::class)
class OrderContactAndPayTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** Sara (user 1), logged in earlier, opens the orders tab; her upcoming list once its 3 rows show. */
    private fun upcoming(): Pair<HomeActivity, MyOrdersItemsFragment> {
        run.prefs.setLanguageStatus(true)
        run.logIn()
        val home = run.launch(HomeActivity::class.java)
        home.binding.bottomNav.selectedItemId = R.id.nav_item_orders
        run.waitUntil("the orders tab") { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is OrdersFragmentB }
        var page: MyOrdersItemsFragment? = null
        run.waitUntil("3 rows") {
            page = fragments(home).filterIsInstance<MyOrdersItemsFragment>()
                .firstOrNull { it.mCurrentTab == MyOrdersItemsFragment.UPCOMMING && it.mCurrentMainTab == 0 && it.view != null }
            page?.binding?.rvItems?.let { rv -> rv.adapter?.itemCount == 3 && rv.childCount > 0 } == true
        }
        return home to page!!
    }

    private fun fragments(home: HomeActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return home.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    private inline fun <reified T : Fragment> shown(home: HomeActivity): T {
        var found: T? = null
        run.waitUntil(T::class.java.simpleName) { found = fragments(home).filterIsInstance<T>().firstOrNull { it.view != null && it.isResumed }; found != null }
        return found!!
    }

    private fun row(rv: RecyclerView, index: Int): View {
        rv.scrollToPosition(index)
        var view: View? = null
        run.waitUntil("row $index") { view = rv.findViewHolderForAdapterPosition(index)?.itemView; view != null }
        return view!!
    }

    /** The view [id] in the first row of [rv] that holds one, scrolling through the rows. */
    private fun viewInRows(rv: RecyclerView, id: Int): View {
        var found: View? = null
        run.waitUntil("a row with ${rv.resources.getResourceEntryName(id)}") {
            found = (0 until (rv.adapter?.itemCount ?: 0)).asSequence()
                .mapNotNull { i -> rv.scrollToPosition(i); rv.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(id) }
                .firstOrNull { it.visibility == View.VISIBLE }
            found != null
        }
        return found!!
    }

    private fun order(id: Int) = run.api.list("orders").map { it.asJsonObject }.first { it.get("id").asInt == id }

    @Test
    fun contactTheDriverAndSeeThePickupDetails() {
        // The pickup order's chef shares the pickup instructions and a photo.
        order(103).addProperty("canShowChefAdditionalData", true)
        order(103).add("additionalLocationPhoto", JsonParser.parseString("""[{"id": 1, "chefId": 2, "base_url": "https://img.example", "path": "gate.jpg"}]"""))
        val (home, upcoming) = upcoming()

        // The order on its way: contact its driver, then call him.
        row(upcoming.binding.rvItems, 1).performClick()
        val details = shown<NewOrderDetailsFragment>(home)
        viewInRows(details.binding.mainRv, R.id.tvContactDriver).performClick()
        val contact = shown<ContactDriverBottomSheet>(home)
        assertEquals("Khalid", contact.requireView().findViewById<TextView>(R.id.tvDriverName)!!.text.toString())
        contact.requireView().findViewById<View>(R.id.tvCallDriver)!!.performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:0500000107", call.data.toString())
        run.waitUntil("the sheet to close") { home.supportFragmentManager.fragments.none { it is ContactDriverBottomSheet } }

        // The pickup order: its pickup details.
        home.onBackPressedDispatcher.onBackPressed()
        row(shown<MyOrdersItemsFragment>(home).binding.rvItems, 0).performClick()
        run.waitUntil("the pickup order's details") { shown<NewOrderDetailsFragment>(home).vm.orderDetailObserver.value?.id == 103 }
        viewInRows(shown<NewOrderDetailsFragment>(home).binding.mainRv, R.id.more_pickup_details_button).performClick()
        val pickup = shown<PickupDetailsBottomSheet>(home)
        assertEquals("Second gate, ring the bell", pickup.requireView().findViewById<TextView>(R.id.tvPickupDetails)!!.text.toString())
        val photos = pickup.requireView().findViewById<RecyclerView>(R.id.rvPhotos)!!
        assertTrue(photos.isShown)
        assertEquals(1, photos.adapter!!.itemCount)
    }

    @Test
    fun payAnUnpaidOrderFromTheWallet() {
        // Sara's wallet holds 125.5; she chose her city earlier (the payment's analytics event reads it).
        run.prefs.city = run.api.list("cities")[0].toString()
        val (home, upcoming) = upcoming()
        // The accepted, unpaid order (85.00) offers "Pay now".
        val unpaid = row(upcoming.binding.rvItems, 2)
        unpaid.findViewById<View>(R.id.tvPay)!!.performClick()
        val payNow = shown<PayNowFragment>(home)
        val wallet = payNow.binding.payWithLayout.rbWallet
        assertTrue(wallet.isShown && wallet.isEnabled)
        assertTrue(wallet.text.toString(), wallet.text.contains("125.5"))
        wallet.performClick()
        payNow.binding.payBtn.performClick()

        var message: String? = null
        run.waitUntil("the success dialog") {
            message = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()
            !message.isNullOrEmpty()
        }
        assertEquals(home.getString(R.string.payment_successfully), message)
        assertTrue(order(101).get("isPaid").asBoolean)
        assertEquals("40.50", run.api.list("wallets")[0].asJsonObject.get("credit").asString)
    }
}

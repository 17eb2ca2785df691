package com.renvonex.the_chefz.ui.home.orders

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.cart.dialogTexts
import com.renvonex.the_chefz.ui.home.orders.details.ui.NewOrderDetailsFragment
import com.renvonex.the_chefz.ui.home.orders.details.ui.contactdriver.ContactDriverBottomSheet
import com.renvonex.the_chefz.ui.home.orders.details.ui.pickupdetails.PickupDetailsBottomSheet
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersItemsFragment
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import com.renvonex.the_chefz.ui.payment.PaymentRun
import com.renvonex.the_chefz.ui.payment.add_card.AddPaymentCardFragment
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Contacting the driver / pickup details from the order details, and paying an order. */
@RunWith(RobolectricTestRunner::class)
class OrderContactAndPayTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun contactTheDriverAndSeeThePickupDetails() {
        // The pickup order's chef shares the pickup instructions and a photo.
        run.order(103).addProperty("canShowChefAdditionalData", true)
        run.order(103).add("additionalLocationPhoto", JsonParser.parseString("""[{"id": 1, "chefId": 2, "base_url": "https://img.example", "path": "gate.jpg"}]"""))
        // The order on its way: contact its driver, then call him.
        val (home, details) = run.openUpcomingOrderDetails(1)
        run.viewInRows(details.binding.mainRv, R.id.tvContactDriver).performClick()
        val contact = run.resumedFragment<ContactDriverBottomSheet>(home)
        assertEquals("Khalid", contact.requireView().findViewById<TextView>(R.id.tvDriverName)!!.text.toString())
        contact.requireView().findViewById<View>(R.id.tvCallDriver)!!.performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:0500000107", call.data.toString())
        run.waitUntil("the sheet to close") { home.supportFragmentManager.fragments.none { it is ContactDriverBottomSheet } }

        // The pickup order: its pickup details.
        home.onBackPressedDispatcher.onBackPressed()
        run.row(run.resumedFragment<MyOrdersItemsFragment>(home), 0).performClick()
        run.waitUntil("the pickup order's details") { run.resumedFragment<NewOrderDetailsFragment>(home).vm.orderDetailObserver.value?.id == 103 }
        run.viewInRows(run.resumedFragment<NewOrderDetailsFragment>(home).binding.mainRv, R.id.more_pickup_details_button).performClick()
        val pickup = run.resumedFragment<PickupDetailsBottomSheet>(home)
        assertEquals("Second gate, ring the bell", pickup.requireView().findViewById<TextView>(R.id.tvPickupDetails)!!.text.toString())
        val photos = pickup.requireView().findViewById<RecyclerView>(R.id.rvPhotos)!!
        assertTrue(photos.isShown)
        assertEquals(1, photos.adapter!!.itemCount)
    }

    @Test
    fun payAnUnpaidOrderFromTheWallet() {
        // Sara's wallet holds 125.5; she chose her city earlier (the payment's analytics event reads it).
        run.prefs.city = run.api.list("cities")[0].toString()
        val (home, upcoming) = run.openUpcomingOrders()
        // The accepted, unpaid order (85.00) offers "Pay now".
        val unpaid = run.row(upcoming, 2)
        unpaid.findViewById<View>(R.id.tvPay)!!.performClick()
        val payNow = run.resumedFragment<PayNowFragment>(home)
        // Mada: Sara's only card is a Visa, so the add-card screen opens, showing the order's total and no error.
        // (Tapped before her cards arrive, the app opens the plain add-card screen, without the total.)
        run.waitUntil("Sara's cards") { payNow.originalListPaymentCardItem.isNotEmpty() }
        payNow.binding.payWithLayout.madaRadio.performClick()
        val cards = run.next() as PaymentCardsActivity
        val form = cards.supportFragmentManager.fragments.filterIsInstance<AddPaymentCardFragment>().first().binding
        assertEquals("85.00 SR", form.totalOrderPriceTV.text.toString())
        assertTrue(form.containerTotalOrder.isShown && !form.madaCardErrorTV.isShown)
        val wallet = payNow.binding.payWithLayout.rbWallet
        assertTrue(wallet.isShown && wallet.isEnabled)
        assertTrue(wallet.text.toString(), wallet.text.contains("125.5"))
        wallet.performClick()
        payNow.binding.payBtn.performClick()

        assertEquals(home.getString(R.string.payment_successfully), run.dialogMessage())
        assertTrue(run.order(101).get("isPaid").asBoolean)
        assertEquals("wallet", run.order(101).getAsJsonObject("paymentMethod").get("paymentTypeKey").asString)
        assertEquals("40.50", run.api.list("wallets")[0].asJsonObject.get("credit").asString)
        // Ok closes the payment screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("the orders again") { home.allFragments().none { it is PayNowFragment && it.isAdded } }
    }

    @Test
    fun payAnUnpaidOrderWithASavedCard() {
        run.prefs.city = run.api.list("cities")[0].toString()
        PaymentRun.quickPolling()
        // The accepted, unpaid order (85.00): Pay now, by Sara's default card.
        val (home, upcoming) = run.openUpcomingOrders()
        run.row(upcoming, 2).findViewById<View>(R.id.tvPay)!!.performClick()
        PaymentRun.payNowBySavedCard(run, home, run.resumedFragment<PayNowFragment>(home))
        PaymentRun.waitForResult(run, "the success dialog") { dialogTexts(run).contains(home.getString(R.string.payment_successfully)) }
        assertTrue(run.order(101).get("isPaid").asBoolean)
    }

    @Test
    fun payNowFromAnOrdersDetailsOffersTheWallet() {
        // Sara's wallet holds 125.5: Pay now in the details of her order on its way, unpaid, offers it.
        run.order(102).addProperty("isPaid", false)
        val (home, details) = run.openUpcomingOrderDetails(1)
        run.viewInRows(details.binding.mainRv, R.id.pay_order).performClick()
        val wallet = run.resumedFragment<PayNowFragment>(home).binding.payWithLayout.rbWallet
        run.waitUntil("the wallet") { wallet.isShown }
        assertTrue(wallet.isEnabled && wallet.text.contains("125.5"))
    }
}

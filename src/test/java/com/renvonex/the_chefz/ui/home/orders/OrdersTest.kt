package com.renvonex.the_chefz.ui.home.orders

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersFragment
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersItemsFragment
import android.app.Dialog
import com.renvonex.the_chefz.ui.home.cart.CartFragment
import com.renvonex.the_chefz.ui.home.orders.details.ui.NewOrderDetailsFragment
import com.renvonex.the_chefz.ui.home.orders.newOrders.rating.OrdersRatingFragment
import com.renvonex.the_chefz.ui.invoice.ShowInvoiceActivity
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** Sara (user 1), logged in earlier, opens the orders tab of the home screen. */
    private fun ordersTab(loggedIn: Boolean = true): HomeActivity {
        run.prefs.setLanguageStatus(true)
        if (loggedIn) run.logIn()
        val home = run.launch(HomeActivity::class.java)
        home.binding.bottomNav.selectedItemId = R.id.nav_item_orders
        run.waitUntil("the orders tab") { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is OrdersFragmentB }
        return home
    }

    /** The list page (upcoming or past) of the orders tab, once its rows are shown. */
    private fun list(home: HomeActivity, tab: Int, rows: Int): MyOrdersItemsFragment {
        var page: MyOrdersItemsFragment? = null
        run.waitUntil("$rows rows") {
            page = allFragments(home).filterIsInstance<MyOrdersItemsFragment>()
                .firstOrNull { it.mCurrentTab == tab && it.mCurrentMainTab == 0 && it.view != null }
            page?.binding?.rvItems?.let { rv -> rv.adapter?.itemCount == rows && rv.childCount > 0 } == true
        }
        return page!!
    }

    private fun allFragments(home: HomeActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return home.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    private fun row(page: MyOrdersItemsFragment, index: Int): View {
        val rv = page.binding.rvItems
        rv.scrollToPosition(index)
        var view: View? = null
        run.waitUntil("row $index") { view = rv.findViewHolderForAdapterPosition(index)?.itemView; view != null }
        return view!!
    }
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id)!!.isShown

    @Test
    fun listMyUpcomingAndPastOrders() {
        val home = ordersTab()
        val upcoming = list(home, MyOrdersItemsFragment.UPCOMMING, 3)
        // Newest first: the pickup order being cooked, the order on its way, the accepted unpaid one.
        val first = row(upcoming, 0)
        assertEquals("Chef Faisal", first.text(R.id.tvChefName))
        assertEquals(home.getString(R.string.preparing_), first.text(R.id.tvStatus))
        assertEquals("40.00 " + home.getString(R.string._sr), first.text(R.id.tvOrderCost))
        assertEquals("100103", first.text(R.id.tvOrderNumber))
        assertTrue(first.shown(R.id.tvTrack))
        assertTrue(!first.shown(R.id.tvRate))

        (upcoming.parentFragment as MyOrdersFragment).binding.rbPast.performClick()
        val past = list(home, MyOrdersItemsFragment.PREVIOUS, 2)
        val delivered = row(past, 0)
        assertEquals(home.getString(R.string.delivered), delivered.text(R.id.tvStatus))
        assertTrue(delivered.shown(R.id.tvRate) && delivered.shown(R.id.tvReorder))
        assertEquals(home.getString(R.string.cancelled), row(past, 1).text(R.id.tvStatus))
    }

    private inline fun <reified T : Fragment> shown(home: HomeActivity): T {
        var found: T? = null
        run.waitUntil(T::class.java.simpleName) { found = allFragments(home).filterIsInstance<T>().firstOrNull { it.view != null && it.isResumed }; found != null }
        return found!!
    }

    private fun order(id: Int) = run.api.list("orders").map { it.asJsonObject }.first { it.get("id").asInt == id }

    /** The message of the dialog on screen, once one with a message shows. */
    private fun dialogMessage(): String {
        var text: String? = null
        run.waitUntil("a dialog") {
            text = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()
            !text.isNullOrEmpty()
        }
        return text!!
    }

    private fun confirmDialog() {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("the dialog to close") { !dialog.isShowing }
    }

    @Test
    fun seeAnOrdersDetails() {
        val home = ordersTab()
        val upcoming = list(home, MyOrdersItemsFragment.UPCOMMING, 3)
        row(upcoming, 1).performClick()
        val details = shown<NewOrderDetailsFragment>(home)
        run.waitUntil("the order's dishes") { details.binding.dishesRv.adapter?.itemCount == 1 }
        val texts = run.texts(home)
        // Dishes, the payment summary, the driver and the status timeline.
        assertTrue(texts.toString(), texts.any { it.contains("Jareesh") })
        assertTrue(texts.toString(), texts.any { it.contains("60.00") })
        assertTrue(texts.toString(), texts.contains("Khalid"))
        assertTrue(details.binding.mainRv.adapter!!.itemCount > 0)
    }

    @Test
    fun rateADeliveredOrder() {
        val home = ordersTab()
        (list(home, MyOrdersItemsFragment.UPCOMMING, 3).parentFragment as MyOrdersFragment).binding.rbPast.performClick()
        val past = list(home, MyOrdersItemsFragment.PREVIOUS, 2)
        row(past, 0).findViewById<View>(R.id.tvRate)!!.performClick()
        val rating = shown<OrdersRatingFragment>(home)
        run.waitUntil("the dishes to rate") { rating.binding.rvDishRating.adapter?.itemCount == 3 && rating.binding.rvDishRating.childCount > 0 }

        // No stars for the chef: refused.
        rating.binding.buttonSave.performClick()
        assertEquals(home.getString(R.string.please_add_rating), dialogMessage())
        assertTrue(rating.binding.tvRateValidations.isShown)
        confirmDialog()

        // A comment on a dish that has no stars: refused.
        rating.binding.ratingBar.rating = 4f
        val dish = rating.binding.rvDishRating.getChildAt(0)
        dish.findViewById<android.widget.EditText>(R.id.etDishReview)!!.setText("cold")
        rating.binding.buttonSave.performClick()
        assertEquals(home.getString(R.string.you_cannot_add_a_comment_without_rating_the_dish), dialogMessage())
        confirmDialog()

        // Three stars, given as the user gives them (the adapter keeps only the user's ratings).
        val stars = dish.findViewById<android.widget.RatingBar>(R.id.ratingBarDish)!!
        repeat(3) { stars.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT)) }
        rating.binding.editTextReview.setText("Tasty")
        rating.binding.buttonSave.performClick()
        assertEquals(home.getString(R.string.rate_success), dialogMessage())
        val stored = order(104).getAsJsonObject("rating")
        assertEquals("4.0", stored.getAsJsonObject("chefRating").get("ratings").asString)
        val kabsa = stored.getAsJsonArray("dishRatings")[0].asJsonObject
        assertEquals(stars.rating, kabsa.get("ratings").asFloat, 0f)
        assertTrue(stars.rating > 0f)
        assertEquals("cold", kabsa.get("review_details").asString)
    }

    @Test
    fun reorderAPastOrderAfterDeletingTheCart() {
        // A cart that is not empty must be deleted first (1204).
        run.api.list("carts").add(com.google.gson.JsonParser.parseString("""{"userId": 1, "cartId": 9, "chefId": 2, "items": [{"itemId": 1, "dishId": 3, "qty": 1}]}"""))
        val home = ordersTab()
        (list(home, MyOrdersItemsFragment.UPCOMMING, 3).parentFragment as MyOrdersFragment).binding.rbPast.performClick()
        val past = list(home, MyOrdersItemsFragment.PREVIOUS, 2)
        row(past, 0).findViewById<View>(R.id.tvReorder)!!.performClick()
        assertTrue(dialogMessage().contains(home.getString(R.string.reorder_delete_cart_confirmation)))
        confirmDialog()
        shown<CartFragment>(home)
        val cart = run.api.list("carts").map { it.asJsonObject }.single { it.get("userId").asInt == 1 }
        assertEquals(listOf(1, 2, 4), cart.getAsJsonArray("items").map { it.asJsonObject.get("dishId").asInt })
    }

    @Test
    fun viewTheInvoiceOfADeliveredOrder() {
        val home = ordersTab()
        (list(home, MyOrdersItemsFragment.UPCOMMING, 3).parentFragment as MyOrdersFragment).binding.rbPast.performClick()
        row(list(home, MyOrdersItemsFragment.PREVIOUS, 2), 0).performClick()
        val details = shown<NewOrderDetailsFragment>(home)
        run.waitUntil("the invoice button") { details.binding.invoiceBTN.isShown }
        details.binding.invoiceBTN.performClick()
        val invoice = run.next() as ShowInvoiceActivity
        val url = shadowOf(invoice.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(run.api.baseUrl + "order-invoice/view/100104", url)
    }

    @Test
    fun cancelAnOrderWithAReason() {
        val home = ordersTab()
        row(list(home, MyOrdersItemsFragment.UPCOMMING, 3), 2).performClick()
        val details = shown<NewOrderDetailsFragment>(home)
        run.waitUntil("the cancel button") { details.binding.cancelAction.isShown }
        details.binding.cancelAction.performClick()
        val cancel = shown<CancelOrderFragment>(home)

        // No reason, then "other" without text: refused.
        cancel.binding.buttonCancel.performClick()
        assertEquals(home.getString(R.string.please_select_cancel_reason), dialogMessage())
        confirmDialog()
        cancel.binding.radio4.performClick()
        cancel.binding.buttonCancel.performClick()
        assertEquals(home.getString(R.string.please_add_cancel_reason), dialogMessage())
        confirmDialog()

        cancel.binding.editOtherReason.setText("Ordered by mistake")
        cancel.binding.buttonCancel.performClick()
        assertEquals(home.getString(R.string.sure_to_cancel), dialogMessage())
        confirmDialog()
        assertEquals(home.getString(R.string.order_cancel_success), dialogMessage())
        assertEquals(2, order(101).get("statusCode").asInt)
        assertEquals("Ordered by mistake", order(101).getAsJsonArray("cancelReason")[0].asJsonObject.get("reason_text").asString)
    }

    @Test
    fun cancellingAnOrderTheChefAcceptedOffersContactUs() {
        order(101).addProperty("canCancel", "true")
        val home = ordersTab()
        row(list(home, MyOrdersItemsFragment.UPCOMMING, 3), 2).performClick()
        val details = shown<NewOrderDetailsFragment>(home)
        run.waitUntil("the cancel button") { details.binding.cancelAction.isShown }
        // Meanwhile the chef accepted it.
        order(101).addProperty("canCancel", "false")
        details.binding.cancelAction.performClick()
        val cancel = shown<CancelOrderFragment>(home)
        cancel.binding.radio1.performClick()
        cancel.binding.buttonCancel.performClick()
        dialogMessage()
        confirmDialog()
        assertEquals(home.getString(R.string.the_order_is_accepted_by_the_chef_if_you_still_want_to_cancel_you_can), dialogMessage())
        assertEquals(3, order(101).get("statusCode").asInt)
    }

    @Test
    fun aGuestIsAskedToLogIn() {
        val home = ordersTab(loggedIn = false)
        val orders = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as OrdersFragmentB
        assertTrue(orders.binding.layoutLoginFirst.isShown)
        orders.binding.dialogLoginFirst.btnLogin.performClick()
        assertEquals(com.renvonex.the_chefz.ui.login.LoginActivity::class.java, run.next().javaClass)
    }

    @Test
    fun pickUpAReadyPickupOrder() {
        val home = ordersTab()
        val upcoming = list(home, MyOrdersItemsFragment.UPCOMMING, 3)
        val pickup = row(upcoming, 0)
        assertEquals(home.getString(R.string.pickup_success), pickup.text(R.id.tvPay))
        pickup.findViewById<View>(R.id.tvPay)!!.performClick()
        run.waitUntil("the order picked up") { order(103).get("statusCode").asInt == 7 }
        val orders = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as OrdersFragmentB
        run.waitUntil("the picked-up banner") { orders.binding.notifyPickedUp.isShown }
        list(home, MyOrdersItemsFragment.UPCOMMING, 2)
    }
}

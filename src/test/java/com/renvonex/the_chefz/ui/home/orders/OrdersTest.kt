/*
 * Robolectric tests that drive the orders tab of HomeActivity through AppRun and the shared order
 * helpers, then check both the screen and the JSON orders and carts kept in run.api. Tests that
 * change order data do so before opening a screen, so the list or details load the edited order.
 * Each flow follows the same order: open the tab, wait for the list's rows, click a row or button,
 * wait for the resumed fragment or dialog, and close dialogs through btnConfirm. Most waits go
 * through run.waitUntil, because loads and fragment transactions finish later on the main looper.
 */
package com.renvonex.the_chefz.ui.home.orders

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersFragment
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersItemsFragment
import com.renvonex.the_chefz.ui.home.cart.CartFragment
import com.renvonex.the_chefz.ui.home.orders.details.ui.NewOrderDetailsFragment
import com.renvonex.the_chefz.ui.home.orders.newOrders.rating.OrdersRatingFragment
import com.renvonex.the_chefz.ui.invoice.ShowInvoiceActivity
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * JUnit builds a new instance of this class for each test method, so every test gets its own
     * AppRun, and tearDown closes it afterwards.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /**
     * Both helpers fail with a NullPointerException if the row lacks the id. isShown also needs
     * every ancestor to be visible, which is stricter than checking visibility alone.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id)!!.isShown

    @Test
    fun listMyUpcomingAndPastOrders() {
        // openUpcomingOrders waits for exactly three rows by default, so the row checks below
        // assume the upcoming list holds three orders.
        val (home, upcoming) = run.openUpcomingOrders()
        // Newest first: the pickup order being cooked, the order on its way, the accepted unpaid one.
        val first = run.row(upcoming, 0)
        assertEquals("Chef Faisal", first.text(R.id.tvChefName))
        assertEquals(home.getString(R.string.preparing_), first.text(R.id.tvStatus))
        assertEquals("40.00 " + home.getString(R.string._sr), first.text(R.id.tvOrderCost))
        assertEquals("100103", first.text(R.id.tvOrderNumber))
        assertTrue(first.shown(R.id.tvTrack))
        // The rate action is hidden on an upcoming row. Compare the delivered past row, where both
        // rate and reorder show.
        assertTrue(!first.shown(R.id.tvRate))

        (upcoming.parentFragment as MyOrdersFragment).binding.rbPast.performClick()
        // ordersList finds the page whose mCurrentTab is PREVIOUS and waits until its adapter
        // holds exactly two rows. Any other count keeps the wait from being met.
        val past = run.ordersList(home, MyOrdersItemsFragment.PREVIOUS, 2)
        val delivered = run.row(past, 0)
        assertEquals(home.getString(R.string.delivered), delivered.text(R.id.tvStatus))
        assertTrue(delivered.shown(R.id.tvRate) && delivered.shown(R.id.tvReorder))
        assertEquals(home.getString(R.string.cancelled), run.row(past, 1).text(R.id.tvStatus))
    }

    /**
     * The dialog must be closed before returning. Otherwise the next dialogMessage, which reads
     * the latest showing dialog, could return this dialog's message again.
     */
    private fun confirmDialog() {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("the dialog to close") { !dialog.isShowing }
    }

    @Test
    fun seeAnOrdersDetails() {
        // Writes "language" = "en" to the app's package-named preferences before launch, so labels
        // such as "Card" below come out in English.
        run.app.getSharedPreferences(run.app.packageName, 0).edit().putString("language", "en").commit()
        val (home, details) = run.openUpcomingOrderDetails(1)
        // The details fragment is resumed before its data arrives. The wait for one dish keeps the
        // collected texts from being read too early.
        run.waitUntil("the order's dishes") { details.binding.dishesRv.adapter?.itemCount == 1 }
        val texts = run.texts(home)
        // Dishes, the payment summary, the driver and the status timeline.
        assertTrue(texts.toString(), texts.any { it.contains("Jareesh") })
        // texts.toString() is the failure message, so a failed check prints every collected
        // string. The checks using any match substrings, while contains needs an exact element.
        assertTrue(texts.toString(), texts.any { it.contains("60.00") })
        assertTrue(texts.toString(), texts.contains("Khalid"))
        assertTrue(texts.toString(), texts.contains("Card"))
        assertTrue(details.binding.mainRv.adapter!!.itemCount > 0)
    }

    @Test
    fun rateADeliveredOrder() {
        val home = run.openOrdersTab()
        (run.ordersList(home, MyOrdersItemsFragment.UPCOMMING, 3).parentFragment as MyOrdersFragment).binding.rbPast.performClick()
        val past = run.ordersList(home, MyOrdersItemsFragment.PREVIOUS, 2)
        run.row(past, 0).findViewById<View>(R.id.tvRate)!!.performClick()
        val rating = run.resumedFragment<OrdersRatingFragment>(home)
        // Waiting for childCount > 0 as well as three items ensures getChildAt(0) below returns a
        // bound dish row.
        run.waitUntil("the dishes to rate") { rating.binding.rvDishRating.adapter?.itemCount == 3 && rating.binding.rvDishRating.childCount > 0 }
        assertEquals("20/04/2030 19:00", rating.binding.tvOrderDate.text.toString())

        // No stars for the chef: refused.
        assertFalse(rating.binding.tvRateValidations.isShown)
        // The first save comes while the chef rating is still zero. The validation text only
        // appears after this click.
        rating.binding.buttonSave.performClick()
        assertEquals(home.getString(R.string.please_add_rating), run.dialogMessage())
        assertTrue(rating.binding.tvRateValidations.isShown)
        confirmDialog()

        // A comment on a dish that has no stars: refused.
        rating.binding.ratingBar.rating = 4f
        val dish = rating.binding.rvDishRating.getChildAt(0)
        dish.findViewById<android.widget.EditText>(R.id.etDishReview)!!.setText("cold")
        rating.binding.buttonSave.performClick()
        assertEquals(home.getString(R.string.you_cannot_add_a_comment_without_rating_the_dish), run.dialogMessage())
        confirmDialog()

        // Three stars, given as the user gives them (the adapter keeps only the user's ratings).
        val stars = dish.findViewById<android.widget.RatingBar>(R.id.ratingBarDish)!!
        // Three DPAD_RIGHT presses pass through RatingBar's own key handling, so the change counts
        // as the user's. The check below compares against stars.rating instead of a fixed 3,
        // because the step per press depends on the bar.
        repeat(3) { stars.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT)) }
        rating.binding.editTextReview.setText("Tasty")
        rating.binding.buttonSave.performClick()
        assertEquals(home.getString(R.string.rate_success), run.dialogMessage())
        // Reads what the save stored on order 104 in run.api. The chef rating of 4f set above is
        // kept as the string "4.0".
        val stored = run.order(104).getAsJsonObject("rating")
        assertEquals("4.0", stored.getAsJsonObject("chefRating").get("ratings").asString)
        val kabsa = stored.getAsJsonArray("dishRatings")[0].asJsonObject
        assertEquals(stars.rating, kabsa.get("ratings").asFloat, 0f)
        assertTrue(stars.rating > 0f)
        // "cold", typed during the refused attempt, is still in the EditText, so it is saved with
        // the dish's stars.
        assertEquals("cold", kabsa.get("review_details").asString)
    }

    @Test
    fun reorderAPastOrderAfterDeletingTheCart() {
        // A cart that is not empty must be deleted first (1204).
        run.api.list("carts").add(com.google.gson.JsonParser.parseString("""{"userId": 1, "cartId": 9, "chefId": 2, "items": [{"itemId": 1, "dishId": 3, "qty": 1}]}"""))
        val home = run.openOrdersTab()
        (run.ordersList(home, MyOrdersItemsFragment.UPCOMMING, 3).parentFragment as MyOrdersFragment).binding.rbPast.performClick()
        val past = run.ordersList(home, MyOrdersItemsFragment.PREVIOUS, 2)
        // Reorder on the first past row, while user 1 already has a non-empty cart, should ask to
        // delete that cart first.
        run.row(past, 0).findViewById<View>(R.id.tvReorder)!!.performClick()
        assertTrue(run.dialogMessage().contains(home.getString(R.string.reorder_delete_cart_confirmation)))
        confirmDialog()
        run.resumedFragment<CartFragment>(home)
        // single requires exactly one cart for user 1 afterwards, so the old cart holding dish 3
        // was replaced, not kept next to the new one.
        val cart = run.api.list("carts").map { it.asJsonObject }.single { it.get("userId").asInt == 1 }
        assertEquals(listOf(1, 2, 4), cart.getAsJsonArray("items").map { it.asJsonObject.get("dishId").asInt })
    }

    @Test
    fun viewTheInvoiceOfADeliveredOrder() {
        val home = run.openOrdersTab()
        (run.ordersList(home, MyOrdersItemsFragment.UPCOMMING, 3).parentFragment as MyOrdersFragment).binding.rbPast.performClick()
        // Clicking the row itself, not one of its buttons, opens the order's details.
        run.row(run.ordersList(home, MyOrdersItemsFragment.PREVIOUS, 2), 0).performClick()
        val details = run.resumedFragment<NewOrderDetailsFragment>(home)
        // Rating from the details shows the order's number and status.
        run.viewInRows(details.binding.mainRv, R.id.rate_order_btn).performClick()
        val rating = run.resumedFragment<OrdersRatingFragment>(home)
        run.waitUntil("the order's number") { rating.binding.tvOrderNumber.text.toString() == "100104" }
        assertEquals("Delivered", rating.binding.tvStatus.text.toString())
        // Back pops the rating screen. The earlier details reference is reused, and its invoice
        // button is waited for before the click.
        home.onBackPressedDispatcher.onBackPressed()
        run.waitUntil("the invoice button") { details.binding.invoiceBTN.isShown }
        details.binding.invoiceBTN.performClick()
        val invoice = run.next() as ShowInvoiceActivity
        val url = shadowOf(invoice.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        // The invoice URL is run.api.baseUrl followed by the path and the order number shown on
        // the rating screen.
        assertEquals(run.api.baseUrl + "order-invoice/view/100104", url)
    }

    @Test
    fun unpaidOrdersLeaveTheListWhenTheirTimeToPayRunsOut() {
        // Two accepted unpaid orders, each cancelled unless paid in time: 102 within one second, 101 within two.
        run.order(102).addProperty("isPaid", false)
        run.order(102).addProperty("timeToCancel", "1")
        run.order(101).addProperty("timeToCancel", "2")
        val (_, upcoming) = run.openUpcomingOrders()
        // Waiting for the third row ensures the list with both unpaid orders is on screen before
        // the clock moves.
        run.row(upcoming, 2)
        // idleFor moves the main looper's clock three seconds, past both one- and two-second
        // deadlines, and runs the delayed tasks. Both unpaid orders drop, leaving only order
        // 100103.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, upcoming.binding.rvItems.adapter!!.itemCount)
        assertEquals("100103", run.row(upcoming, 0).text(R.id.tvOrderNumber))
    }

    @Test
    fun cancelAnOrderWithAReason() {
        // Row 2 holds order 101, the order the checks at the end read.
        val (home, details) = run.openUpcomingOrderDetails(2)
        run.waitUntil("the cancel button") { details.binding.cancelAction.isShown }
        details.binding.cancelAction.performClick()
        val cancel = run.resumedFragment<CancelOrderFragment>(home)

        // No reason, then "other" without text: refused.
        cancel.binding.buttonCancel.performClick()
        assertEquals(home.getString(R.string.please_select_cancel_reason), run.dialogMessage())
        confirmDialog()
        // radio4 is the "other" choice, which also needs text in editOtherReason.
        cancel.binding.radio4.performClick()
        cancel.binding.buttonCancel.performClick()
        assertEquals(home.getString(R.string.please_add_cancel_reason), run.dialogMessage())
        confirmDialog()

        cancel.binding.editOtherReason.setText("Ordered by mistake")
        cancel.binding.buttonCancel.performClick()
        // Two dialogs in turn: the sure-to-cancel question, then, once confirmed, the success
        // message.
        assertEquals(home.getString(R.string.sure_to_cancel), run.dialogMessage())
        confirmDialog()
        assertEquals(home.getString(R.string.order_cancel_success), run.dialogMessage())
        assertEquals(2, run.order(101).get("statusCode").asInt)
        assertEquals("Ordered by mistake", run.order(101).getAsJsonArray("cancelReason")[0].asJsonObject.get("reason_text").asString)
    }

    @Test
    fun cancellingAnOrderTheChefAcceptedOffersContactUs() {
        // canCancel is set as the string "true" so the cancel button shows. It is switched to
        // "false" only after the screen has loaded.
        run.order(101).addProperty("canCancel", "true")
        val (home, details) = run.openUpcomingOrderDetails(2)
        run.waitUntil("the cancel button") { details.binding.cancelAction.isShown }
        // Meanwhile the chef accepted it.
        run.order(101).addProperty("canCancel", "false")
        details.binding.cancelAction.performClick()
        val cancel = run.resumedFragment<CancelOrderFragment>(home)
        cancel.binding.radio1.performClick()
        cancel.binding.buttonCancel.performClick()
        // The returned message is ignored. The call only waits for the confirmation dialog to show
        // before confirmDialog clicks it.
        run.dialogMessage()
        confirmDialog()
        assertEquals(home.getString(R.string.the_order_is_accepted_by_the_chef_if_you_still_want_to_cancel_you_can), run.dialogMessage())
        assertEquals(3, run.order(101).get("statusCode").asInt)
    }

    @Test
    fun aGuestIsAskedToLogIn() {
        // With loggedIn = false, openOrdersTab skips logIn but still selects the orders tab.
        val home = run.openOrdersTab(loggedIn = false)
        val orders = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as OrdersFragmentB
        assertTrue(orders.binding.layoutLoginFirst.isShown)
        orders.binding.dialogLoginFirst.btnLogin.performClick()
        assertEquals(com.renvonex.the_chefz.ui.login.LoginActivity::class.java, run.next().javaClass)
    }

    @Test
    fun pickUpAReadyPickupOrder() {
        val (home, upcoming) = run.openUpcomingOrders()
        val pickup = run.row(upcoming, 0)
        // On a pickup row, tvPay shows the pickup_success text in place of a pay label.
        assertEquals(home.getString(R.string.pickup_success), pickup.text(R.id.tvPay))
        pickup.findViewById<View>(R.id.tvPay)!!.performClick()
        run.waitUntil("the order picked up") { run.order(103).get("statusCode").asInt == 7 }
        val orders = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as OrdersFragmentB
        run.waitUntil("the picked-up banner") { orders.binding.notifyPickedUp.isShown }
        // Once picked up, the order leaves the upcoming list, and ordersList waits for two rows.
        run.ordersList(home, MyOrdersItemsFragment.UPCOMMING, 2)
    }
}

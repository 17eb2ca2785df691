/*
 * Drives the cart screen through the CartRun helpers, which log in, put a two-item cart into
 * run.api and open it from home. Each test then acts on the screen and checks both the shown
 * totals and the carts list that run.api holds. Every test gets a fresh AppRun, which tearDown
 * closes.
 */
package com.renvonex.the_chefz.ui.home.cart

import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun seeMyCart() {
        val (home, cart) = CartRun.openCart(run)
        val texts = run.texts(home)
        // 2 x (Kabsa family 90 + extra salad 5) + Jareesh 30
        assertTrue(texts.toString(), texts.contains("Kabsa - Family") && texts.contains("190.0 SR"))
        // The subtotal is 2 x 95 + 30 = 220. Only the prefix is checked, so the currency suffix
        // and decimals are left free.
        assertTrue(cart.binding.tvSubTotal.text.toString(), cart.binding.tvSubTotal.text.startsWith("220"))
    }

    @Test
    fun changeAQuantityAndRemoveAnItem() {
        val (_, cart) = CartRun.openCart(run)
        // This is the live items array of the first cart. The waits below read it again on each
        // poll, and so see the quantity changes and removals that the app's requests make.
        val items = run.api.list("carts")[0].asJsonObject.getAsJsonArray("items")
        // Looks a row up by adapter position. The row must already be laid out, or the !! fails
        // the test.
        val row = { i: Int -> cart.binding.rvCart.findViewHolderForAdapterPosition(i)!!.itemView }
        row(0).findViewById<android.view.View>(R.id.ibAddToCart)!!.performClick()
        run.waitUntil("the new quantity") { items[0].asJsonObject.get("qty").asInt == 3 }
        // Three Kabsa at 95 each plus the Jareesh: 3 x 95 + 30 = 315.
        assertTrue(cart.binding.tvSubTotal.text.toString(), cart.binding.tvSubTotal.text.startsWith("315"))

        // Jareesh is at its minimum of 1: removing it asks first.
        row(1).findViewById<android.view.View>(R.id.ibDeleteFromCart)!!.performClick()
        run.waitUntil("the confirmation") { dialogTexts(run).isNotEmpty() }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("the removal") { items.size() == 1 }
        assertEquals(1, run.prefs.cartItemCount)
    }

    @Test
    fun orderNowShowsTheArrivalEstimate() {
        // Ready within the hour (the Kabsa takes 45 minutes): no preparation-time warning.
        run.api.list("dishes")[0].asJsonObject.addProperty("minPrepTime", "45")
        val (_, cart) = CartRun.openCartDeliveringHome(run)
        val estimate = cart.binding.includeTimeCard.estimatedTimeText
        cart.binding.includeTimeCard.radioDelivery.performClick()
        run.waitUntil("the estimate") { estimate.text.isNotBlank() }
        assertTrue(estimate.text.toString(), estimate.text.matches(Regex("(Today|Tomorrow) \\d\\d:\\d\\d - \\d\\d:\\d\\d")))
        // An empty list means no dialog is showing at all, so no preparation-time warning was
        // raised.
        assertEquals(emptyList<String>(), dialogTexts(run))
    }

    /** Pickup: after a search for Shaqra, one touch on its branch enables Confirm, and Confirm moves the cart there. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")                   // a phone's screen, 720 x 1280 px
    fun oneTouchOnABranchFoundBySearchEnablesConfirm() {
        // A copy of the first chef with id 16 and city Shaqra is the branch the search must find.
        // The cart's chefId becoming 16 is the final proof that Confirm worked.
        run.api.list("chefs").add(run.api.list("chefs")[0].asJsonObject.deepCopy().apply {
            addProperty("id", 16); addProperty("city", "Shaqra"); addProperty("address", "Shaqra Market") })
        val (home, branches) = CartRun.openPickupBranches(run)
        val screen = branches.binding
        screen.searchView!!.setQuery("Shaqra", true)
        // The screen as the phone lays it out; Sara's finger down and up at the middle of the branch's radio, then of Confirm.
        var radio: android.view.View? = null
        // Lays the screen out on every poll, because the filtered list may change between polls
        // and a view's position is only meaningful after layout.
        run.waitUntil("Shaqra's branch alone") {
            run.layOutAsThePhone(home)
            radio = screen.rv!!.takeIf { it.adapter?.itemCount == 1 }?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.branchRB)
            radio?.isShown == true
        }
        // Reads the window coordinates of the radio's top-left corner. Adding half the width and
        // half the height aims at its middle; for example, x 40 and width 48 give 64.
        val at = IntArray(2).also { radio!!.getLocationInWindow(it) }
        run.fingerAt(at[0] + radio!!.width / 2f, at[1] + radio!!.height / 2f, home::dispatchTouchEvent)
        run.waitUntil("Confirm enabled") { screen.confirmBTN!!.isEnabled }
        // Lays out again so that Confirm's position is read from the current layout. The at array
        // is reused for it.
        run.layOutAsThePhone(home)
        screen.confirmBTN!!.getLocationInWindow(at)
        run.fingerAt(at[0] + screen.confirmBTN!!.width / 2f, at[1] + screen.confirmBTN!!.height / 2f, home::dispatchTouchEvent)
        run.waitUntil("the cart at the Shaqra branch") { run.api.list("carts")[0].asJsonObject.get("chefId").asInt == 16 }
    }
}

package com.renvonex.the_chefz.ui.home.cart

import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CartRefusalTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** Fastest time, then on to checkout; waits for the dialog whose texts hold [expected]. */
    private fun proceedAndExpect(cart: CartFragment, expected: String) {
        CartRun.proceedWithFastestDelivery(run, cart)
        run.waitUntil("the dialog with $expected") { dialogTexts(run).any { it.contains(expected) } }
    }

    /** The chef changes things after the cart was shown: the server refuses and the cart shows the app's dialogs. */
    @Test
    fun theServersRefusalsShowTheirDialogs() {
        val (home, cart) = CartRun.openCartDeliveringHome(run)
        val chef = run.api.list("chefs").map { it.asJsonObject }.first { it.get("id").asString == "11" }

        chef.addProperty("minimumOrderValue", "500") // 1033: the order total error with the server's message
        proceedAndExpect(cart, "Your order total is below the minimum: the minimum order is 500.00")
        ShadowDialog.getLatestDialog().dismiss()
        chef.remove("minimumOrderValue")

        cart.binding.tvPickUp.performClick()
        chef.addProperty("isPickupAllowed", "false") // 1028
        proceedAndExpect(cart, "Pickup is not available from this chef")
        ShadowDialog.getLatestDialog().dismiss()
        chef.remove("isPickupAllowed")

        chef.addProperty("isOpened", "0") // 1027: OK leaves the cart
        proceedAndExpect(cart, "Your cart has been updated, please add the dishes again")
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("the cart left") { home.supportFragmentManager.fragments.none { it is CartFragment && it.isResumed } }
        assertFalse(run.api.list("carts")[0].asJsonObject.has("isOrderNow"))
    }

    /** Pickup: the branches read open or closed from today's hours; choose the other branch; the cart moves there and shows it. */
    @Test
    fun pickupFromAnotherBranch() {
        val today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Riyadh")).dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH)
        run.api.list("chefs")[0].asJsonObject.add("schedule", com.google.gson.JsonArray())
        val north = run.api.list("chefs")[0].asJsonObject.deepCopy().apply {
            addProperty("id", 15); addProperty("address", "Olaya North")
            add("schedule", com.google.gson.JsonParser.parseString("""[{"day": "$today", "from": "00:00", "to": "23:59"}]"""))
        }
        run.api.list("chefs").add(north)
        val (home, branches) = CartRun.openPickupBranches(run)
        val rv = branches.binding.rv!!
        run.waitUntil("the rows") {
            // The screen's container has no size under Robolectric: lay the list out as a phone would.
            val spec = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY)
            rv.measure(spec, spec); rv.layout(0, 0, 1000, 1000)
            rv.findViewHolderForAdapterPosition(1) != null
        }
        assertEquals(listOf("Closed", "Open"), (0..1).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.branchStatusTV)!!.text.toString()
        })
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.branchRB)!!.performClick()
        branches.binding.confirmBTN!!.performClick()
        run.waitUntil("the cart at the other branch") { run.api.list("carts")[0].asJsonObject.get("chefId").asInt == 15 }
        var back: CartFragment? = null
        run.waitUntil("the cart showing it") {
            back = home.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull { it.isResumed }
            back?.view != null && back!!.binding.includeTimeCard.tvBranchAddress.text.toString() == "Olaya North"
        }
    }

    /** Pickup at a scheduled time: the picker names the nearest time, refuses a past time, takes tomorrow 14:00, and the cart keeps it. */
    @Test
    fun pickupAtAScheduledTime() {
        val (_, cart) = CartRun.openCartDeliveringHome(run)
        cart.binding.tvPickUp.performClick()
        cart.binding.includeTimeCard.radioPickup.performClick()
        var picker: com.renvonex.the_chefz.ui.my_date_picker.MyDateTimePickerFragment? = null
        run.waitUntil("the picker") {
            picker = cart.childFragmentManager.findFragmentByTag("deliveryTimeDialog") as? com.renvonex.the_chefz.ui.my_date_picker.MyDateTimePickerFragment
            picker?.binding != null
        }
        val wheels = picker!!.binding!!
        // The nearest time one may choose, e.g. "Today 03:45 PM".
        org.junit.Assert.assertTrue(wheels.nearestTimeTv.text.toString(), wheels.nearestTimeTv.text.matches(Regex(".+ \\d\\d:\\d\\d [AP]M")))
        // Today at 00:00 has passed (late in the evening the first day offered is tomorrow, and no time offered has).
        if (android.text.format.DateUtils.isToday(wheels.datePicker.minDate.time)) {
            wheels.timePicker.defaultDate = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0) }.time
            wheels.tvConfirm.performClick()
            run.waitUntil("the refusal") { dialogTexts(run).contains("An order can't be scheduled for a past time, please choose a later time") }
            ShadowDialog.getLatestDialog().dismiss()
        }

        val tomorrow = java.util.Calendar.getInstance().apply {
            add(java.util.Calendar.DAY_OF_YEAR, 1); set(java.util.Calendar.HOUR_OF_DAY, 14); set(java.util.Calendar.MINUTE, 0)
        }
        wheels.datePicker.defaultDate = tomorrow.time
        wheels.timePicker.defaultDate = tomorrow.time
        wheels.tvConfirm.performClick()
        run.waitUntil("the schedule chosen") { cart.binding.includeTimeCard.radioPickup.isChecked }
        cart.binding.nextToCheckOut.performClick()
        val saved = run.api.list("carts")[0].asJsonObject
        run.waitUntil("the cart updated") { saved.has("isOrderNow") }
        assertFalse(saved.get("isOrderNow").asBoolean)
        org.junit.Assert.assertEquals("2", saved.get("deliveryMethod").asString)
        org.junit.Assert.assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(tomorrow.time), saved.get("deliveryDate").asString)
        org.junit.Assert.assertTrue(saved.get("deliveryTime").asString, saved.get("deliveryTime").asString.startsWith("14:00"))
    }
}

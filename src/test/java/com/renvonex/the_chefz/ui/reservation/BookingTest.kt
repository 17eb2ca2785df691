package com.renvonex.the_chefz.ui.reservation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.reservations.details.MyReservationDetailsFragment
import com.renvonex.the_chefz.ui.reservation.details.ReservationActivity
import com.renvonex.the_chefz.ui.reservation.details.ReservationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BookingTest {
    private val run = AppRun()

    @Before
    fun logIn() = run.logIn()

    @After
    fun tearDown() = run.close()

    private fun bookings() = run.api.state.getAsJsonObject("reservation").getAsJsonArray("bookings").map { it.asJsonObject }

    private fun walletCredit() = run.api.list("wallets").map { it.asJsonObject }
        .first { it.get("userId").asInt == 1 }.get("credit").asString.toDouble()

    /** Opens the booking screen as the venue search does (ReservationActivity.startActivity with no guest limits). */
    private fun open(venue: Long, type: ReservationType = ReservationType.NORMAL): ReservationActivity =
        run.launch(ReservationActivity::class.java, Intent(run.app, ReservationActivity::class.java)
            .putExtra("resId", venue).putExtra("type", type).putExtra("min_guest_number", "0").putExtra("max_guest_number", "0"))

    private fun RecyclerView.texts() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.vItem)!!.text.toString() }

    /** Waits for the slots (after the screen's 1 s debounce) and the loading overlay to go. */
    private fun ReservationActivity.slotsShown(names: List<String>) = run.waitUntil("the slots $names") {
        binding.datesRv.texts() == names && binding.loading.visibility != View.VISIBLE
    }

    /** Waits until the slots loaded last have the first slot at [price] (or still owing [remaining] when edited). */
    private fun ReservationActivity.priced(price: String? = null, remaining: String? = null) = run.waitUntil("the slots at $price/$remaining") {
        val slot = viewModel.mRestInfo.value?.item?.availabilities?.slots?.firstOrNull()
        slot != null && (price == null || slot.price == price) && (remaining == null || slot.remainingPrice == remaining) &&
            binding.loading.visibility != View.VISIBLE && binding.datesRv.childCount > 0
    }

    private fun ReservationActivity.pickSlot(index: Int) = binding.datesRv.getChildAt(index).findViewById<View>(R.id.vItem)!!.performClick()

    private fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    private fun waitDialog(what: String, check: (String) -> Boolean): String {
        run.waitUntil(what) { dialogMessage()?.let(check) == true }
        return dialogMessage()!!
    }

    private fun closeDialog() = ShadowDialog.getLatestDialog().dismiss()

    @Test
    fun bookATableForThreeAndPayWithTheWallet() {
        val screen = open(12)
        val b = screen.binding
        screen.slotsShown(listOf("13:00", "20:00"))
        assertEquals("Pasta Nonna", b.mTitle.text.toString())
        // The venue's own guest number (2) is taken; one more guest reprices the slots.
        assertEquals("2", b.count.text.toString())
        b.plus.performClick()
        screen.priced(price = "120")
        assertEquals("3", b.count.text.toString())
        screen.pickSlot(0)
        assertEquals("120.0 ${screen.getString(R.string.sr)}", b.price.text.toString())
        b.notes.setText("Window table please")
        b.checkTerms.isChecked = true
        b.rbWallet.performClick()
        val credit = walletCredit()
        b.recive.performClick()

        val message = waitDialog("the booked dialog") { it.contains(screen.getString(R.string.booked_in)) }
        val booking = bookings().last()
        assertTrue(message, message.contains("Pasta Nonna") && message.contains(booking.get("id").asString))
        assertEquals(listOf("12", "3", "13:00", "120", "2", "true", "Window table please"),
            listOf("venueId", "slotId", "time", "price", "statusCode", "isPaid", "note").map { booking.get(it).asString })
        assertEquals(credit - 120, walletCredit(), 0.001)

        // "Show details" opens the new booking in my reservations.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel)!!.performClick()
        val home = run.next()
        assertTrue(home is HomeActivity)
        assertEquals(booking.get("id").asString, home.intent.getStringExtra("NewReservationID"))
    }

    @Test
    fun theScreenRefusesIncompleteChoices() {
        val screen = open(12)
        val b = screen.binding
        screen.slotsShown(listOf("13:00", "20:00"))
        // The guests stay within the venue's 2..6: minus at 2 does nothing and says so.
        b.minus.performClick()
        run.waitUntil("the minimum alert") { b.tvCountAlert!!.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.reach_minimum_alert), b.tvCountAlert!!.text.toString())
        assertEquals("2", b.count.text.toString())
        // No slot picked: reserving stays disabled.
        assertEquals(false, b.recive.isEnabled)
        // The 20:00 slot is full: it cannot be picked and says so.
        screen.pickSlot(1)
        run.waitUntil("the booked dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        closeDialog()
        assertEquals(false, b.recive.isEnabled)
        // A promo code needs a slot first.
        b.promoCodeInput.setText("TABLE20")
        b.buttonApply.performClick()
        assertEquals(screen.getString(R.string.please_select_time_slots), waitDialog("the slot reminder") { true })
        closeDialog()

        screen.pickSlot(0)
        // Terms not accepted.
        b.recive.performClick()
        assertEquals(View.VISIBLE, b.tvTermsConditionValidation.visibility)
        // No way to pay chosen.
        b.checkTerms.isChecked = true
        b.recive.performClick()
        assertEquals(screen.getString(R.string.please_select_payment_type), waitDialog("the payment reminder") { true })
        closeDialog()
        assertEquals(3, bookings().size)

        // Meanwhile others fill the 13:00 slot: the server refuses, and its field error is what the screen says.
        bookings().first { it.get("id").asString == "502" }.apply { addProperty("date", b.date.text.toString()); addProperty("guests", "9") }
        b.rbWallet.performClick()
        b.recive.performClick()
        assertEquals("This time is fully booked", waitDialog("the server's refusal") { it.isNotEmpty() })
        assertEquals(3, bookings().size)
        assertTrue(b.recive.isEnabled)
    }

    @Test
    fun promoCodesApplyAndRemove() {
        val screen = open(12)
        val b = screen.binding
        screen.slotsShown(listOf("13:00", "20:00"))
        screen.pickSlot(0)
        val sr = screen.getString(R.string.sr)
        // An unknown code: the server's message (in Arabic, the app's default), the price as it was, the overlay gone.
        b.promoCodeInput.setText("NOPE")
        b.buttonApply.performClick()
        run.waitUntil("the refusal") { b.tvInvalidPromoCode.visibility == View.VISIBLE && b.loading.visibility != View.VISIBLE }
        assertEquals("رمز الخصم NOPE غير صالح", b.tvInvalidPromoCode.text.toString())
        assertEquals(emptyList<String>(), screen.promoCodes)
        // 20 SR off the 80 SR slot.
        b.promoCodeInput.setText("TABLE20")
        b.buttonApply.performClick()
        run.waitUntil("the discount") { b.price.text.toString() == "60 $sr" }
        assertEquals("-20 $sr", b.priceDiscountAmount.text.toString())
        assertEquals(1, b.recyclerPromoCodeApplied.adapter!!.itemCount)
        // A second code: half of what is left; a percentage code allows no more codes.
        b.promoCodeInput.setText("HALF")
        b.buttonApply.performClick()
        run.waitUntil("both codes") { b.price.text.toString() == "30 $sr" }
        assertEquals(false, b.buttonApply.isEnabled)

        // Removing the first code asks, then prices the rest again: half of 80.
        b.recyclerPromoCodeApplied.showRows()
        b.recyclerPromoCodeApplied.getChildAt(0).findViewById<View>(R.id.ivClose)!!.performClick()
        run.waitUntil("the remove question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("one code left") { b.price.text.toString() == "40 $sr" }
        assertEquals(listOf("HALF"), screen.promoCodes)

        // Booked with the code: the stand-in charges the discounted price.
        b.checkTerms.isChecked = true
        b.rbWallet.performClick()
        b.recive.performClick()
        waitDialog("the booked dialog") { it.contains(screen.getString(R.string.booked_in)) }
        assertEquals("40", bookings().last().get("price").asString)
    }

    /** Opens the applied codes' list (the discount row's arrow toggles it) and waits for its rows. */
    private fun RecyclerView.showRows() {
        visibility = View.VISIBLE
        run.waitUntil("the applied codes") { childCount > 0 }
    }

    @Test
    fun editABookingRefundsTheDifferenceAndAFullSlotTakesTheWaitingList() {
        // Edit booking 501 (3 adults, 1 kid, 120 SR paid) as the details screen opens it.
        val home = run.launch(HomeActivity::class.java, Intent(run.app, HomeActivity::class.java).putExtra("NewReservationID", "501"))
        val details = { home.supportFragmentManager.fragments.lastOrNull { it is MyReservationDetailsFragment } as MyReservationDetailsFragment? }
        run.waitUntil("the details") { details()?.item != null }
        details()!!.binding.BtnEditReservation.performClick()
        val screen = run.next() as ReservationActivity
        val b = screen.binding
        screen.slotsShown(listOf("19:00", "20:00"))
        assertEquals(screen.getString(R.string.update_reserve), b.recive.text.toString())
        assertEquals(listOf("3", "1"), listOf(b.countAdults.text.toString(), b.countKids.text.toString()))
        // Without the kid: 105 SR, so 15 SR go back to the wallet.
        b.minusKids.performClick()
        screen.priced(remaining = "-15")
        assertEquals("0", b.countKids.text.toString())
        screen.pickSlot(0)
        assertEquals(View.VISIBLE, b.frameRemainingPrice.visibility)
        assertTrue(b.tvRemainingPriceTitle.text.toString().contains("15.0"))
        val credit = walletCredit()
        b.recive.performClick()
        waitDialog("the edited dialog") { it.contains(screen.getString(R.string.your_reservation_edit_success)) }
        val booking = bookings().first { it.get("id").asString == "501" }
        assertEquals(listOf("3", "0", "19:00", "105"), listOf("adults", "kids", "time", "price").map { booking.get(it).asString })
        assertEquals(credit + 15, walletCredit(), 0.001)

        // A new booking at Pasta Nonna: its 20:00 is full, so the user joins the waiting list.
        val other = open(12)
        other.slotsShown(listOf("13:00", "20:00"))
        other.binding.email.setText("sara@example.com")
        other.binding.btnWaiting.performClick()
        waitDialog("the waiting list dialog") { it == other.getString(R.string.you_are_added_to_the) }
        val entry = run.api.state.getAsJsonObject("reservation").getAsJsonArray("waitingList").last() as JsonObject
        assertEquals(listOf("12", "sara@example.com", "2"), listOf("venueId", "email", "chairs").map { entry.get(it).asString })
    }

    @Test
    fun bookACampTentForTheDay() {
        // As the search opens an event of type camp: no guests, notes or waiting list; the tents are the slots.
        val screen = open(31, ReservationType.CAMP)
        val b = screen.binding
        screen.slotsShown(listOf("Tent A", "Tent B"))
        assertEquals(View.GONE, b.rlGuestSection.visibility)
        screen.pickSlot(0)
        b.rbWallet.performClick()
        b.recive.performClick()
        waitDialog("the booked dialog") { it.contains(screen.getString(R.string.booked_in)) }
        val booking = bookings().last()
        assertEquals(listOf("31", "event", "41", "100", "true"), listOf("venueId", "type", "slotId", "price", "isPaid").map { booking.get(it).asString })
    }
}

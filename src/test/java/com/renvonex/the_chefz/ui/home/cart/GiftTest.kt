/*
 * Opens the gift form from the cart after choosing delivery, then fills in or leaves out its
 * fields. It checks the gift stored on the first cart in run.api through the storedGift getter.
 * One test saves a gift, reaches checkout, comes back and cancels the gift through a confirmation
 * dialog; the other taps Next with fields missing and checks which error views show.
 */
package com.renvonex.the_chefz.ui.home.cart

import android.view.View
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.cart.gift.GiftFragment
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GiftTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    private fun openGift(): Pair<HomeActivity, GiftFragment> {
        val (home, cart) = CartRun.openCart(run)
        // Delivery is chosen first, and the gift card is waited for until it shows before it is
        // tapped.
        cart.binding.includeTimeCard.radioDelivery.performClick()
        run.waitUntil("the gift card") { cart.binding.giftLayout.isShown }
        cart.binding.giftLayout.performClick()
        return home to gift(home)
    }

    private fun gift(home: HomeActivity): GiftFragment {
        var gift: GiftFragment? = null
        run.waitUntil("the gift form") {
            gift = home.supportFragmentManager.fragments.filterIsInstance<GiftFragment>().firstOrNull()
            // The form counts as ready once it lists both cart items, the two that
            // CartRun.fillCart puts in the cart.
            gift?.view != null && gift!!.binding.rvCartItems.adapter?.itemCount == 2
        }
        return gift!!
    }

    /**
     * Being a getter, this fetches the cart's gift object afresh on each read. Gson's
     * getAsJsonObject gives null when the cart has no gift member, and the checks below rely on
     * that.
     */
    private val storedGift get() = run.api.list("carts")[0].asJsonObject.getAsJsonObject("gift")

    @Test
    fun sendTheOrderAsAGiftThenCancelIt() {
        val (home, gift) = openGift()
        with(gift.binding) {
            recipentName.setText("Noura")
            recipentPhone.setText("501234567")
            locationCheckBox.isChecked = true          // the recipient's location is unknown
            radioYes.isChecked = true
            senderName.setText("Sara")
            btnNext.performClick()
        }
        run.waitUntil("the checkout") {
            home.supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().firstOrNull()?.view != null
        }
        assertEquals("Noura", storedGift.get("recipient_name").asString)
        assertEquals("501234567", storedGift.get("recipient_phone").asString)
        assertEquals("Sara", storedGift.get("sender_name").asString)
        // With the location box checked, the stored know_location is false.
        assertFalse(storedGift.get("know_location").asBoolean)

        // Back from the checkout, the form shows the gift the cart holds; cancelling it asks first.
        home.supportFragmentManager.popBackStack()
        // After popping back, the form is looked up again rather than reusing the earlier
        // reference. The test then waits until it shows the stored name.
        val again = gift(home)
        run.waitUntil("the stored gift") { again.binding.recipentName.text.toString() == "Noura" }
        again.binding.btnCancle.performClick()
        run.waitUntil("the confirmation") { dialogTexts(run).isNotEmpty() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        // Confirming the dialog removes the gift member from the cart, so storedGift turns null.
        run.waitUntil("the gift cancelled") { storedGift == null }
        run.waitUntil("back to the cart") { home.supportFragmentManager.fragments.none { it is GiftFragment && it.isVisible } }
    }

    @Test
    fun giftFormRefusesMissingRecipientAndSender() {
        val (_, gift) = openGift()
        with(gift.binding) {
            btnNext.performClick()
            // No name, no location and no choice about showing the sender: each says so, nothing is sent.
            assertTrue(errorRecepentName.isShown)
            assertTrue(errorLocationName.isShown)
            assertTrue(errorShowName.isShown)
            recipentName.setText("Noura")
            locationCheckBox.isChecked = true
            radioYes.isChecked = true
            btnNext.performClick()
            // Showing the sender needs the sender's name.
            assertTrue(errorSName.isShown)
            // The earlier errors clear once their fields are filled, so each error reflects the
            // latest tap of Next.
            assertFalse(errorRecepentName.isShown)
            assertFalse(errorShowName.isShown)
        }
        // Neither refused tap stored a gift on the cart.
        assertEquals(null, storedGift)
    }
}

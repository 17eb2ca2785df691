/*
 * Opens a dish screen from home as a dish link would, then taps its options, quantity and note.
 * Each test checks the running total held by the screen's view model and the item the app stores
 * in run.api's carts list. The helpers read the options from the horizontal list's adapter, find a
 * row by its option title, scroll it into view and tap it, then wait for the adapter to receive a
 * new list. Two tests lay the screen out at phone size and touch it by window coordinates instead
 * of calling performClick.
 */
package com.renvonex.the_chefz.ui.home.dishes

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.google.gson.JsonParser
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.DishAddMoreOptionSectionBinding
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.openHome
import com.renvonex.the_chefz.ui.home.shown
import com.renvonex.the_chefz.ui.home.cart.CartFragment
import com.renvonex.the_chefz.ui.home.cart.CartRun
import com.renvonex.the_chefz.ui.home.cart.savenote.AddNoteBottomSheet
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.AddMoreOptionSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.BaseDishModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.CheckBoxItemSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.RadioItemSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.SelectTitleSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileViewModel
import com.renvonex.the_chefz.ui.home.newChefz.CefzBFragment
import com.renvonex.the_chefz.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.Cart

@RunWith(RobolectricTestRunner::class)
class DishOptionsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /**
     * Only openDish sets this, so every test calls openDish before anything reads activity.
     */
    private lateinit var activity: HomeActivity

    /** Opens dish [id] from home, as a shared dish link does, for Sara or for a guest. */
    private fun openDish(id: String, loggedIn: Boolean = true): NewDishProfileFragment {
        activity = run.openHome(loggedIn)
        activity.shown<CefzBFragment>(run).goToSpecificDish(id, "")
        val dish = activity.shown<NewDishProfileFragment>(run)
        // total() stays null until the view model posts a price, so a positive value marks the
        // dish as loaded.
        run.waitUntil("the dish details") { (dish.total() ?: 0.0) > 0.0 }
        return dish
    }

    @Suppress("UNCHECKED_CAST")
    private fun NewDishProfileFragment.options() = (binding.horizontalRV.adapter as ListAdapter<BaseDishModel, *>).currentList

    /**
     * Only these three option kinds carry a title. Any other model gives null and so never matches
     * a title below.
     */
    private fun BaseDishModel.title() = when (this) {
        is RadioItemSectionModel -> title
        is CheckBoxItemSectionModel -> title
        is AddMoreOptionSectionModel -> title
        else -> null
    }

    private fun NewDishProfileFragment.option(title: String) = options().first { it.title() == title }

    /** The row of option [title], scrolled into view. */
    private fun NewDishProfileFragment.row(title: String): View {
        val list = binding.horizontalRV
        // An unknown title gives -1 here, which leaves no view holder to wait for, so the wait
        // never succeeds.
        val position = options().indexOfFirst { it.title() == title }
        list.scrollToPosition(position)
        // A view holder can exist before its view is attached. Waiting for attachment makes the
        // returned row one the screen actually shows.
        run.waitUntil("the $title row") { list.findViewHolderForAdapterPosition(position)?.itemView?.isAttachedToWindow == true }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps option [title] and waits for the screen's list to take the change. */
    private fun NewDishProfileFragment.tap(title: String) {
        val before = options()
        row(title).performClick()
        // Compares by identity: a tap counts as handled only once the adapter holds a different
        // list object.
        run.waitUntil("$title tapped") { options() !== before }
    }

    /**
     * ViewModelProvider(this) returns the view model kept in this fragment's store, creating one
     * if none exists.
     */
    private fun NewDishProfileFragment.total() = ViewModelProvider(this)[NewDishProfileViewModel::class.java].totalPriceLiveData.value

    @Test
    fun choosesEverythingWithinTheLimitsAndAddsToCart() {
        val dish = openDish("101")
        run.waitUntil("the options") { dish.options().size > 5 }
        assertEquals(45.0, dish.total()!!, 0.001)                 // Regular size, one dish
        // An option without an offer strikes no old price.
        assertFalse(dish.row("Brown rice").findViewById<View>(R.id.old_price)!!.isShown)

        dish.tap("Family")                                        // 90
        dish.tap("Hot")
        dish.tap("Brown rice")                                    // + 2
        // Family replaces the regular price with 90, Hot adds nothing and brown rice adds 2, so
        // the total is 90 + 2 = 92.
        assertEquals(92.0, dish.total()!!, 0.001)

        // Two sauces at most: the third is refused until one is dropped.
        dish.tap("Tomato daqoos")
        dish.tap("Garlic")
        // Chili is clicked directly rather than through tap, because a refused third sauce may
        // leave the list object unchanged, and tap's wait would then never end.
        dish.row("Chili").performClick()
        run.waitUntil("the tap handled") { true }
        assertFalse(dish.option("Chili").isSelected)
        // The refused option is drawn at half opacity while two sauces are chosen.
        assertEquals(0.5f, dish.row("Chili").alpha)
        dish.tap("Garlic")
        dish.tap("Chili")                                         // + 1 + 1
        // Dropping Garlic frees a place, so Chili now joins Tomato daqoos.
        assertTrue(dish.option("Tomato daqoos").isSelected && dish.option("Chili").isSelected && !dish.option("Garlic").isSelected)

        // Up to three breads: the plus button goes dead at three.
        repeat(3) {
            val before = dish.options()
            DishAddMoreOptionSectionBinding.bind(dish.row("Samoli")).increaseBtn.performClick()
            // Each plus click is waited on before the next, so the row read afterwards shows a
            // settled quantity.
            run.waitUntil("a bread added") { dish.options() !== before }
        }
        val bread = DishAddMoreOptionSectionBinding.bind(dish.row("Samoli"))
        assertEquals("3", bread.quantity.text.toString())
        assertFalse(bread.increaseBtn.isEnabled)                  // + 3 x 2
        dish.tap("Extra salad")                                   // + 5

        // Two dishes: every choice counts twice.
        dish.binding.dishUpdateQuantitySectionLayout.increaseBtn.performClick()
        run.waitUntil("two dishes") { dish.binding.dishUpdateQuantitySectionLayout.quantity.text.toString() == "2" }
        // One dish costs 90 + 2 + 1 + 1 + 6 + 5 = 105, so two cost 210.
        assertEquals((90 + 2 + 1 + 1 + 6 + 5) * 2.0, dish.total()!!, 0.001)

        // The note is cut at 140 letters.
        dish.binding.addNoteLayout.root.performClick()
        run.waitUntil("the note sheet") { activity.supportFragmentManager.fragments.filterIsInstance<AddNoteBottomSheet>().singleOrNull()?.binding != null }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AddNoteBottomSheet>().single().binding!!
        // "No onions. " has 11 letters; with 200 x's the note is 211 long, so saving must drop 71.
        sheet.noteEt.setText("No onions. " + "x".repeat(200))
        sheet.saveNote.performClick()
        run.waitUntil("the note") { dish.binding.addNoteLayout.textNoteToChef.text.startsWith("No onions.") }
        assertEquals(140, dish.binding.addNoteLayout.textNoteToChef.text.length)

        dish.binding.layoutAddToCart.performClick()
        run.waitUntil("the cart to hold the dish") { run.api.list("carts").size() == 1 }
        // This item holds the ids of the choices made above: the size, one preparation, one addon
        // and four customer options.
        val item = run.api.list("carts")[0].asJsonObject.getAsJsonArray("items")[0].asJsonObject
        assertEquals(2, item.get("qty").asInt)
        assertEquals(1012, item.getAsJsonObject("variety").get("optionVarietyId").asInt)
        assertEquals(listOf(1014), item.getAsJsonArray("preparationOptions").map { it.asJsonObject.get("optionPreparationId").asInt })
        assertEquals(listOf(1015), item.getAsJsonArray("addons").map { it.asJsonObject.get("addonId").asInt })
        // Customer options map id to quantity. The single entry with 3 matches the three breads;
        // the other options were each chosen once.
        assertEquals(mapOf(202 to 1, 203 to 1, 205 to 1, 206 to 3),
            item.getAsJsonArray("customerOptions").associate { it.asJsonObject.get("customerOptionId").asInt to it.asJsonObject.get("qty").asInt })
        assertEquals(140, item.get("noteToChef").asString.length)
        // Adding the dish also closes its screen, leaving another fragment in the nav host.
        run.waitUntil("the dish screen closed") { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) !is NewDishProfileFragment }
    }

    @Test
    fun aBreadLeftAtNoneCostsNothingInTheCart() {
        CartRun.logIn(run)                                        // the cart's map markers
        val dish = openDish("101")
        run.waitUntil("the options") { dish.options().size > 5 }
        dish.tap("Brown rice")                                    // 45 + 2; the app sends Samoli with quantity 0
        assertEquals(47.0, dish.total()!!, 0.001)
        dish.binding.layoutAddToCart.performClick()
        run.waitUntil("the cart to hold the dish") { run.api.list("carts").size() == 1 }
        activity.binding.fbCart.performClick()
        val cart = activity.shown<CartFragment>(run)
        // The cart's subtotal starts with 47, the dish price with brown rice, so the bread sent at
        // quantity 0 adds nothing. The label's text is put into the wait's message so a failure
        // shows what was seen.
        run.waitUntil("the cart's subtotal (${cart.binding.tvSubTotal.text})") { cart.binding.tvSubTotal.text.startsWith("47") }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")                   // a phone's screen, 720 x 1280 px
    fun aTouchOnAddToCartsWordsAddsTheDish() {
        val dish = openDish("102")                                // Jareesh, no options to choose
        // The screen as the phone lays it out; Sara's finger down and up at the middle of "Add to cart".
        run.layOutAsThePhone(activity)
        // The touch lands on the button's words rather than on layoutAddToCart, which the other
        // tests click.
        val words = dish.binding.addToCartBtn
        val at = IntArray(2).also { words.getLocationInWindow(it) }
        val y = at[1] + words.height / 2f
        run.fingerAt(at[0] + words.width / 2f, y, activity::dispatchTouchEvent)
        // The message carries y and the screen height, so a failure shows where the touch landed.
        run.waitUntil("the cart to hold Jareesh (the words' middle at y $y of ${activity.resources.displayMetrics.heightPixels})") {
            // singleOrNull gives null when there is no cart or more than one. The wait therefore
            // holds only for exactly one cart whose items are just dish 102.
            run.api.list("carts").singleOrNull()?.asJsonObject?.getAsJsonArray("items")?.map { it.asJsonObject.get("dishId").asInt } == listOf(102)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")                   // a phone's screen, 720 x 1280 px
    fun aTouchOnAddToCartWithoutTheRiceShowsTheRiceRequired() {
        val dish = openDish("101")                                // Kabsa: its rice ("Choose the rice") is required
        run.waitUntil("the options") { dish.options().size > 5 }
        run.layOutAsThePhone(activity)
        val words = dish.binding.addToCartBtn
        val at = IntArray(2).also { words.getLocationInWindow(it) }
        run.fingerAt(at[0] + words.width / 2f, at[1] + words.height / 2f, activity::dispatchTouchEvent)
        // The rice title is found by its id g1. If it is absent, rice is -1 and the indexing below
        // fails.
        val rice = dish.options().indexOfFirst { it is SelectTitleSectionModel && it.id == "g1" }
        run.waitUntil("the rice marked required") { (dish.options()[rice] as SelectTitleSectionModel).validationMessage.isNullOrEmpty().not() }
        // Lays out again so the row shows the validation message before its place is measured.
        run.layOutAsThePhone(activity)
        val required = dish.binding.horizontalRV.findViewHolderForAdapterPosition(rice)?.itemView?.findViewById<TextView>(R.id.validation_message)
        val seen = Rect()
        // getGlobalVisibleRect returns true if any part of the view is visible. Also requiring the
        // visible height to equal the full height, and the rect to lie between 0 and 1280 (the
        // screen height the qualifiers set), means the whole message is on screen.
        assertTrue("the rice row's \"* Required\" is in the window, not at $seen", required != null && required.isShown
            && required.getGlobalVisibleRect(seen) && seen.height() == required.height && seen.top >= 0 && seen.bottom <= 1280)
    }

    @Test
    fun minimumQuantityHoldsAndAGuestIsAskedToLogIn() {
        val dish = openDish("103", loggedIn = false)              // Kunafa: two at least
        val quantity = dish.binding.dishUpdateQuantitySectionLayout
        // The dish opens at its minimum of two, so decrease is disabled and the total is 2 x 25 =
        // 50.
        assertEquals("2", quantity.quantity.text.toString())
        assertFalse(quantity.decreaseBtn.isEnabled)
        assertEquals(50.0, dish.total()!!, 0.001)
        quantity.increaseBtn.performClick()
        run.waitUntil("three") { quantity.quantity.text.toString() == "3" && quantity.decreaseBtn.isEnabled }
        // Three at 25 each give 75, and decrease is enabled again once above the minimum.
        assertEquals(75.0, dish.total()!!, 0.001)

        dish.binding.layoutAddToCart.performClick()
        // A guest's add to cart starts LoginActivity. Robolectric's shadow application records
        // that intent, and no cart is created.
        run.waitUntil("the login screen") { shadowOf(run.app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals(0, run.api.list("carts").size())
    }

    @Test
    fun aCartOfAnotherChefIsDeletedOnlyAfterTheUserConfirms() {
        // Puts dish 104 into a cart for the first user before the dish screen opens, so the cart
        // belongs to another chef when dish 102 is added.
        Cart(run.api).addItem(run.api.list("users")[0].asJsonObject, JsonParser.parseString("""{"dishId": 104, "qty": 1}""").asJsonObject)
        val dish = openDish("102")                                // Jareesh of Umm Khalid Kitchen; the cart holds Pasta Nonna's Lasagne
        dish.binding.layoutAddToCart.performClick()
        run.waitUntil("the 1204 dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.cont_add_to_cart), dialog.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        // Until the user confirms, the cart still holds the other chef's dish.
        assertEquals(104, run.api.list("carts")[0].asJsonObject.getAsJsonArray("items")[0].asJsonObject.get("dishId").asInt)

        dialog.findViewById<View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("the cart to hold only this dish") {
            // After confirming, there is a single cart, and its chefId is 11, the chef of dish
            // 102.
            run.api.list("carts").singleOrNull()?.asJsonObject?.get("chefId")?.asInt == 11
        }
        assertEquals(listOf(102), run.api.list("carts")[0].asJsonObject.getAsJsonArray("items").map { it.asJsonObject.get("dishId").asInt })
    }
}

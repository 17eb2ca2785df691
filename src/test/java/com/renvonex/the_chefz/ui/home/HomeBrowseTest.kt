/*
 * Robolectric tests of browsing from home on a phone-sized screen: the home feed, the chef list of
 * a cuisine or promotion, a chef's profile, a chef's menu search, a tag's offer list and a dish's
 * options. Most tests open home through `openHome` and then reach a screen through the fragment's
 * own click handlers or a touch. They wait for the screen through `shown`, which polls the main
 * frame, and check texts through `shows` or rows through `rows()` and `laidOutRow`. Data changes
 * are checked in `run.api`.
 */
package com.renvonex.the_chefz.ui.home

import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.data.remote.model.newHome.CuisineResponse
import com.renvonex.the_chefz.data.remote.model.newHome.PopularBrandsItem
import com.renvonex.the_chefz.data.remote.model.newHome.PromotionHighlightItem
import com.renvonex.the_chefz.data.remote.model.newHome.SliderItem
import com.renvonex.the_chefz.ui.home.newChefz.CefzBFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.home.chefprofile.chefOpening.ChefOpeningBottomSheet
import com.renvonex.the_chefz.ui.home.chefprofile.promotioninfo.PromotionInfoSheet
import android.view.View
import android.widget.TextView
import com.renvonex.the_chefz.ui.home.dishes.DishesFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.RadioItemSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.SelectTitleSectionModel
import com.renvonex.the_chefz.ui.home.listofchefs.ui.NewListOfChefsFragment
import com.renvonex.the_chefz.ui.search_dish.SearchDishActivity
import org.junit.Test
import android.content.Intent
import com.google.gson.JsonParser
import com.renvonex.the_chefz.ui.home.cart.CartFragment
import com.renvonex.the_chefz.ui.home.cart.CartRun
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: home's feed has room under its header
class HomeBrowseTest {
    /**
     * A fresh `AppRun`, with its own fake API, for each test; `tearDown` closes it after each one.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun homeFeedShowsTheNearbyCatalogue() {
        val home = run.openHome().shown<CefzBFragment>(run)
        run.waitUntil("the home feed") {
            // Placeholder chefs carry `isTemp`, so the wait needs a real chef. `singleOrNull` also
            // fails if a section row appears twice, and each section's list must be loaded.
            home.rows().let { rows -> rows.any { it is Chef && !it.isTemp } && rows.filterIsInstance<SliderItem>().singleOrNull()?.sliders != null &&
                rows.filterIsInstance<PopularBrandsItem>().singleOrNull()?.popularBrands != null &&
                rows.filterIsInstance<PromotionHighlightItem>().singleOrNull()?.promotionHighlights != null &&
                rows.filterIsInstance<CuisineResponse>().singleOrNull()?.homeCuisines != null }
        }
        val rows = home.rows()
        // Only the three real chefs, in the order the feed gives them.
        assertEquals(listOf("Umm Khalid Kitchen", "Pasta Nonna", "Green Bowl"), rows.filterIsInstance<Chef>().map { it.name })
        assertEquals(3, rows.filterIsInstance<SliderItem>().single().sliders!!.size)
        // The popular brands are chefs 11 and 12, the ids the chef profile tests open.
        assertEquals(listOf(11, 12), rows.filterIsInstance<PopularBrandsItem>().single().popularBrands!!.map { it.chefId })
        assertEquals(2, rows.filterIsInstance<PromotionHighlightItem>().single().promotionHighlights!!.size)
        assertEquals(listOf("Saudi", "Italian", "Desserts", "Healthy", "Most popular", ""),
            rows.filterIsInstance<CuisineResponse>().single().homeCuisines!!.map { it.name })
    }

    @Test
    fun loadedSectionsShowNoLoadingImages() {
        val home = run.openHome().shown<CefzBFragment>(run)
        run.waitUntil("the sections") {
            home.rows().let { rows -> rows.filterIsInstance<SliderItem>().singleOrNull()?.sliders != null &&
                rows.filterIsInstance<PopularBrandsItem>().singleOrNull()?.popularBrands != null &&
                rows.filterIsInstance<PromotionHighlightItem>().singleOrNull()?.promotionHighlights != null }
        }
        // The grey loading images go with the shimmer each section hides once its data is in: slider, popular, promotions.
        for (section in 2..4) {
            // `laidOutRow` measures the list at 1080 x 4000 px, so these rows exist.
            // `findViewById(...)!!` also fails if a row lacks one of the three images.
            val row = home.binding.rvChefs.laidOutRow(run, section)
            assertEquals(listOf(false, false, false), listOf(R.id.img, R.id.img2, R.id.img3).map { row.findViewById<View>(it)!!.isShown })
        }
    }

    @Test
    fun aChefRowShowsTheChefsCuisines() {
        val home = run.openHome().shown<CefzBFragment>(run)
        // The index is looked up again on each call, because the feed's rows change while it
        // loads.
        val chef = { home.rows().indexOfFirst { it is Chef && it.name == "Umm Khalid Kitchen" } }
        run.waitUntil("Umm Khalid Kitchen's row") { chef() >= 0 }
        val row = home.binding.rvChefs.apply { scrollToPosition(chef()) }.laidOutRow(run, chef())
        // The chef's cuisines are joined with ", " in the order the chef holds them.
        assertEquals("Saudi, Desserts", row.findViewById<TextView>(R.id.tvCategories)!!.text.toString())
    }

    @Test
    fun aTouchOnAChefRowsNameOpensTheChef() {
        val activity = run.openHome()
        val home = activity.shown<CefzBFragment>(run)
        val chef = { home.rows().indexOfFirst { it is Chef && it.name == "Umm Khalid Kitchen" } }
        run.waitUntil("Umm Khalid Kitchen's row") { chef() >= 0 }
        // The screen as the phone lays it out, scrolled until the row's name is on it.
        val list = home.binding.rvChefs.apply { scrollToPosition(chef()) }
        val screen = activity.resources.displayMetrics
        val at = IntArray(2)
        var name: View? = null
        run.waitUntil("the row's name on the screen") {
            run.layOutAsThePhone(activity)
            name = list.findViewHolderForAdapterPosition(chef())?.itemView?.findViewById(R.id.tvName)
            // A hidden name gives null, so the wait goes on. `at` keeps the window position that
            // the touch below uses.
            val middle = name?.takeIf { it.isShown }?.let { it.getLocationInWindow(at); at[1] + it.height / 2 }
            // An off-screen row is scrolled by its distance from the screen's middle; for example,
            // a middle at 1500 on a 640 px high screen scrolls by 1180. Each poll lays out again
            // and measures once more.
            if (middle != null && middle !in 0 until screen.heightPixels) list.scrollBy(0, middle - screen.heightPixels / 2)
            middle != null && middle in 0 until screen.heightPixels
        }
        // Sara's finger on the chef's name: down and up at its middle.
        run.fingerAt(at[0] + name!!.width / 2f, at[1] + name!!.height / 2f, activity::dispatchTouchEvent)
        activity.shown<ChefProfileFragment>(run)
        run.shows(activity, "Umm Khalid Kitchen", "Kabsa")
    }

    @Test
    fun homeShowsTheActiveOrdersRow() {
        // The app-version's home-orders feature, as Splash keeps it.
        run.prefs.homeOrdersFeatureEnabledInApp = true
        val activity = run.openHome()
        activity.shown<CefzBFragment>(run)
        run.shows(activity, "Order #100101", "CHEF HUDA", "Your order has been accepted and is being prepared")
    }

    @Test
    fun browseChefsOfACuisineOrPromotionAndDishLists() {
        val activity = run.openHome()
        val home = activity.shown<CefzBFragment>(run)
        run.waitUntil("the cuisines") { home.rows().any { it is CuisineResponse && it.homeCuisines != null } }
        val cuisines = home.rows().filterIsInstance<CuisineResponse>().single().homeCuisines!!
        // The fragment's click handler is called directly with the cuisine object from the feed.
        home.onCuisineClicked(cuisines.first { it.name == "Italian" })
        activity.shown<NewListOfChefsFragment>(run)
        run.shows(activity, "Pasta Nonna")
        // The filtered list leaves out chefs of other cuisines and shows no categories header.
        assertTrue(!run.texts(activity).contains("Umm Khalid Kitchen") && !run.texts(activity).contains("Categories"))
        activity.onBackPressedDispatcher.onBackPressed()
        // Back gives home again, and the fragment is fetched anew before its rows are read.
        val again = activity.shown<CefzBFragment>(run)
        run.waitUntil("the promotions") { again.rows().any { it is PromotionHighlightItem && it.promotionHighlights != null } }
        val promotions = again.rows().filterIsInstance<PromotionHighlightItem>().single().promotionHighlights!!
        // The promotion of type 1 opens a dish list and not a chef list.
        again.onPromotionHighlightClicked(promotions.first { it.type == 1 })
        activity.shown<DishesFragment>(run)
        run.shows(activity, "Quinoa bowl")
    }

    @Test
    fun aCuisinesFirstChefShowsItsNameOnThePhone() {
        val activity = run.openHome()
        val home = activity.shown<CefzBFragment>(run)
        run.waitUntil("the cuisines") { home.rows().any { it is CuisineResponse && it.homeCuisines != null } }
        home.onCuisineClicked(home.rows().filterIsInstance<CuisineResponse>().single().homeCuisines!!.first { it.name == "Italian" })
        val list = activity.shown<NewListOfChefsFragment>(run).binding.rvBottom
        // As the phone lays the screen out, Pasta Nonna's name lies whole within the list's window.
        val seen = android.graphics.Rect()
        run.waitUntil("Pasta Nonna's name in the window") {
            run.layOutAsThePhone(activity)
            val name = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvName)
            // `getGlobalVisibleRect` is true when any part of the view shows; the equal heights
            // also require that no part is clipped above or below.
            name?.text?.toString() == "Pasta Nonna" && name.getGlobalVisibleRect(seen) && seen.height() == name.height
        }
    }

    /** Umm Khalid Kitchen's profile opened from home, once it shows its name and first dish. */
    private fun openUmmKhalidKitchen(): Pair<HomeActivity, ChefProfileFragment> {
        val activity = run.openHome()
        // Chef "11" is the first brand id in the home feed.
        activity.shown<CefzBFragment>(run).goToChef("11", false)
        val chef = activity.shown<ChefProfileFragment>(run)
        run.shows(activity, "Umm Khalid Kitchen", "Kabsa")
        return activity to chef
    }

    @Test
    fun chefProfileShowsInfoAndMenuByCategory() {
        val (activity, chef) = openUmmKhalidKitchen()
        // The app sends Sara's place as headers: the kitchen is at her address.
        run.shows(activity, "0.0 km")
        // A tab collapses the header: the chef's name shows in it, the heart and the chef's info hide, leaving the menu the room.
        run.waitUntil("the heart") { chef.binding.header.favoriteButton.isShown && !chef.binding.header.chefTitle.isShown }
        chef.binding.tabLayout.laidOutRow(run, 1).performClick()
        // Robolectric draws no frames by itself: the header moves as the screen is drawn.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888))
        run.waitUntil("the collapsed header") {
            activity.window.decorView.draw(frame)
            chef.binding.header.chefTitle.isShown && !chef.binding.header.favoriteButton.isShown && !chef.binding.top.root.isShown
        }
        // Scrolling the menu brings the second category's dishes.
        run.waitUntil("the menu") { (chef.binding.mealList.adapter?.itemCount ?: 0) > 3 }
        chef.binding.mealList.scrollBy(0, 5000)
        run.shows(activity, "Kunafa")
    }

    @Test
    fun chefProfileShowsItsHoursItsPromotionAndTheCartBar() {
        // The cart is filled before the profile opens, so its bar shows the count 2 and the total
        // "220.00 SR".
        CartRun.logIn(run)
        CartRun.fillCart(run)
        val (activity, chef) = openUmmKhalidKitchen()
        run.waitUntil("the cart count") { activity.binding.textCartCount.text.toString() == "2" }
        // The cart bar with the cart's total; the promotion card, and its details.
        run.shows(activity, "220.00 SR")
        // The first card in the profile's promotions list.
        val card = chef.binding.top.general.promotions.laidOutRow(run, 0)
        assertEquals("10% off today", card.findViewById<TextView>(R.id.promotion_full_text)!!.text.toString())
        card.performClick()
        run.waitUntil("the promotion's details") {
            activity.supportFragmentManager.fragments.filterIsInstance<PromotionInfoSheet>().firstOrNull()?.binding?.title?.text?.toString() == "10% off today"
        }

        assertTrue(chef.binding.top.general.info.statusValue.isShown)
        chef.binding.top.general.info.statusValue.performClick()
        var hours: ChefOpeningBottomSheet? = null
        // The cast gives null until a sheet tagged "test" is attached, and its binding is non-null
        // only once its view exists.
        run.waitUntil("the opening hours") { hours = chef.childFragmentManager.findFragmentByTag("test") as ChefOpeningBottomSheet?; hours?.binding != null }
        // Sunday's one period (today's day shows first).
        if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) hours!!.binding!!.weekDaysRC.laidOutRow(run, 0).performClick()
        // Exactly one working period is listed.
        assertEquals(1, hours!!.binding!!.workingHoursList.adapter!!.itemCount)

        chef.binding.cart.root.performClick()
        activity.shown<CartFragment>(run)
    }

    /** Umm Khalid Kitchen's menu search, once it lists the menu, with "Jareesh" searched for. */
    private fun searchUmmKhalidsMenuForJareesh(): SearchDishActivity {
        val (_, chef) = openUmmKhalidKitchen()
        chef.binding.header.searchButton.performClick()
        // `run.next()` is the activity the search button started; the cast fails if that activity
        // is not the dish search.
        val search = run.next() as SearchDishActivity
        // The menu must be listed first, so the query filters loaded rows.
        run.waitUntil("the menu") { (search.binding.rvDish.adapter?.itemCount ?: 0) > 1 }
        // `true` submits the query, as the keyboard's search key does.
        search.binding.searchView.setQuery("Jareesh", true)
        return search
    }

    @Test
    fun searchingAChefsMenuListsTheDishFound() {
        val search = searchUmmKhalidsMenuForJareesh()
        run.waitUntil("the Jareesh row") { run.texts(search).contains("Jareesh") }
        // A found dish keeps the no-results hint hidden.
        assertFalse(search.binding.noResultsHintTV.isShown)
    }

    /**
     * The xhdpi qualifier doubles the density, so 360 x 640 dp gives 720 x 1280 px.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")                   // a phone's screen, 720 x 1280 px
    fun aTouchOnADishInTheChefsMenuSearchOpensTheDish() {
        val search = searchUmmKhalidsMenuForJareesh()
        // The screen as the phone lays it out; Sara's finger down and up at the middle of the dish's name.
        var name: TextView? = null
        run.waitUntil("the Jareesh row") {
            run.layOutAsThePhone(search)
            name = search.binding.rvDish.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.dishName)
            name?.isShown == true && name?.text?.toString() == "Jareesh"
        }
        // The location is read after the last layout, so it matches what the touch hits.
        val at = IntArray(2).also { name!!.getLocationInWindow(it) }
        run.fingerAt(at[0] + name!!.width / 2f, at[1] + name!!.height / 2f, search::dispatchTouchEvent)
        // The dish opens in the search activity's own frame, over the list.
        run.waitUntil("the dish over the search") {
            (search.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NewDishProfileFragment)?.view?.isShown == true
        }
    }

    @Test
    fun anOfferListFilteredByATagLoadsItsNextPage() {
        // 25 "Rice" offers: the first page holds 20, the rest come when the list is scrolled to its end.
        (1..24).forEach { i -> run.api.list("dishes").add(JsonParser.parseString(
            """{"id": ${900 + i}, "chefId": 11, "name": "Rice offer $i", "price": "10.00", "offer_enabled": true, "photos": [""], "offerTagIds": [1]}""")) }
        // A shared "Rice offers" link, as Splash hands it on to the home screen.
        val activity = run.launch(HomeActivity::class.java, Intent(run.app, HomeActivity::class.java)
            .putExtra("open_screen", "dishResult").putExtra("id", "3").putExtra("tagId", "1"))
        // The link's extras open the dish list straight on home launch.
        val list = activity.shown<DishesFragment>(run).binding.dishesRecyclerView
        // The first page must hold exactly 20. The next wait scrolls up 1 px and then far down on
        // each poll, so every poll ends in a fresh scroll to the end until all 25 rows are in.
        // Since 24 offers are added here, one of the 25 comes from the fake data already.
        run.waitUntil("the first page") { list.adapter?.itemCount == 20 }
        // Scrolled again until the tags are in and no request is running, as a user keeps scrolling.
        run.waitUntil("the second page") { list.scrollBy(0, -1); list.scrollBy(0, 100000); list.adapter?.itemCount == 25 }
    }

    @Test
    fun aChefOpenedAfterAddingItemsFromTheCartStaysOpen() {
        // Opens the cart with items in it.
        val (activity, cart) = CartRun.openCart(run)
        // Adding new items opens the chef whose dishes are in the cart.
        cart.binding.tvAddNewItems.performClick()
        activity.shown<ChefProfileFragment>(run)
        run.shows(activity, "Umm Khalid Kitchen", "Kabsa")
        activity.onBackPressedDispatcher.onBackPressed()
        activity.shown<CartFragment>(run)
        activity.onBackPressedDispatcher.onBackPressed()
        // After backing out to home, a different chef, "12", is opened.
        activity.shown<CefzBFragment>(run).goToChef("12", false)
        run.shows(activity, "Pasta Nonna", "Lasagne")
        // The main frame still holds the chef profile, rather than the screen that lay under it.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is ChefProfileFragment)
    }

    /** Taps the option row titled [title] in the dish screen's option list, as a user does. */
    private fun NewDishProfileFragment.tapOption(title: String) {
        val list = binding.horizontalRV
        // The adapter's current list holds the section models that the options are built from.
        val rows = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
        val position = rows.indexOfFirst { it is RadioItemSectionModel && it.title == title }
        list.scrollToPosition(position)
        // `scrollToPosition` only asks for a scroll; the row exists once a later layout binds it.
        run.waitUntil("the $title row") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        row.performClick()
        // The choice shows in a list submitted after the click, so the wait reads the adapter's
        // current list again.
        run.waitUntil("$title chosen") { (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.any { it is RadioItemSectionModel && it.title == title && it.isSelected } }
    }

    @Test
    fun dishRefusesMissingRequiredOptionThenAddsToCart() {
        val activity = run.openHome()
        // Opens dish "101" straight from home.
        activity.shown<CefzBFragment>(run).goToSpecificDish("101", "")
        val dish = activity.shown<NewDishProfileFragment>(run)
        run.shows(activity, "Kabsa", "Umm Khalid Kitchen")
        // More than five rows means the dish's option groups have loaded.
        run.waitUntil("the options") { (dish.binding.horizontalRV.adapter?.itemCount ?: 0) > 5 }

        // The rice is required: nothing reaches the cart.
        dish.binding.layoutAddToCart.performClick()
        // The list is read afresh on each call, because each validation or choice submits a new
        // one.
        val rows = { (dish.binding.horizontalRV.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList }
        // The required mark is the app's own `R.string.required` text, set on the missing group's
        // title row.
        run.waitUntil("the required mark") { rows().any { it is SelectTitleSectionModel && it.validationMessage == activity.getString(R.string.required) } }
        // Only group "g1" carries a message, so the other groups are not required or are already
        // met.
        assertEquals("g1", rows().filterIsInstance<SelectTitleSectionModel>().single { !it.validationMessage.isNullOrEmpty() }.id)
        // The refused add sends nothing to the fake API.
        assertEquals(0, run.api.list("carts").size())

        dish.tapOption("White rice")
        dish.binding.layoutAddToCart.performClick()
        // A second tap, after the choice, creates one cart record.
        run.waitUntil("the cart to hold the dish") { run.api.list("carts").size() == 1 }
        val item = run.api.list("carts")[0].asJsonObject.getAsJsonArray("items")[0].asJsonObject
        assertEquals("101", item.get("dishId").asString)
        // The chosen option is sent as `customerOptionId` 201.
        assertEquals(201, item.getAsJsonArray("customerOptions")[0].asJsonObject.get("customerOptionId").asInt)
    }
}

/*
 * Drives the home activity through Robolectric with a fresh AppRun per test, which is closed after
 * each one. Each test seeds or reads the JSON lists behind run.api, opens home, gets the current
 * fragment with shown, clicks real views and then polls with waitUntil until the screen or those
 * lists reflect the action. Polling is needed because data arrives asynchronously, so every click
 * waits first for its target to exist. The row, rowWith and texts helpers turn RecyclerView
 * positions and view trees into something a test can query. favourites reads user 1's favourite
 * list so a heart tap can be checked on the data side. openCuratedList is the shared route to the
 * curated dish list used by the last two tests.
 */
package com.renvonex.the_chefz.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.data.remote.model.newHome.CuisineResponse
import com.renvonex.the_chefz.data.remote.model.newHome.SliderItem
import com.renvonex.the_chefz.ui.home.allcuisines.AllCuisinesFragment
import com.renvonex.the_chefz.ui.home.cart.CartFragment
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.home.chefrate.ReviewListFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.gift_cuisine_details.GiftCuisineDetailsFragment
import com.renvonex.the_chefz.ui.home.listofchefs.ui.NewListOfChefsFragment
import com.renvonex.the_chefz.ui.home.newChefz.CefzBFragment
import com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.cuisines.CuisinesAdapter
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.home.profile.ProfileFragment
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoritesFragment
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.splash.SplashActivity
import android.os.Looper
import com.renvonex.the_chefz.ui.home.allcuisines.adapter.AllCuisinesAdapter
import org.junit.After
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: home's feed has room under its header
class HomeShellAndFavouritesTest {
    /**
     * JUnit 4 builds a new test-class instance for every test method, so each test gets its own
     * AppRun and its own lists; tearDown closes it.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** The row at [position], scrolled into view. */
    private fun RecyclerView.row(position: Int): View {
        // scrollToPosition only requests a layout, so no view holder exists for the position until
        // the layout runs; the wait covers that gap, and the !! below relies on the wait having
        // seen a holder.
        scrollToPosition(position)
        run.waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row of [list] showing [text]. */
    private fun RecyclerView.rowWith(text: String): View {
        for (position in 0 until (adapter?.itemCount ?: 0)) {
            val row = row(position)
            if (row.texts().contains(text)) return row
        }
        throw AssertionError("no row shows $text")
    }

    /**
     * Collects texts depth first in child order: any TextView subclass (Button, EditText) gives
     * its text, a ViewGroup recurses, and anything else gives nothing. Visibility is not checked,
     * so hidden views count too.
     */
    private fun View.texts(): List<String> = when {
        this is android.widget.TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Sara's favourites in the stand-in, as (type, id): type 1 a dish, 2 a chef. The stand-in writes the list on its own thread: a read that meets a write reads again. */
    private fun favourites(): List<Pair<Int, Int>> = try {
        // Keeps only entries with userId 1 and maps each to (type, id). For example, a chef
        // favourite for id 12 becomes 2 to 12. On ConcurrentModificationException the whole read
        // starts over, with no limit on retries.
        run.api.list("favorites").map { it.asJsonObject }.filter { it.get("userId").asInt == 1 }.map { it.get("type").asInt to it.get("id").asInt }
    } catch (e: ConcurrentModificationException) { favourites() }

    /**
     * onBackPressed, used below, is deprecated on ComponentActivity.
     */
    @Suppress("DEPRECATION")
    @Test
    fun bottomTabsSwapScreensAndTheCartButtonShowsTheCartCount() {
        // The cart holds two item entries with quantities 1 and 2. The badge expected below reads
        // "2", which is the number of entries, while the quantities sum to 3.
        run.api.list("carts").add(JsonParser.parseString("""{"userId":1,"cartId":1,"chefId":11,"deliveryMethod":"1",
            "items":[{"dishId":"101","itemId":1,"quantity":1},{"dishId":"103","itemId":2,"quantity":2}]}"""))
        val activity = run.openHome()
        activity.shown<CefzBFragment>(run)
        run.waitUntil("the cart button with 2 items") {
            activity.binding.cartBtnContainer.isShown && activity.binding.textCartCount.text.toString() == "2"
        }
        // Clicks the bottom-navigation item view with this menu id; the !! fails the test at once
        // if the tab is absent.
        fun tab(id: Int) = activity.binding.bottomNav.findViewById<View>(id)!!.performClick()

        tab(R.id.nav_item_orders)
        activity.shown<OrdersFragmentB>(run)
        tab(R.id.nav_item_profile)
        activity.shown<ProfileFragment>(run)
        // Back from a tab returns to the chefs screen, with nothing left on the back stack.
        activity.onBackPressed()
        activity.shown<CefzBFragment>(run)
        // After Back from a tab, the chefs screen alone must remain, so no tab switch leaves an
        // entry on the back stack.
        run.waitUntil("an empty back stack") { activity.supportFragmentManager.backStackEntryCount == 0 }
        tab(R.id.nav_item_orders)
        activity.shown<OrdersFragmentB>(run)
        tab(R.id.nav_item_chefs)
        activity.shown<CefzBFragment>(run)
        run.waitUntil("an empty back stack") { activity.supportFragmentManager.backStackEntryCount == 0 }

        // The floating cart button opens the cart screen directly, independent of the bottom tabs.
        activity.binding.fbCart.performClick()
        activity.shown<CartFragment>(run)
    }

    @Test
    fun theNowTutorialShowsOnTheFirstTapOfNowAndItsNextOpensTheLocationSheet() {
        val home = run.openHome().shown<CefzBFragment>(run)
        // The tutorial starts hidden; only the tap on Now is expected to reveal it.
        assertEquals(View.GONE, home.binding.tutorialNow.root.visibility)
        // Advances the main looper's clock by one second, so delayed main-thread work due within
        // that second runs before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.binding.tvNow.performClick()
        run.waitUntil("the Now tutorial") { home.binding.tutorialNow.root.isShown }
        home.binding.tutorialNow.tutorialNext.performClick()
        // The location-and-time sheet is found by its tag in the home fragment's child fragment
        // manager, so Next must have added it there.
        run.waitUntil("the location sheet") { home.childFragmentManager.findFragmentByTag(CefzBFragment.SELECT_LOCATION_AND_TIME_TAG) != null }
        assertFalse(home.binding.tutorialNow.root.isShown)
    }

    @Test
    fun seeAllCuisinesThenTheChefsOfOne() {
        val activity = run.openHome()
        val home = activity.shown<CefzBFragment>(run)
        // The cuisine row can appear before its homeCuisines list is filled, so the wait is on the
        // list being non-null.
        run.waitUntil("the cuisines") { home.rows().any { it is CuisineResponse && it.homeCuisines != null } }
        val row = home.binding.rvChefs.row(home.rows().indexOfFirst { it is CuisineResponse })
        // Walks the row's view tree breadth first: each sequence element is the children of the
        // previous level's groups, and ifEmpty { null } ends the sequence at the first level with
        // no children. flatten then scans all levels, and first throws NoSuchElementException if
        // no RecyclerView carries a CuisinesAdapter.
        val tiles = generateSequence(listOf(row)) { views -> views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first { it.adapter is CuisinesAdapter }
        // The last tile opens every cuisine, the pinned ones too.
        tiles.row(tiles.adapter!!.itemCount - 1).performClick()
        val all = activity.shown<AllCuisinesFragment>(run)
        // The tiles are pictures only: their cuisines are read from the grid's list.
        val grid = all.binding.allCuisinesRv
        run.waitUntil("the cuisine tiles") { (grid.adapter?.itemCount ?: 0) > 0 }
        val cuisines = (grid.adapter as AllCuisinesAdapter).currentList
        // The grid order is asserted exactly, so the pinned entries "Weekend deals" and "Most
        // popular" come after the four plain cuisines.
        assertEquals(listOf("Saudi", "Italian", "Desserts", "Healthy", "Weekend deals", "Most popular"), cuisines.map { it.name })
        // Position 1 for "Italian" in the asserted order; the row is scrolled into view before the
        // click.
        grid.row(cuisines.indexOfFirst { it.name == "Italian" }).performClick()
        activity.shown<NewListOfChefsFragment>(run)
        run.shows(activity, "Pasta Nonna")
        // The filter is checked both ways: Pasta Nonna shows and a chef of another cuisine does
        // not.
        assertFalse(run.texts(activity).contains("Umm Khalid Kitchen"))
    }

    @Test
    fun favouriteAndUnfavouriteAChefAndADish() {
        val activity = run.openHome()
        val home = activity.shown<CefzBFragment>(run)
        run.waitUntil("the nearby chefs") { home.rows().any { it is Chef && it.name == "Pasta Nonna" } }
        // The position is computed once, but heart() re-reads the row on every call. The view
        // holder at that position can be rebound after the screen is left and returned to, so a
        // view kept from earlier could be stale.
        val position = home.rows().indexOfFirst { it is Chef && it.name == "Pasta Nonna" }
        fun heart() = home.binding.rvChefs.row(position).findViewById<View>(R.id.ibFavourite)!!

        heart().performClick()
        // Type 2 is a chef and 12 is Pasta Nonna's id, which is also the chefId asserted on her
        // profile below.
        run.waitUntil("Pasta Nonna among the favourites") { (2 to 12) in favourites() }
        // The favourites screen behind the home header's heart lists her.
        home.binding.includeTags.ibFavorite.performClick()
        activity.shown<FavoritesFragment>(run)
        run.shows(activity, "Pasta Nonna")
        // A touch on her card opens her profile.
        val chefs = activity.findViewById<RecyclerView>(R.id.recyclerViewChefz)!!
        // rowWith throws until the card is laid out; runCatching turns that throw into another
        // poll.
        run.waitUntil("her card") { runCatching { chefs.rowWith("Pasta Nonna") }.isSuccess }
        chefs.rowWith("Pasta Nonna").performClick()
        // Waits until the shown fragment is a ChefProfileFragment whose chefId argument is "12",
        // which proves the card opened her profile and not another chef's.
        run.waitUntil("her profile") { activity.shown<ChefProfileFragment>(run).arguments?.getString("chefId") == "12" }
        // Two pops retrace the path: the profile first, then the favourites screen, back to home.
        activity.supportFragmentManager.popBackStack()
        activity.shown<FavoritesFragment>(run)
        activity.supportFragmentManager.popBackStack()
        activity.shown<CefzBFragment>(run)
        // The home rows are laid out again after returning, so the heart is awaited before the
        // unfavourite tap.
        run.waitUntil("the heart back") { heart().isShown }
        heart().performClick()
        run.waitUntil("Pasta Nonna no longer a favourite") { (2 to 12) !in favourites() }

        // Opens dish 104 directly, without going through a list; the second argument is empty.
        home.goToSpecificDish("104", "")
        val dish = activity.shown<NewDishProfileFragment>(run)
        run.shows(activity, "Lasagne")
        run.waitUntil("the dish's heart") { dish.binding.ibFavourite.isShown }
        dish.binding.ibFavourite.performClick()
        run.waitUntil("Lasagne among the favourites") { (1 to 104) in favourites() }
        // The heart is awaited again after the first tap, and the clock is advanced a second, so
        // the second tap is not lost while the first one's work is still pending.
        run.waitUntil("the heart back") { dish.binding.ibFavourite.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dish.binding.ibFavourite.performClick()
        run.waitUntil("Lasagne no longer a favourite") { (1 to 104) !in favourites() }
    }

    @Test
    fun theHeartOnAChefsProfileMakesHerAFavourite() {
        val activity = run.openHome()
        activity.shown<CefzBFragment>(run).goToChef("12", false)
        val header = activity.shown<ChefProfileFragment>(run).binding.header
        run.waitUntil("the chef's heart") { header.favoriteButton.isShown }
        header.favoriteButton.performClick()
        run.waitUntil("Pasta Nonna among the favourites") { (2 to 12) in favourites() }
    }

    @Test
    fun readAChefsAndADishsReviews() {
        val activity = run.openHome()
        activity.shown<CefzBFragment>(run).goToChef("12", false)
        val chef = activity.shown<ChefProfileFragment>(run)
        run.shows(activity, "Pasta Nonna")
        // On a chef's profile, tapping the rating value opens that chef's review list.
        chef.binding.top.general.info.ratingValue.performClick()
        activity.shown<ReviewListFragment>(run)
        // Chef 12's reviews show, with their dates formatted as day, short month and year, while
        // reviews of other chefs' dishes such as the kabsa one are absent.
        run.shows(activity, "Nice lasagne", "03 Feb 2024")
        assertFalse(run.texts(activity).contains("Delicious kabsa"))

        // let only sequences the pop after confirming that the review list is on top.
        activity.shown<ReviewListFragment>(run).let { activity.supportFragmentManager.popBackStack() }
        activity.shown<ChefProfileFragment>(run)
        activity.supportFragmentManager.popBackStack()
        activity.shown<CefzBFragment>(run).goToSpecificDish("101", "")
        val dish = activity.shown<NewDishProfileFragment>(run)
        run.shows(activity, "Kabsa")
        // On a dish, the average-rating text opens that dish's reviews, filtered to dish 101 only.
        dish.binding.dishProfileTopSectionLayout.tvRateAverage.performClick()
        activity.shown<ReviewListFragment>(run)
        run.shows(activity, "Delicious kabsa", "Good portion")
        assertFalse(run.texts(activity).contains("Best kunafa"))
    }

    @Test
    fun reviewsComeTwelveAPageAndTheNextPageLoadsAtTheEnd() {
        // Green Bowl has 13 reviews: one more than a page.
        repeat(13) { i ->
            run.api.list("reviews").add(JsonParser.parseString(
                """{"id":${100 + i},"chefId":13,"userName":"Guest $i","rating":${if (i == 0) 3 else 4},"comment":"Visit ${i + 1}","date":"2024-03-01"}"""))
        }
        // The 13 reviews rate 3 once and 4 twelve times, so the average is 51 / 13 ≈ 3.92, shown
        // as "3.9".
        val activity = run.openHome()
        activity.shown<CefzBFragment>(run).goToChef("13", false)
        activity.shown<ChefProfileFragment>(run).binding.top.general.info.ratingValue.performClick()
        val list = activity.shown<ReviewListFragment>(run).binding.rvRates
        run.shows(activity, "Visit 1", "3.9", activity.getString(R.string.based_on_reviews, "13"))
        // The first page holds 12 reviews, one short of the 13.
        run.waitUntil("the first page") { list.adapter?.itemCount == 12 }
        run.waitUntil("the last review") {
            // Scrolls 2000 px on every poll, so the list is pushed to its end until the 13th
            // review is both counted and shown.
            list.scrollBy(0, 2000)
            list.adapter?.itemCount == 13 && run.texts(activity).contains("Visit 13")
        }
    }

    /** The curated list "Ramadan picks", tapped in the home's slider band (its third slider). */
    private fun openCuratedList(activity: HomeActivity): GiftCuisineDetailsFragment {
        // Waits until the slider row has its sliders list, since the row can exist before the list
        // is filled.
        val home = activity.shown<CefzBFragment>(run)
        run.waitUntil("the sliders") { home.rows().any { it is SliderItem && it.sliders != null } }
        val band = home.binding.rvChefs.row(home.rows().indexOfFirst { it is SliderItem }).findViewById<RecyclerView>(R.id.slider_view)!!
        // Position 2 is the band's third slider; row scrolls it into view first.
        band.row(2).performClick()
        // The type argument of shown is inferred from the return type, so this expects a
        // GiftCuisineDetailsFragment to be on top.
        return activity.shown(run)
    }

    @Test
    fun browseACuratedDishListByTag() {
        val activity = run.openHome()
        val list = openCuratedList(activity)
        run.shows(activity, "Ramadan picks", "Kabsa", "Kunafa")
        // totalCount is the list's own count of matching dishes: 3 before any tag is applied.
        assertEquals(3, list.totalCount)
        list.binding.rvTagsInclude.rvTags.rowWith("Rice").performClick()
        // After the Rice tag, the count and the visible texts must agree: one dish, with Kabsa
        // kept and Kunafa dropped.
        run.waitUntil("only the rice dishes") { list.totalCount == 1 && run.texts(activity).let { "Kabsa" in it && "Kunafa" !in it } }
        list.binding.rvDishes.rowWith("Kabsa").performClick()
        activity.shown<NewDishProfileFragment>(run)
        run.shows(activity, "Umm Khalid Kitchen")
    }

    @Test
    fun aGuestTappingAHeartIsAskedToLogIn() {
        // Without a login, the same curated list opens, but the heart tap reaches a server that
        // refuses it.
        val activity = run.openHome(loggedIn = false)
        val list = openCuratedList(activity)
        run.shows(activity, "Kabsa")
        list.binding.rvDishes.rowWith("Kabsa").findViewById<View>(R.id.ibFavourite)!!.performClick()
        // The server refuses the guest: the app starts over from the splash, which asks her to log in.
        assertEquals(SplashActivity::class.java, run.next().javaClass)
        assertEquals(LoginActivity::class.java, run.next().javaClass)
        // User 1's favourites still number 3, so the refused tap added nothing.
        assertEquals(3, favourites().size)
    }
}

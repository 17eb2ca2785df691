package com.renvonex.the_chefz.ui.home.search_new

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.openHome
import com.renvonex.the_chefz.ui.home.shown
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.home.filter_bottom_sheet.FilterBottomSheetFragment
import com.renvonex.the_chefz.ui.home.newChefz.CefzBFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SearchByTextAndFilterTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    private lateinit var activity: HomeActivity

    /** Sara, logged in, at [lat],[lng] in Riyadh, taps the search icon on home once its chefs are in. */
    private fun openSearch(lat: Double = 24.7136, lng: Double = 46.6753): SearchFragment {
        activity = run.openHome(at = Geo(lat, lng))
        val home = activity.shown<CefzBFragment>(run)
        run.waitUntil("home's chef tags") { home.homeViewModel.tags.value != null }
        home.binding.search.performClick()
        return activity.shown(run)
    }

    /** Types [text] letter by letter into the search field, as a user does. */
    private fun SearchFragment.type(text: String) {
        binding.searchBar.searchET.setText("")
        text.forEach { binding.searchBar.searchET.append(it.toString()) }
    }

    /** The text of view [id] (by default the row itself) in every row of the list, each row scrolled into view. */
    private fun RecyclerView.rows(id: Int = View.NO_ID): List<String> = (0 until (adapter?.itemCount ?: 0)).map { i ->
        scrollToPosition(i)
        run.waitUntil("row $i") { findViewHolderForAdapterPosition(i) != null }
        findViewHolderForAdapterPosition(i)!!.itemView.let { it.findViewById<TextView>(id) ?: it as TextView }.text.toString()
    }

    /** Taps row [i] of the list, scrolled into view. */
    private fun RecyclerView.tap(i: Int) {
        scrollToPosition(i)
        run.waitUntil("row $i") { findViewHolderForAdapterPosition(i) != null }
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    private fun SearchFragment.chefs() = binding.containerChefs.rvChef.rows(R.id.chefName)
    private fun SearchFragment.dishes() = binding.containerDishes.rvDish.rows(R.id.tvTitle)

    private fun SearchFragment.waitForResults(what: String, chefs: List<String>, dishes: List<String>? = null) = try {
        run.waitUntil(what) { binding.searchBar.root.isEnabled && chefs() == chefs && (dishes == null || dishes() == dishes) }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; chefs ${chefs()}, dishes ${dishes()}")
    }

    /** Opens the filter sheet, once the last one has closed. */
    private fun SearchFragment.sheet(): FilterBottomSheetFragment {
        run.waitUntil("no filter open") { childFragmentManager.findFragmentByTag("filter") == null }
        binding.btnFilter.performClick()
        run.waitUntil("the filter") { (childFragmentManager.findFragmentByTag("filter") as? FilterBottomSheetFragment)?.binding != null }
        return childFragmentManager.findFragmentByTag("filter") as FilterBottomSheetFragment
    }

    @Test
    fun typingSearchesChefsAndDishesKeepsHistoryAndOffersPopularSearches() {
        val search = openSearch()
        val popular = search.binding.containerRecentSearch.flowLayout
        run.waitUntil("the popular searches") { popular.childCount == 3 }
        assertEquals(listOf("kabsa", "pasta", "kunafa"),
            (0 until popular.childCount).map { popular.getChildAt(it).findViewById<TextView>(R.id.tvSearchTitle)!!.text.toString() })

        // Typing alone searches, once the user pauses.
        search.type("kunafa")
        search.waitForResults("the typed search", listOf("Umm Khalid Kitchen"), listOf("Kunafa"))
        assertEquals(listOf("Umm Khalid Kitchen"), search.binding.containerDishes.rvDish.rows(R.id.tvChefName))
        assertFalse(search.binding.containerRecentSearch.root.isVisible)

        // Opening a result keeps the query in the history.
        search.binding.containerDishes.rvDish.tap(0)
        run.waitUntil("the dish") { activity.supportFragmentManager.fragments.any { it is NewDishProfileFragment } }
        assertTrue(run.prefs.recentSearch!!.contains("kunafa"))
        activity.onBackPressedDispatcher.onBackPressed()
        run.waitUntil("back in search") { activity.supportFragmentManager.fragments.none { it is NewDishProfileFragment } }

        // Clearing the field shows the history; a popular search runs at a tap.
        search.binding.searchBar.clearSearchIV.performClick()
        run.waitUntil("the history") { search.binding.containerRecentSearch.root.isVisible }
        assertEquals(listOf("kunafa"), search.binding.containerRecentSearch.rvRecentSearch.rows(R.id.queryTV))
        popular.getChildAt(1).performClick()
        assertEquals("pasta", search.binding.searchBar.searchET.text.toString())
        search.waitForResults("the popular search", listOf("Pasta Nonna"), emptyList())

        // Removing a remembered query empties the history.
        search.binding.searchBar.clearSearchIV.performClick()
        run.waitUntil("the history again") { search.binding.containerRecentSearch.root.isVisible }
        val history = search.binding.containerRecentSearch.rvRecentSearch
        history.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.removeBTN)!!.performClick()
        run.waitUntil("the history emptied") { history.adapter!!.itemCount == 0 }
        assertEquals("[]", run.prefs.recentSearch)
    }

    @Test
    fun filterAndSortRerunTheSearch() {
        // Sara stands by Green Bowl: the nearest chef first once she sorts by distance.
        val search = openSearch(24.7036, 46.6653)
        search.type("a")
        search.waitForResults("the search", listOf("Umm Khalid Kitchen", "Pasta Nonna", "Green Bowl"))
        assertFalse(search.binding.tvBadge.isVisible)

        var filter = search.sheet()
        // The "filter by" radios read the chef tags' names in the app's language (Arabic, its default).
        val tags = filter.binding!!.filterByRecycler
        run.waitUntil("the tags") { tags.adapter?.itemCount == 2 }
        assertEquals(listOf("تقليدي", "خفيف"), tags.rows())
        filter.binding!!.tvNearest.performClick()
        filter.binding!!.tvApply.performClick()
        search.waitForResults("nearest first", listOf("Green Bowl", "Umm Khalid Kitchen", "Pasta Nonna"))
        assertEquals("1", search.binding.tvBadge.text.toString())

        // The sheet opens again with the sort kept; the Italian cuisine and 4 stars narrow the search.
        filter = search.sheet()
        assertTrue(filter.binding!!.tvNearest.isChecked)
        val cuisines = filter.binding!!.recycler
        val italian = cuisines.rows(R.id.tvTitle).indexOf("Italian")
        cuisines.tap(italian)
        filter.binding!!.cbFourthRate.performClick()
        filter.binding!!.tvApply.performClick()
        search.waitForResults("the Italian chefs", listOf("Pasta Nonna"), listOf("Lasagne"))
        assertEquals("3", search.binding.tvBadge.text.toString())

        // Desserts beside Italian: the chefs of either.
        filter = search.sheet()
        filter.binding!!.recycler.let { it.tap(it.rows(R.id.tvTitle).indexOf("Desserts")) }
        filter.binding!!.tvApply.performClick()
        search.waitForResults("the Italian and Desserts chefs", listOf("Umm Khalid Kitchen", "Pasta Nonna"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")                   // a phone's screen, 720 x 1280 px
    fun aTouchOnACuisinesBoxFiltersByIt() {
        val search = openSearch()
        search.type("a")
        search.waitForResults("the search", listOf("Umm Khalid Kitchen", "Pasta Nonna", "Green Bowl"))
        val filter = search.sheet()
        // Healthy's row scrolled into view of the sheet as the phone lays it out; Sara's finger on its check box.
        val cuisines = filter.binding!!.recycler
        val healthy = cuisines.rows(R.id.tvTitle).indexOf("Healthy")
        (cuisines.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(healthy, 0)
        val window = filter.dialog!!.window!!
        run.layOutAsThePhone(window)
        filter.binding!!.scrollView.scrollTo(0, cuisines.top)
        val box = cuisines.findViewHolderForAdapterPosition(healthy)!!.itemView.findViewById<CheckBox>(R.id.checkbox)!!
        val at = IntArray(2).also { box.getLocationInWindow(it) }
        run.fingerAt(at[0] + box.width / 2f, at[1] + box.height / 2f, window.decorView::dispatchTouchEvent)
        run.waitUntil("the box ticked (its middle at y ${at[1] + box.height / 2} of ${window.decorView.height})") { box.isChecked }
        filter.binding!!.tvApply.performClick()
        search.waitForResults("the Healthy chefs", listOf("Green Bowl"))
        assertEquals("1", search.binding.tvBadge.text.toString())
    }

    @Test
    fun blankOrUnmatchedQueries() {
        val search = openSearch()
        run.waitUntil("the popular searches") { search.binding.containerRecentSearch.flowLayout.childCount == 3 }

        // Spaces alone never search: the search area stays as it was.
        search.type("   ")
        search.binding.searchBar.searchActionIV.performClick()
        Thread.sleep(1200)
        run.waitUntil("the recent area") { search.binding.containerRecentSearch.root.isVisible }
        assertFalse(search.binding.containerChefs.root.isVisible || search.binding.containerDishes.root.isVisible)

        // A query that matches nothing says so.
        search.type("sushi")
        run.waitUntil("no results") { search.binding.containerNoDataFound.root.isVisible }
        assertFalse(search.binding.containerChefs.root.isVisible || search.binding.containerDishes.root.isVisible)
        assertTrue(search.binding.searchBar.root.isEnabled)
    }
}

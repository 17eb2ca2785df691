/*
 * Tests the reservation listing home and its search screen. ReservationListingActivity shows
 * ReservationListHomFragment in main_content, with venues, zones, trending venues and tags.
 * Picking a zone or the search button puts ReservationHomeSearchFragment in that same container.
 * The search debounces its input, so the tests move the main looper's clock forward with passTime
 * before they wait for results. Neither test logs in.
 */
package com.renvonex.the_chefz.ui.reservation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.reservation.adapter.ReservationHomeSearchAdapter
import com.renvonex.the_chefz.ui.reservation.details.ReservationActivity
import com.renvonex.the_chefz.ui.reservation.listing.ReservationListingActivity
import com.renvonex.the_chefz.ui.reservation.listing.fragments.home.ReservationListHomFragment
import com.renvonex.the_chefz.ui.reservation.listing.fragments.search.ReservationHomeSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReservationHomeTest {
    /**
     * A new AppRun for each test, closed in tearDown.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** Lets the main looper's clock run on, for the search screen's 600 ms debounce (AppRun only idles). */
    private fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * mapNotNull skips rows without a tvName, so a row of another layout doesn't break the
     * comparison of names.
     */
    private fun RecyclerView.names(): List<String> =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.tvName)?.text?.toString() }

    /** The search screen the reservation home opened, once it shows. */
    private fun searchScreen(listing: ReservationListingActivity): ReservationHomeSearchFragment {
        // The search fragment replaces the home through a fragment transaction, so the wait keeps
        // the cast below from hitting the home fragment.
        run.waitUntil("the search screen") { listing.supportFragmentManager.findFragmentById(R.id.main_content) is ReservationHomeSearchFragment }
        return listing.supportFragmentManager.findFragmentById(R.id.main_content) as ReservationHomeSearchFragment
    }

    /** The venues the search screen found. */
    private fun ReservationHomeSearchFragment.found() = (binding.rvRestaurant.adapter as ReservationHomeSearchAdapter).items.map { it.name }

    /**
     * The cast happens without waiting. It expects the home fragment in main_content right after
     * launch and throws ClassCastException if something else is there.
     */
    private fun home(listing: ReservationListingActivity) = listing.supportFragmentManager.findFragmentById(R.id.main_content) as ReservationListHomFragment

    @Test
    fun homeShowsVenuesFiltersByTagAndOpensAZoneToSearch() {
        val listing = run.launch(ReservationListingActivity::class.java)
        val home = home(listing)
        val b = home.binding
        // Venues, zones, trending venues and tags each load on their own, so each one gets its own
        // wait instead of a single check.
        run.waitUntil("all venues") { b.mainRv.names() == listOf("Umm Khalid Kitchen", "Pasta Nonna", "Jeddah Fish House", "Desert Camp Night") }
        run.waitUntil("the zones") { b.rvZone.adapter?.itemCount == 1 }
        run.waitUntil("trending now") { b.rvTrendingNow.adapter?.itemCount == 1 }
        // The tags are counted as laid-out children, so the child at index 1 clicked below exists
        // as a view.
        run.waitUntil("the tags") { b.rvTagsInclude.rvTags.childCount == 2 }
        assertEquals("Zones", b.tvZone.text.toString())
        assertEquals("Trending now", b.titleTrendingNow.text.toString())

        // The "Outdoor" tag refilters from page 1.
        b.rvTagsInclude.rvTags.getChildAt(1).performClick()
        run.waitUntil("outdoor venues") { b.mainRv.names() == listOf("Pasta Nonna", "Jeddah Fish House", "Desert Camp Night") }

        // A zone opens the group's venues, searched by name.
        b.rvZone.getChildAt(0).performClick()
        val search = searchScreen(listing)
        // 700 ms passes the 600 ms debounce, so the zone's initial search is sent.
        passTime(700)
        // found() reads the adapter's data; the next wait also needs the rows laid out, because
        // names() reads views.
        run.waitUntil("the group's venues") { search.found() == listOf("Umm Khalid Kitchen", "Pasta Nonna", "Desert Camp Night") }
        run.waitUntil("the result rows") { search.binding.rvRestaurant.names() == listOf("Umm Khalid Kitchen", "Pasta Nonna", "Desert Camp Night") }
        // With submit false only the text changes, so the search comes from the debounced query
        // listener and the clock advance below.
        search.binding.searchView.setQuery("pasta", false)
        passTime(700)
        run.waitUntil("the search result", 5) { search.found() == listOf("Pasta Nonna") }

        // A venue opens the booking screen for it (the row's click, as the adapter hands it on).
        search.onItemClick(null, 0)
        // nextStartedActivity returns the intent Robolectric recorded, not a running activity, so
        // only the intent's target and extras can be checked.
        val booking = shadowOf(run.app).nextStartedActivity
        assertEquals(ReservationActivity::class.java.name, booking.component!!.className)
        // A default of 0 makes a missing resId extra fail the comparison with 12.
        assertEquals(12L, booking.getLongExtra("resId", 0))
    }

    @Test
    fun theHomesSearchFindsAVenueByName() {
        val listing = run.launch(ReservationListingActivity::class.java)
        // The search button opens the same search fragment without a zone, so the results come
        // from the typed query alone.
        home(listing).binding.ibSearch.performClick()
        val search = searchScreen(listing)
        search.binding.searchView.setQuery("camp", false)
        passTime(700)
        run.waitUntil("the search result", 5) { search.found() == listOf("Desert Camp Night") }
    }
}

/*
 * Opens the gift landing page through HomeActivity's open_screen extra and waits for its sections,
 * built from run.api's data. It then checks the cuisine filter, the chef profile that the first
 * occasion tile opens, and the competition that the explore button names.
 */
package com.renvonex.the_chefz.ui.chefzgift

import android.content.Intent
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.ui.chefzgift.presentation.ChefzGiftFragment
import com.renvonex.the_chefz.ui.competition.presentation.view.activity.CompetitionActivity
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChefzGiftFragmentTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun giftLandingShowsItsSectionsAndItsTilesOpenTheirScreens() {
        // A "giftFlow" link, as Splash hands it on to the home screen.
        val home = run.launch(HomeActivity::class.java, Intent(run.app, HomeActivity::class.java).putExtra("open_screen", "giftFlow"))
        // Assigned inside the wait, so it holds the fragment by the time the texts are there.
        var gift: ChefzGiftFragment? = null
        run.waitUntil("the gift sections") {
            gift = home.supportFragmentManager.fragments.filterIsInstance<ChefzGiftFragment>().firstOrNull()
            run.texts(home).containsAll(listOf("Shop by occasion", "Eid", "Bestseller gifts", "Kunafa", "Nearby gift chefs", "Umm Khalid Kitchen"))
        }
        val texts = run.texts(home)
        // Only the chefs of the gift cuisine (1) are listed.
        assertTrue(texts.toString(), !texts.contains("Pasta Nonna"))
        assertEquals("Vote for the best chef", gift!!.binding.exploreNow.text.toString())

        // The "Eid" occasion names chef 11: its profile opens.
        gift!!.binding.categoriesInclude.rvCategories.getChildAt(0).performClick()
        run.waitUntil("the chef profile") { home.supportFragmentManager.fragments.any { it is ChefProfileFragment } }
        // The argument goes through toString, so an Int or a String chefId both compare equal to
        // "11".
        assertEquals("11", home.supportFragmentManager.fragments.filterIsInstance<ChefProfileFragment>().first().arguments?.get("chefId")?.toString())

        // "Explore now" names competition 1.
        shadowOf(run.app).clearNextStartedActivities()
        gift!!.binding.exploreNow.performClick()
        val started = shadowOf(run.app).nextStartedActivity
        assertEquals(CompetitionActivity::class.java.name, started.component?.className)
        // CompetitionActivity is only checked as an Intent here; it is not launched.
        assertEquals(1, started.getIntExtra("id", 0))
    }
}

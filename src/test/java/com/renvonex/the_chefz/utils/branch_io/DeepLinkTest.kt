/*
 * Checks under Robolectric that deep links open their screens. It covers Firebase dynamic links
 * with query parameters, a link key put on the Splash intent, and open_screen extras on the home
 * intent. Each test logs in, launches through the shared AppRun, and casts each activity from
 * run.next() to the expected type, so a wrong screen fails the cast. tearDown closes the run after
 * every test.
 */
package com.renvonex.the_chefz.utils.branch_io

import android.content.Intent
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.ui.donate.DonateActivity
import com.renvonex.the_chefz.ui.donate.details.DonateDetailsFragment
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.renvonex.the_chefz.ui.survey.SurveyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** The home screen as Play services opens it for a Firebase dynamic link: the link data rides in the intent. */
    private fun dynamicLink(link: String): Intent = Intent(run.app, HomeActivity::class.java).also {
        // The link is serialized into the intent under the dynamic-link-data extra key, with the
        // same URL filling both link fields of DynamicLinkData.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(link, link, 0, 0L, null, null), it,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
    }

    @Test
    fun linkParametersOpenTheirScreens() {
        run.logIn()
        // A dynamic link to a donation campaign opens that campaign (not the list).
        run.launch(HomeActivity::class.java, dynamicLink("https://thechefz.example/?donations=21"))
        val donate = run.next() as DonateActivity
        assertEquals(21, donate.id)
        // Both must hold before the wait ends: the campaign title among the screen's texts and an
        // attached DonateDetailsFragment.
        run.waitUntil("the campaign") { run.texts(donate).contains("Iftar meals") && donate.supportFragmentManager.fragments.any { it is DonateDetailsFragment } }

        run.launch(HomeActivity::class.java, dynamicLink("https://thechefz.example/?survey_id=7"))
        assertEquals(7, (run.next() as SurveyActivity).intent.getIntExtra("id", 0))

        // A link key handed to the launcher (a push tapped in the background) goes on through Splash to home.
        run.launch(SplashActivity::class.java, Intent(run.app, SplashActivity::class.java).putExtra("donation", "21"))
        val home = run.next() as HomeActivity
        // Splash hands the key on as open_screen "donation", and the string "21" arrives as the
        // int id 21.
        assertEquals("donation", home.intent.getStringExtra("open_screen"))
        assertEquals(21, (run.next() as DonateActivity).id)
    }

    @Test
    fun openScreenExtrasOpenTheirScreens() {
        run.logIn()
        // The id goes in as the string "7" but is read back as the int 7, so it is converted on
        // the way to SurveyActivity.
        run.launch(HomeActivity::class.java, Intent(run.app, HomeActivity::class.java).putExtra("open_screen", "survey_id").putExtra("id", "7"))
        assertEquals(7, (run.next() as SurveyActivity).intent.getIntExtra("id", 0))
        run.launch(HomeActivity::class.java, Intent(run.app, HomeActivity::class.java).putExtra("open_screen", "donation_list").putExtra("title", "Give"))
        val list = run.next() as DonateActivity
        // donation_list passes no id, so the list opens with id 0 and shows the given title.
        assertEquals(0, list.id)
        assertTrue(run.texts(list).contains("Give"))
    }
}

/*
 * Tests voting in competition 1. logIn picks a user from run.api and writes prefs as Splash would,
 * open launches the screen and waits for its three nominee rows, and votes reads the competition's
 * votes back from run.api. The dialog text helper is needed because run.texts only walks an
 * activity.
 */
package com.renvonex.the_chefz.ui.competition

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.competition.presentation.view.activity.CompetitionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CompetitionActivityTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /**
     * index is the user's place in run.api's users list. Its token becomes user-<index> both there
     * and in prefs.
     */
    private fun logIn(index: Int) {
        run.api.list("users")[index].asJsonObject.addProperty("token", "user-$index")
        run.prefs.accessToken = "user-$index"
        run.prefs.loginStatus = true
        // Splash keeps the city a logged-in user is in.
        run.prefs.city = """{"name":"Riyadh","cityID":1}"""
    }

    /** The texts a dialog shows (AppRun lists an activity's only). */
    private fun texts(dialog: Dialog?): List<String> = mutableListOf<String>().also { out ->
        fun collect(view: View) {
            // Blank texts are skipped, so empty labels do not enter the list.
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            // Depth-first over the view tree, so texts come out in layout order.
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        dialog?.window?.decorView?.let { collect(it) }
    }

    private fun open(): CompetitionActivity {
        val competition = run.launch(CompetitionActivity::class.java, Intent(run.app, CompetitionActivity::class.java).putExtra("id", 1))
        // Three rows means the list has been filled from run.api.
        run.waitUntil("the nominees") { competition.binding.rvCompetition.childCount == 3 }
        return competition
    }

    /**
     * The first competition's votes array. Its size counts the votes cast, starting at 1.
     */
    private fun votes() = run.api.list("competitions")[0].asJsonObject.getAsJsonArray("votes")

    @Test
    fun pickANomineeVoteAndSeeTheResults() {
        logIn(0)
        val competition = open()
        assertTrue(run.texts(competition).containsAll(listOf("Best home chef", "Vote for the chef of the year.", "Umm Khalid", "Nonna Pia")))

        competition.binding.rvCompetition.getChildAt(0).performClick()
        competition.binding.btnVote.performClick()
        // The vote is done once run.api holds two votes and the back-to-home button shows.
        run.waitUntil("the vote") { votes().size() == 2 && competition.binding.btnBackToHome.visibility == View.VISIBLE }
        // The dialog shows the new vote's reference, V1-2, beside the thanks.
        assertTrue(texts(ShadowDialog.getLatestDialog()).containsAll(listOf("V1-2", "Thank you for voting")))
        // One earlier vote for Nonna Pia and this one for Umm Khalid: half each.
        run.waitUntil("the results") { run.texts(competition).count { it == "% 50" } == 2 }
        // The third nominee got no votes: 0 of 2 shows as "% 0".
        assertTrue(run.texts(competition).contains("% 0"))
        assertEquals(View.GONE, competition.binding.btnVote.visibility)
    }

    @Test
    fun voteNeedsANomineeAndIsCastOnce() {
        logIn(0)
        val competition = open()
        competition.binding.btnVote.performClick()
        // With no nominee picked, a dialog asks for one, and the vote count stays at 1.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(competition.getString(R.string.select_option)))
        assertEquals(1, votes().size())

        // User 2 voted earlier: the results and their reference number show, and there is no Vote button.
        competition.finish()
        logIn(1)
        val again = open()
        assertEquals(View.GONE, again.binding.btnVote.visibility)
        // The second user already holds vote V1-1, the only one before this test, so their nominee
        // shows 100%.
        assertTrue(run.texts(again).toString(), run.texts(again).containsAll(listOf("Ref #V1-1", "% 100")))
    }
}

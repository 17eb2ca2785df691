/*
 * Tests SurveyActivity, launched with a survey id extra. Its navigation host inside
 * flSurveyActivity shows an onboarding, a questions and a result fragment, and current() reads the
 * host's primary navigation fragment so each step can be checked. Answers are typed into the
 * question rows and sent with Done. The backend's surveys list and loyalty accounts are then read
 * back. A logged-in user answers survey 7, a completed survey and the closed survey 8 open on
 * their result, and a guest is sent to login.
 */
package com.renvonex.the_chefz.ui.survey

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.survey.survey_details.SurveyDetailsFragment
import com.renvonex.the_chefz.ui.survey.survey_onboarding.SurveyOnBoardingFragment
import com.renvonex.the_chefz.ui.survey.survey_result.SurveyResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SurveyActivityTest {
    /**
     * Each test gets its own AppRun, so survey 7 starts unanswered in every test.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /**
     * English is stored before logging in, so the screens show the English texts the assertions
     * compare with.
     */
    private fun logIn() {
        // The user chose English on first start.
        run.app.getSharedPreferences(run.app.packageName, 0).edit().putString("language", "en").commit()
        run.logIn()
    }

    /**
     * Collects the non-blank texts of a dialog depth-first from its decor view. A null dialog or
     * window gives an empty list, so waits can poll before any dialog is shown.
     */
    private fun texts(dialog: Dialog?): List<String> = mutableListOf<String>().also { out ->
        fun collect(view: View) {
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        dialog?.window?.decorView?.let { collect(it) }
    }

    private fun open(id: Int): SurveyActivity =
        run.launch(SurveyActivity::class.java, Intent(run.app, SurveyActivity::class.java).putExtra("id", id))

    /** The fragment the survey's navigation host shows now. */
    private fun SurveyActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.flSurveyActivity)?.childFragmentManager?.primaryNavigationFragment

    /** Opens survey 7 up to its questions. */
    private fun questions(): Pair<SurveyActivity, SurveyDetailsFragment> {
        // The intro text comes from survey 7, so this wait ends only once the survey has loaded.
        val survey = open(7)
        run.waitUntil("the intro") { run.texts(survey).contains("How was your delivery?") }
        (survey.current() as SurveyOnBoardingFragment).binding.btnSurvey.performClick()
        // Survey 7 shows two question rows; the wait ends when the adapter holds both.
        run.waitUntil("the questions") { (survey.current() as? SurveyDetailsFragment)?.binding?.recycler?.adapter?.itemCount == 2 }
        return survey to survey.current() as SurveyDetailsFragment
    }

    private fun SurveyDetailsFragment.answer(row: Int, text: String) {
        // The rows are laid out again (as the next frame would) before the user types.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // getChildAt takes the index of a laid-out child, which equals the row number only while
        // the first row is the first child.
        binding.recycler.getChildAt(row).findViewById<EditText>(R.id.etAnswer)!!.apply {
            setText(text)
            // Firing the Done action goes through the field's editor action handling, which
            // records the answer and moves the progress to 1/2.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
    }

    /**
     * The first survey's answers array; each submission in it holds its own answers array, read as
     * answers()[0]...answers[0] below.
     */
    private fun answers() = run.api.list("surveys")[0].asJsonObject.getAsJsonArray("answers")

    @Test
    fun answerASurveyAndSeeTheReward() {
        logIn()
        val (survey, details) = questions()
        val texts = run.texts(survey)
        // Only the free-text questions are asked.
        assertTrue(texts.toString(), texts.containsAll(listOf("1- What did you like most?", "0/2")))
        details.answer(0, "The kabsa")
        assertEquals("1/2", details.binding.progressText.text.toString())

        details.binding.btnDone.performClick()
        run.waitUntil("the result") { survey.current() is SurveyResultFragment }
        assertTrue(run.texts(survey).containsAll(listOf(survey.getString(R.string.congratulations), "Your answers help our chefs.")))
        assertEquals("The kabsa", answers()[0].asJsonObject.getAsJsonArray("answers")[0].asJsonObject.get("answer").asString)
        // The reward joins the points the profile and the points screen show.
        assertEquals(1300, run.api.state.getAsJsonObject("loyalty").getAsJsonArray("accounts")[0].asJsonObject.get("balance").asInt)
    }

    @Test
    fun unansweredOrRefusedAnswersCanBeGivenAgain() {
        logIn()
        val (survey, details) = questions()
        // An empty required answer is refused on the spot (outlined in red): nothing is sent.
        details.binding.btnDone.performClick()
        // Done with an empty answer sets showRequiredField, and the count of 0 shows that no
        // submission reached the server.
        assertEquals(true, details.viewModel.showRequiredField.value)
        assertEquals(0, answers().size())

        // Blanks pass the screen's check but the server refuses them; Done comes back to try again.
        details.answer(0, "   ")
        details.binding.btnDone.performClick()
        // The server's refusal shows in a dialog whose text starts with "please answer"; Done
        // becomes visible again afterwards so it can be retried.
        run.waitUntil("the refusal") { texts(ShadowDialog.getLatestDialog()).any { it.startsWith("please answer") } }
        run.waitUntil("the Done button") { details.binding.btnDone.visibility == View.VISIBLE }
        ShadowDialog.getLatestDialog().dismiss()
        details.answer(0, "Fast")
        details.binding.btnDone.performClick()
        run.waitUntil("the result") { survey.current() is SurveyResultFragment }
        // Only one submission is stored: the refused blank answer added nothing.
        assertEquals(1, answers().size())

        // Answered once: the survey opens on its result.
        val again = open(7)
        run.waitUntil("the completed screen") { again.current() is SurveyResultFragment }
        assertTrue(run.texts(again).contains(again.getString(R.string.survey_completed)))
        // A closed survey says so.
        val closed = open(8)
        // Survey 8 is closed, so it too opens on the result fragment, with the sorry title.
        run.waitUntil("the closed screen") { closed.current() is SurveyResultFragment }
        assertTrue(run.texts(closed).contains(closed.getString(R.string.survey_we_are_sorry_title)))
    }

    @Test
    fun aGuestIsAskedToLogInFirst() {
        // Without logging in, the intro shows the log-in prompt instead of the survey title.
        val survey = open(7)
        run.waitUntil("the intro") { run.texts(survey).contains(survey.getString(R.string.login_to_take_survey)) }
        (survey.current() as SurveyOnBoardingFragment).binding.btnSurvey.performClick()
        // For a guest the intro button starts LoginActivity and finishes the survey screen; only
        // the recorded intent is checked.
        assertEquals(LoginActivity::class.java.name, shadowOf(run.app).nextStartedActivity.component?.className)
        assertTrue(survey.isFinishing)
    }
}

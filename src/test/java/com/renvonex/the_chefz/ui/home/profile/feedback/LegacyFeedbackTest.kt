/*
 * Drives the blocked screen's contact flow. Setup marks a logged-in, blocked user in the prefs and
 * in the API's users list, adds one earlier contact request for that user, launches the blocked
 * activity and taps its contact button until the feedback list has an adapter. The tests then work
 * through whichever fragment the nav host shows: they read the list, open the detail and go back,
 * and fill in the form. Afterwards they check the API's contactRequests list. The private helper
 * reads the latest dialog's texts, because both answers and refusals appear in dialogs.
 */
package com.renvonex.the_chefz.ui.home.profile.feedback

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.blocked.BlockedActivity
import com.renvonex.the_chefz.ui.blocked.BlockedFragment
import com.renvonex.the_chefz.ui.home.profile.settings.contactus.AddFeedbackFragment
import com.renvonex.the_chefz.ui.home.profile.settings.contactus.ContactUsFragment
import com.renvonex.the_chefz.ui.home.profile.settings.contactus.FeedbackDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The legacy feedback screens the blocked screen opens (list, view, submit). */
@RunWith(RobolectricTestRunner::class)
class LegacyFeedbackTest {
    private val run = AppRun()
    /**
     * A getter, so each use reads the second entry of the API's users list afresh.
     */
    private val omar get() = run.api.list("users")[1].asJsonObject
    /**
     * Re-read on each access, so the counts in the tests include requests the app has added since
     * setup.
     */
    private val requests get() = run.api.list("contactRequests").map { it.asJsonObject }
    private lateinit var blocked: BlockedActivity
    /**
     * Looked up on each access because navigation replaces the nav host's fragment. The tests wait
     * for the expected type before casting.
     */
    private val host get() = blocked.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

    @After
    fun tearDown() = run.close()

    /** Omar is blocked and logged in; the blocked page's "contact us" opens the feedback list. */
    @Before
    fun openFeedbackList() {
        // Resets BlockedActivity's static launch state before this test launches it.
        BlockedActivity.resetLaunchVariables()
        // The API record's token equals the access token put in the prefs below, which ties the
        // session to this user.
        omar.addProperty("token", "omar")
        // Every pref is set before the launch, so the activity starts with a logged-in, blocked
        // user.
        run.prefs.setLanguageStatus(true)
        run.prefs.accessToken = "omar"
        run.prefs.loginStatus = true
        run.prefs.isBlockedUser = true
        // One earlier message of Omar's (the data set's only one is Sara's).
        run.api.list("contactRequests").add(com.google.gson.JsonParser.parseString(
            """{"id": 7002, "userId": 2, "contactType": 9, "contactDetail": "", "createdDate": "2030-03-02 10:15:00"}"""))
        // Launched only after the request is added, so the list's first load already contains it.
        blocked = run.launch(BlockedActivity::class.java)
        run.waitUntil("the blocked page") { host is BlockedFragment && run.prefs.userName == "Omar" }
        (host as BlockedFragment).binding.contactUsBTN.performClick()
        // Either condition ends the wait. An adapter means the list loaded; a dialog means it did
        // not, and the assert below then prints that dialog's texts.
        run.waitUntil("the feedback list") { (host as? ContactUsFragment)?.binding?.recyclerFeedback?.adapter != null || dialogTexts().isNotEmpty() }
        // Exactly one item, because the data set's other request belongs to another user.
        assertEquals(dialogTexts().toString(), 1, (host as ContactUsFragment).binding.recyclerFeedback.adapter?.itemCount)
    }

    /** The texts of the dialog shown last (a private helper: AppRun lists only an activity's texts). */
    private fun dialogTexts(): List<String> = mutableListOf<String>().also { out ->
        fun collect(v: View) {
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        // Empty when no dialog was ever shown or the latest one is no longer showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { collect(it) }
    }

    @Test
    fun listViewAndSubmitFeedback() {
        val list = host as ContactUsFragment
        run.waitUntil("the list's row") { list.binding.recyclerFeedback.childCount == 1 }
        // The click goes to the row's inner itemView, not the holder's root.
        list.binding.recyclerFeedback.getChildAt(0)!!.findViewById<View>(R.id.itemView)!!.performClick()
        run.waitUntil("the feedback's detail") { host is FeedbackDetailFragment && host?.view != null }
        val detail = run.texts(blocked)
        // The detail shows the label for the request's contact type and its created date exactly
        // as stored.
        assertTrue(detail.toString(), detail.containsAll(listOf(blocked.getString(R.string.contact_us_option_5), "2030-03-02 10:15:00")))
        blocked.onBackPressed()
        // Going back rebuilds the list, so its row is awaited again before the add button is used.
        run.waitUntil("the list again") { (host as? ContactUsFragment)?.binding?.recyclerFeedback?.childCount == 1 }

        (host as ContactUsFragment).binding.imageButtonAdd.performClick()
        run.waitUntil("the feedback form") { host is AddFeedbackFragment && host?.view != null }
        val form = (host as AddFeedbackFragment).binding
        // Picking this reason shows the free-text field. The request saved below carries
        // contactType 3 and the typed text as its detail.
        form.btnContactReason7.performClick()
        form.editOtherReason.setText("The app logs me out")
        form.buttonSave.performClick()
        run.waitUntil("the answer") { dialogTexts().contains(blocked.getString(R.string.feedback_sent_successfully)) }
        val sent = requests.last()
        // Three requests: the data set's one, the one added in setup and the one just sent.
        assertEquals(listOf(3, "The app logs me out", 3), listOf(sent.get("contactType").asInt, sent.get("contactDetail").asString, requests.size))
    }

    @Test
    fun formRefusesNoReasonAndEmptyOther() {
        (host as ContactUsFragment).binding.imageButtonAdd.performClick()
        run.waitUntil("the feedback form") { host is AddFeedbackFragment && host?.view != null }
        val form = (host as AddFeedbackFragment).binding

        form.buttonSave.performClick()
        assertTrue(dialogTexts().toString(), dialogTexts().contains(blocked.getString(R.string.select_feedback_type)))
        // Dismissed so the next checks do not read this dialog's texts.
        ShadowDialog.getLatestDialog().dismiss()

        form.btnContactReason7.performClick()
        assertEquals(View.VISIBLE, form.editOtherReason.visibility)
        form.buttonSave.performClick()
        // An empty free text is refused on the field itself, not in a dialog.
        assertEquals(blocked.getString(R.string.feedback_write), form.editOtherReason.error?.toString())
        // Still two requests, so neither refused save sent anything.
        assertEquals(2, requests.size)
    }
}

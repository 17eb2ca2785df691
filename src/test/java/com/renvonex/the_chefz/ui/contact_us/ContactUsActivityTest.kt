/*
 * Walks the help center as a logged-in user, on a screen tall enough that lists show every row.
 * The helpers find and tap views by their shown text, fill the complaint box of the top fragment,
 * answer the gallery request with picked files, and read the message of the latest dialog still
 * showing. Most flows end in confirmSent, which confirms the thank-you dialog, follows to the
 * history screen the app starts, and returns the last contact request on run.api. The tests then
 * check its contactType, ids and attachments. screen always holds the ContactUsActivity opened
 * last by open().
 */
package com.renvonex.the_chefz.ui.contact_us

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.contact_us.fragments.others_section.OthersSectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.renvonex.the_chefz.ui.contact_us.fragments.cancel_order.OrderCancelFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.add_edit_items.AddEditItemsFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.order_is_late.MyOrderLateFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.orders.ContactUsOrdersFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.damaged_order.DamagedOrderFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.MissingItemsFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.payment_complaint.PaymentComplaintFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.help_reservation.HelpReservationFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.work_with_us.WorkWithUsFragment
import com.renvonex.the_chefz.ui.home.orders.CancelOrderFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen, so lists show all their rows
class ContactUsActivityTest {
    private val run = AppRun()
    /**
     * Set by open(). Helpers that read it before open() throw.
     */
    private lateinit var screen: ContactUsActivity

    @Before
    fun logIn() {
        run.logIn()
        run.prefs.userPhone = "500000001"
    }

    @After
    fun tearDown() = run.close()

    /**
     * Resolves a string resource with format arguments, so expected texts follow the app's
     * resources.
     */
    private fun s(id: Int, vararg args: Any) = run.app.getString(id, *args)

    /** Opens the help center as the profile does. */
    private fun open(): ContactUsActivity = run.launch(ContactUsActivity::class.java).also { screen = it }

    /**
     * The fragment shown in the help center's container. Each tap that moves the flow swaps it.
     */
    private fun top(): Fragment? = screen.supportFragmentManager.findFragmentById(R.id.flContactUs)

    private fun shows(text: String) = run.texts(screen).contains(text)

    /**
     * Depth-first search for a shown TextView whose text equals the given text exactly. Subtrees
     * that are not shown are skipped, so a hidden copy of the same words is never picked.
     */
    private fun find(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row or button that shows [text], once it is on screen. */
    private fun tap(text: String) {
        var view: View? = null
        // The view is captured inside the wait, because it is only found once the wait succeeds.
        run.waitUntil("\"$text\" on screen") { find(screen.window.decorView, text)?.also { view = it } != null }
        var target = view!!
        // The text often sits inside a row whose ancestor holds the click listener, so the search
        // climbs to the first view that has one. Failing that, it stops at the topmost View
        // ancestor.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        // An always-true wait, used as the point at which the tap's effects have been handled
        // before the next step.
        run.waitUntil("the tap handled") { true }
    }

    /** Types [text] into the complaint box of the top screen and submits it. */
    private fun submit(text: String) {
        // complaint_et and btnSubmit must exist in the top fragment's view, or the !! throws.
        val view = top()!!.requireView()
        view.findViewById<EditText>(R.id.complaint_et)!!.setText(text)
        view.findViewById<View>(R.id.btnSubmit)!!.performClick()
    }

    private fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    private fun view(id: Int): View = screen.findViewById<View>(id)!!

    /** Back to the screen before, as the toolbar's back arrow does. */
    private fun back() {
        screen.onBackPressed()
        run.waitUntil("the screen before") { true }
    }

    /**
     * The fragment must be resumed as well as of the right type, so one that is still being added
     * does not count as arrived.
     */
    private fun waitFor(type: Class<*>) = run.waitUntil(type.simpleName) { type.isInstance(top()) && top()!!.isResumed }

    /** Picks [count] pictures from the gallery through the photo box of the top screen. */
    private fun pickPhotos(count: Int) {
        // For each photo, the test taps upload, chooses gallery in the dialog, and answers the
        // ACTION_GET_CONTENT request with a file Uri.
        repeat(count) { n ->
            view(R.id.uploadBTN).performClick()
            run.waitUntil("the camera-or-gallery choice") { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.containerFromGallery)!!.performClick()
            val asked = shadowOf(screen).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
            // Each pick writes its own small file, named by n, so two picks are two distinct
            // files.
            val picture = File(run.app.cacheDir, "picked-$n.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            // The result is handed back against the same Intent the screen asked with, so the
            // screen matches it to its request.
            shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            run.waitUntil("the picked photo") { true }
        }
    }

    private fun requests() = run.api.list("contactRequests").map { it.asJsonObject }

    /** Waits for the thank-you message, confirms it, and follows to the history the app opens. */
    private fun confirmSent(): JsonObject {
        // The message only needs to start with the thank-you text.
        run.waitUntil("the thank-you message") { dialogMessage()?.startsWith(s(R.string.we_ve_got_your_feedback)) == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        // Confirming finishes this screen. The next one must be a ContactUsActivity with
        // show_history set to true.
        assertTrue(screen.isFinishing)
        val history = run.next() as ContactUsActivity
        assertTrue(history.intent.getBooleanExtra("show_history", false))
        // The request just sent is the last entry of contactRequests.
        return requests().last()
    }

    @Test
    fun helpCenterShowsTheSectionsAndAnswers() {
        open()
        run.waitUntil("the help questions") { shows(s(R.string.help_1)) }
        val texts = run.texts(screen)
        listOf(R.string.help_1, R.string.help_2, R.string.help_3, R.string.i_need_help_with_my_reservation,
            R.string.work_with_us, R.string.help_4, R.string.help, R.string.history).forEach { assertTrue(texts.toString(), texts.contains(s(it))) }
        // This fails if the app's version name is not 10.49.2.
        assertTrue(texts.contains(s(R.string.the_chefz_version, "10.49.2")))

        tap(s(R.string.help_3))
        run.waitUntil("the payment questions") { shows(s(R.string.payment_1)) }
        // Opening the payment section changes the toolbar title.
        assertEquals(s(R.string.payment_coupoun), screen.binding.tvToolbarTitle.text.toString())
        tap(s(R.string.payment_1))
        waitFor(PaymentComplaintFragment::class.java)
        assertTrue(shows(s(R.string.try_the_following)))
    }

    @Test
    fun otherQuestionIsSentAndShownInTheHistory() {
        open()
        tap(s(R.string.help_4))
        run.waitUntil("the question form") { top() is OthersSectionFragment }
        submit("How do I change my phone number?")
        val sent = confirmSent()
        // 3 is the contactType the other-question form sends.
        assertEquals(3, sent.get("contactType").asInt)
        assertEquals("How do I change my phone number?", sent.get("contactDetail").asString)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen at its density
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as the phone measures it
    fun aTouchOnTheThankYousOkClosesItAndOpensTheHistory() {
        // Written straight into the app's SharedPreferences before opening, so the screen starts
        // in English.
        run.app.getSharedPreferences(run.app.packageName, 0).edit().putString("language", "en").commit() // Sara reads English
        open()
        tap(s(R.string.help_4))
        waitFor(OthersSectionFragment::class.java)
        submit("Where is my receipt?")
        run.waitUntil("the thank-you message") { dialogMessage()?.startsWith(s(R.string.we_ve_got_your_feedback)) == true }
        // Sara's finger on the middle of Ok's words, through the dialog's window as the phone lays it out.
        val dialog = ShadowDialog.getLatestDialog()
        val ok = dialog.findViewById<TextView>(R.id.btnConfirm)!!
        // The button's top-left corner in the dialog window, which is the frame the decorView
        // receives touches in.
        val at = IntArray(2).also { ok.getLocationInWindow(it) }
        // The x of the middle of the first line's text: the window x, plus the left padding, plus
        // the midpoint of the line's left and right edges.
        val x = at[0] + ok.totalPaddingLeft + (ok.layout.getLineLeft(0) + ok.layout.getLineRight(0)) / 2
        // The touch goes through the dialog window's decorView, as a real touch would, not through
        // performClick.
        run.fingerAt(x, at[1] + ok.height / 2f, dialog.window!!.decorView::dispatchTouchEvent)
        run.waitUntil("the tap handled") { true }
        assertFalse(dialog.isShowing)
        assertTrue(screen.isFinishing)
        assertTrue((run.next() as ContactUsActivity).intent.getBooleanExtra("show_history", false))
    }

    @Test
    fun historyListsPastRequestsOrSaysThereAreNone() {
        open()
        tap(s(R.string.history))
        // The row of the first past request.
        run.waitUntil("the history row") { shows("#7001") }
        assertTrue(shows("My card was charged twice for one order"))

        // With that entry removed, a freshly opened screen shows the empty-history text.
        run.api.list("contactRequests").remove(0)
        open()
        tap(s(R.string.history))
        run.waitUntil("the empty history") { shows(s(R.string.no_contact_history_yet)) }
    }

    @Test
    fun aPastRequestWithoutADateIsListed() {
        // A request whose createdDate is missing must still show its row.
        run.api.list("contactRequests")[0].asJsonObject.remove("createdDate")
        open()
        tap(s(R.string.history))
        run.waitUntil("the history row") { shows("#7001") }
    }

    @Test
    fun upcomingOrderProblemsOpenTheirScreensAndTheComplaintIsSent() {
        open()
        tap(s(R.string.help_1))
        // The upcoming order shown as 100101. Its id, 101, is the orderId sent below.
        tap("100101")
        run.waitUntil("the upcoming-order questions") { shows(s(R.string.order_late)) }
        // Each option opens its screen, and back() returns to the option list for the next one.
        tap(s(R.string.order_late)); waitFor(MyOrderLateFragment::class.java); back()
        tap(s(R.string.add_edit)); waitFor(AddEditItemsFragment::class.java); back()
        tap(s(R.string.i_have_problem_with_chef)); waitFor(OthersSectionFragment::class.java); back()
        tap(s(R.string.i_have_problem_with_driver)); waitFor(OthersSectionFragment::class.java)
        // The driver option keeps the help center title on its form.
        assertEquals(s(R.string.help_center), screen.binding.tvToolbarTitle.text.toString())
        submit("The driver called me rudely")
        val sent = confirmSent()
        // 50 is the contactType for a problem with the driver.
        assertEquals(50, sent.get("contactType").asInt)
        assertEquals("101", sent.get("orderId").asString)
    }

    @Test
    fun orderIsCancelledFromTheHelpCenterOnlyWhileItIsOpen() {
        open()
        tap(s(R.string.help_1))
        // Order 100102 is already accepted, so its cancel screen refuses and shows the too-late
        // text instead of the cancel button.
        tap("100102")
        tap(s(R.string.order_cancel_option))
        waitFor(OrderCancelFragment::class.java)
        run.waitUntil("the too-late answer") {
            (view(R.id.cancelReasonTV) as TextView).text.toString() == s(R.string.your_order_is_already_accepted_by_the_chef_you_can_t_cancel_now)
        }
        assertTrue(view(R.id.tooLateTV).isShown)
        assertTrue(!view(R.id.cancelOrderTV).isShown)
        // Two backs: out of the cancel screen and out of the order's options, back to the order
        // list.
        back(); back()

        tap("100101")
        tap(s(R.string.order_cancel_option))
        run.waitUntil("the cancel button") { top() is OrderCancelFragment && view(R.id.cancelOrderTV).isShown }
        view(R.id.cancelOrderTV).performClick()
        run.waitUntil("the cancel screen") { top() is CancelOrderFragment }
        // The cancel screen gets the order id as an int argument.
        assertEquals(101, top()!!.requireArguments().getInt("orderId"))
    }

    @Test
    fun pastOrderProblemsAreSentWithPhotosAndItems() {
        // Robolectric's MimeTypeMap starts with no mappings, so jpg is added for the picked files'
        // type to be found.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        open()
        tap(s(R.string.help_2))
        tap("100104")
        run.waitUntil("the past-order questions") { shows(s(R.string.damaged_order)) }
        tap(s(R.string.my_order_was_delivered_late)); waitFor(AddEditItemsFragment::class.java); back()
        tap(s(R.string.my_order_was_declined)); waitFor(OthersSectionFragment::class.java); back()
        tap(s(R.string.i_have_wrong_items)); waitFor(MissingItemsFragment::class.java); back()

        tap(s(R.string.damaged_order))
        waitFor(DamagedOrderFragment::class.java)
        pickPhotos(2)
        (view(R.id.descriptionET) as EditText).setText("The box was crushed")
        view(R.id.submitBTN).performClick()
        val damaged = confirmSent()
        assertEquals(33, damaged.get("contactType").asInt)
        // Both photos go into the request's attachments and are stored on run.api as two
        // contactPhotos.
        assertEquals(2, damaged.getAsJsonArray("attachments").size())
        assertEquals(2, run.api.list("contactPhotos").size())

        open()
        tap(s(R.string.help_2))
        tap("100104")
        tap(s(R.string.i_have_missing_items))
        waitFor(MissingItemsFragment::class.java)
        // Tapping the item's row selects it. Its id, "2", is what gets sent.
        tap("Jareesh")
        (view(R.id.descriptionET) as EditText).setText("No Jareesh in the bag")
        view(R.id.submitBTN).performClick()
        val missing = confirmSent()
        assertEquals(51, missing.get("contactType").asInt)
        // missingItems holds the picked item ids as strings.
        assertEquals(listOf("2"), missing.getAsJsonArray("missingItems").map { it.asString })
    }

    @Test
    fun paymentProblemIsSentAfterTheTips() {
        open()
        tap(s(R.string.help_3))
        tap(s(R.string.payment_2))
        waitFor(PaymentComplaintFragment::class.java)
        // The button's text is two strings joined by a space, and tap matches the whole text.
        tap(s(R.string.still_need_help) + " " + s(R.string.send_us_a_complaint))
        waitFor(OthersSectionFragment::class.java)
        submit("The coupon SAVE10 did not apply")
        // 9 is the contactType sent after the payment tips.
        assertEquals(9, confirmSent().get("contactType").asInt)
    }

    @Test
    fun otherQuestionAboutALateOrderLeadsToThatOrder() {
        open()
        tap(s(R.string.help_4))
        waitFor(OthersSectionFragment::class.java)
        submit("My order is late again")
        // A question about a late order goes to the order list instead of being sent straight
        // away.
        waitFor(ContactUsOrdersFragment::class.java)
        // A delivered order was not late: the late-order screen offers tracking and a complaint.
        tap("100104")
        waitFor(MyOrderLateFragment::class.java)

        // An order still on its way past its time: the text goes out as a complaint about it.
        val late = run.api.list("orders").map { it.asJsonObject }.first { it.get("id").asInt == 102 }
        // A past delivery date together with the on-delivery status makes order 102 late.
        late.addProperty("deliveryDate", "2020-01-01"); late.addProperty("statusCode", 4)
        late.addProperty("status", "on delivery")
        open()
        tap(s(R.string.help_4))
        waitFor(OthersSectionFragment::class.java)
        submit("My order is late again")
        waitFor(ContactUsOrdersFragment::class.java)
        tap("100102")
        val sent = confirmSent()
        assertEquals("My order is late again", sent.get("contactDetail").asString)
        // The typed text is sent as the complaint, tied to the picked order.
        assertEquals("102", sent.get("orderId").asString)
    }

    @Test
    fun reservationHelpIsSentAndWorkWithUsOpensTheApplication() {
        open()
        tap(s(R.string.work_with_us))
        waitFor(WorkWithUsFragment::class.java)
        view(R.id.containerApplyAsDriver).performClick()
        // No WebView on this device: the application page goes to the browser.
        val page = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The Intent carries the driver application URL from the string resources.
        assertEquals(s(R.string.apply_driver_url), page.dataString)
        back()

        tap(s(R.string.i_need_help_with_my_reservation))
        waitFor(HelpReservationFragment::class.java)
        val rows = view(R.id.rv) as androidx.recyclerview.widget.RecyclerView
        // Rows appear only once the reservations have been loaded from run.api.
        run.waitUntil("the reservations") { rows.childCount > 0 }
        // With reservations present, the no-order alert stays hidden.
        assertFalse(top()!!.requireView().findViewById<View>(R.id.noOrderAlert)!!.isShown)
        rows.getChildAt(0).performClick()
        waitFor(OthersSectionFragment::class.java)
        submit("Can we come at 9 instead of 8?")
        val sent = confirmSent()
        assertEquals(10, sent.get("contactType").asInt)
        // The request names the reservation tapped in the first row.
        assertTrue(sent.get("reservationId").asString.isNotEmpty())
    }

    @Test
    fun requiredFieldsAreRefusedWithTheScreensMessage() {
        open()
        tap(s(R.string.help_4))
        waitFor(OthersSectionFragment::class.java)
        // Whitespace alone counts as no complaint.
        submit("   ")
        run.waitUntil("the complaint prompt") { dialogMessage() == s(R.string.please_add_your_complaint) }
        ShadowDialog.getLatestDialog().dismiss()
        back()

        tap(s(R.string.help_2))
        tap("100104")
        tap(s(R.string.damaged_order))
        waitFor(DamagedOrderFragment::class.java)
        (view(R.id.descriptionET) as EditText).setText("Crushed")
        view(R.id.submitBTN).performClick()
        // A damaged-order report without photos is refused, even with a description.
        run.waitUntil("the photo prompt") { dialogMessage() == s(R.string.please_add_at_least_one_photo) }
        ShadowDialog.getLatestDialog().dismiss()
        back()

        tap(s(R.string.i_have_missing_items))
        waitFor(MissingItemsFragment::class.java)
        (view(R.id.descriptionET) as EditText).setText("Something is missing")
        view(R.id.submitBTN).performClick()
        // A missing-items report with no item selected is refused.
        run.waitUntil("the selection prompt") { dialogMessage() == s(R.string.please_add_at_least_one_selection) }
        // contactRequests still holds only its first entry, because none of the refused forms was
        // sent.
        assertEquals(1, requests().size)
    }
}

/*
 * Drives the app's FCM service by hand under Robolectric. Each test feeds it tokens, or
 * RemoteMessages built from the same keys FCM uses. It then checks the token kept in prefs, the
 * token sent to run.api, the single notification in the tray, and the Intent a tap on it would
 * fire. Some cases go further: they observe the LiveData the home screen reads, or launch the
 * activity the tapped Intent names and follow it to the next screen.
 */
package com.renvonex.the_chefz.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.donate.DonateActivity
import com.renvonex.the_chefz.ui.donate.details.DonateDetailsFragment
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.reservation.listing.ReservationListingActivity
import com.renvonex.the_chefz.ui.survey.SurveyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChefzFirebaseMessagingServiceTest {
    private val run = AppRun()
    /**
     * Created once per test outside any app flow, so its callbacks can be called directly.
     */
    private val service = Robolectric.buildService(ChefzFirebaseMessagingService::class.java).create().get()
    /**
     * A getter, so each read takes a fresh shadow of the NotificationManager.
     */
    private val notifications get() = shadowOf(run.app.getSystemService(NotificationManager::class.java))

    @After
    fun tearDown() = run.close()

    /** A message as FCM hands it to the service: the notification's gcm.n.* keys beside the data keys. */
    private fun deliver(title: String, body: String, vararg data: Pair<String, String>): Notification? {
        // The service numbers each notification by the clock, which stands still under Robolectric until moved on;
        // the tray is cleared so that the new one is the only one (the earlier ones' tap intents stay alive).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        run.app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // Together with the gcm.n.title and gcm.n.body keys, this makes the RemoteMessage
            // carry a notification part as well as the data keys.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", body)
            data.forEach { (key, value) -> putString(key, value) }
        }))
        // singleOrNull gives null when nothing was posted, which is how a message kept out of the
        // tray is checked.
        return notifications.allNotifications.singleOrNull()
    }


    /**
     * The Intent saved in the notification's PendingIntent, that is, what a tap would start.
     */
    private val Notification.opens: Intent get() = shadowOf(contentIntent).savedIntent

    @Test
    fun aNewTokenIsKeptAndSentForALoggedInUser() {
        // Before login the token is only kept in prefs. After login, onNewToken also sends it,
        // which shows up as the first user's deviceToken on run.api.
        service.onNewToken("guest-token")
        assertEquals("guest-token", run.prefs.fireBaseToken)
        run.logIn()
        service.onNewToken("device-1")
        // Polled with waitUntil rather than asserted at once, because the send is not finished
        // when onNewToken returns.
        run.waitUntil("the token sent") { run.api.list("users")[0].asJsonObject.get("deviceToken")?.asString == "device-1" }
    }

    @Test
    fun eachMessageKindPostsItsNotificationThatOpensItsScreen() {
        run.logIn()
        val channel = run.app.getString(R.string.notification_channel_id)

        val order = deliver("Order", "Your order", "orderNumber" to "A-55", "fromUserName" to "Umm Khalid",
            "message" to """{"orderId":55,"status":{"code":3,"name":"Accepted"}}""")!!
        assertEquals(channel, order.channelId)
        // The title is built from two string resources, the status label and then the accepted
        // word, chosen for status code 3 in the message JSON.
        assertEquals(run.app.getString(R.string.notification_stutus) + " " + run.app.getString(R.string.acceptd), order.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(HomeActivity::class.java.name, order.opens.component?.className)
        assertEquals(55, order.opens.getIntExtra("orderId", 0))

        // What the home screen is handed, recorded as it is posted (a home screen showing it posts "" back).
        val banners = mutableListOf<String?>()
        val banner = androidx.lifecycle.Observer<String?> { banners.add(it) }
        // Both are static LiveData, so the observers added here are removed below to keep them out
        // of later tests.
        HomeActivity.cashbackObserver.observeForever(banner)
        val reminders = mutableListOf<String?>()
        val reminder = androidx.lifecycle.Observer<com.renvonex.the_chefz.data.remote.model.PayOrderNotification?> { reminders.add(it?.orderId) }
        HomeActivity.PAYMENT_NOTIFICATION_REMINDER.observeForever(reminder)

        val cashback = deliver("Cashback", "10 SR cashback", "action" to "18")!!
        assertEquals("18", cashback.opens.getStringExtra("action"))
        run.waitUntil("the cashback banner") { "10 SR cashback" in banners }

        // A pay-now reminder shows in the app instead of the tray.
        assertNull(deliver("Pay", "Pay for order 56", "instanceType" to "order-pay-now", "orderTotal" to "80",
            "message" to """{"orderId":56,"paymentType":3,"status":{"code":1,"name":"New"}}"""))
        run.waitUntil("the pay-now reminder") { "56" in reminders }
        HomeActivity.cashbackObserver.removeObserver(banner)
        HomeActivity.PAYMENT_NOTIFICATION_REMINDER.removeObserver(reminder)

        val reservation = deliver("Table", "Book a table", "reservation" to "5")!!
        assertEquals(ReservationListingActivity::class.java.name, reservation.opens.component?.className)
        assertEquals(5, reservation.opens.getIntExtra("id", 0))
        // Chef and dish messages both open through the open_screen and id extras, which are
        // strings, unlike the reservation's int id.
        for ((key, screen) in listOf("chef" to "11", "dish" to "101")) {
            val opens = deliver("New", "Have a look", key to screen)!!.opens
            assertEquals(key, opens.getStringExtra("open_screen"))
            assertEquals(screen, opens.getStringExtra("id"))
        }

        // Tapping: a donation opens its campaign, a survey opens through the home screen.
        val donation = deliver("Give", "Iftar meals", "donation" to "21")!!
        // Launching with the tapped Intent checks the whole path into DonateDetailsFragment, not
        // just the extras.
        val donate = run.launch(DonateActivity::class.java, donation.opens)
        run.waitUntil("the campaign") { run.texts(donate).contains("Iftar meals") && donate.supportFragmentManager.fragments.any { it is DonateDetailsFragment } }

        val survey = deliver("Survey", "Tell us", "survey_id" to "7")!!
        assertEquals(channel, survey.channelId)
        run.launch(HomeActivity::class.java, survey.opens)
        // The survey Intent opens HomeActivity, which starts SurveyActivity in turn, with
        // survey_id carried over as the int extra id.
        val opened = run.next()
        assertTrue(opened is SurveyActivity)
        assertEquals(7, opened.intent.getIntExtra("id", 0))
    }
}

/*
 * Tests the screen a blocked user sees. @Before puts the app in the state it has after the second
 * user on run.api logs in while blocked: the same token on both sides, with language, login and
 * blocked flags in prefs. Each test then launches BlockedActivity and checks where it leads.
 */
package com.renvonex.the_chefz.ui.blocked

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.profile.settings.contactus.ContactUsFragment
import com.renvonex.the_chefz.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BlockedActivityTest {
    private val run = AppRun()
    /**
     * The second entry of run.api's users. As a getter, it reflects changes the app makes to that
     * entry.
     */
    private val omar get() = run.api.list("users")[1].asJsonObject

    @After
    fun tearDown() = run.close()

    /** The blocked user as the app keeps them after logging in; the screen as Splash opens it for them. */
    @Before
    fun loggedInBlocked() {
        BlockedActivity.resetLaunchVariables() // a fresh app process
        // The same token goes on this user and into prefs below, which ties the session to them.
        omar.addProperty("token", "omar")
        run.prefs.setLanguageStatus(true)
        run.prefs.accessToken = "omar"
        run.prefs.loginStatus = true
        run.prefs.isBlockedUser = true
    }

    @Test
    fun blockedUserCanContactUsAndLogOut() {
        val blocked = run.launch(BlockedActivity::class.java)
        val host = { blocked.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) }
        // Waiting for the user name as well means the profile has been loaded, not just the
        // fragment shown.
        run.waitUntil("the blocked page") { host() is BlockedFragment && run.prefs.userName == "Omar" }

        (host() as BlockedFragment).binding.contactUsBTN.performClick()
        run.waitUntil("contact us") { host() is ContactUsFragment }
        blocked.onBackPressed()
        run.waitUntil("the blocked page again") { host() is BlockedFragment }

        (host() as BlockedFragment).binding.logoutBTN.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(SplashActivity::class.java, run.next().javaClass)
        // Comparing with true lets the check pass whether loginStatus became false or null.
        assertFalse(run.prefs.loginStatus == true)
        // Logging out removes the token from the user's entry on run.api.
        assertNull(omar.get("token"))
    }

    @Test
    fun unblockedUserIsSentBackThroughSplash() {
        // Once the user is no longer blocked on run.api, the screen sends them back to Splash and
        // clears isBlockedUser.
        omar.addProperty("isBlocked", false)
        run.launch(BlockedActivity::class.java)
        assertEquals(SplashActivity::class.java, run.next().javaClass)
        assertFalse(run.prefs.isBlockedUser)
    }
}

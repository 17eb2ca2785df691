/*
 * Checks that losing internet while login runs opens NoConnectionActivity, that the screen
 * survives a back press and some elapsed time, and that it closes once internet returns.
 * internet() first replaces the active network's capabilities in the shadow ConnectivityManager.
 * It then calls each registered network callback by hand.
 */
package com.renvonex.the_chefz.ui.no_connection

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.login.checkPhone.CheckPhoneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NoConnectionActivityTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** The device's network gains or loses internet access, and the system tells whoever listens. */
    private fun internet(on: Boolean) {
        val connectivity = run.app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork
        // With on false, the capabilities lack NET_CAPABILITY_INTERNET.
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // Callbacks run after the capabilities are set, so a listener that queries them sees the
        // new state. This assumes an active network exists.
        shadowOf(connectivity).networkCallbacks.forEach { if (on) it.onAvailable(network!!) else it.onLost(network!!) }
    }

    @Test
    fun lostNetworkShowsTheScreenUntilItIsBack() {
        run.prefs.setLanguageStatus(true)
        val login = run.launch(LoginActivity::class.java)
        run.waitUntil("the phone step") { login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is CheckPhoneFragment }

        internet(false)
        val screen = run.next()
        assertEquals(NoConnectionActivity::class.java, screen.javaClass)
        // Neither back nor a few polls close it while there is no internet.
        screen.onBackPressed()
        // Lets real time pass for any timed checks the screen makes.
        Thread.sleep(2500)
        run.waitUntil("a poll") { true }
        assertFalse(screen.isFinishing)

        internet(true)
        run.waitUntil("the screen to close") { screen.isFinishing }
    }
}

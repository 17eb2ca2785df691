/*
 * Shows an offline screen and closes it once internet returns. onCreate registers a Koin module
 * built from this activity, then checks the injected ConnectivityLiveData every two seconds on a
 * timer thread and finishes on the first positive check. onDestroy cancels the timer if the screen
 * closes first.
 */
package com.renvonex.the_chefz.ui.no_connection

import android.os.Bundle

import com.renvonex.the_chefz.databinding.ActivityNoConnectionBinding
import com.renvonex.the_chefz.di.contextModule
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.utils.ConnectivityLiveData

import java.util.Timer

import kotlin.concurrent.timer

import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules

class NoConnectionActivity :
    BaseActivity<ActivityNoConnectionBinding>(ActivityNoConnectionBinding::inflate) {

    private val networkConnection: ConnectivityLiveData by inject()

    private var connectionTimer: Timer? = null

    override fun setUp() {

    }

    override fun listeners() {
    }

    override fun onAvailableNetwork() {
    }

    override fun onUnavailableNetwork() {
    }

    /**
     * With no super call, the system back press does not close this screen, so the connectivity
     * check is what closes it.
     */
    override fun onBackPressed() {
    }

    override fun onBackPress() {
    }

    fun checkConnection(): Boolean {
        return networkConnection.isInternetAvailable(this)
    }

    override fun onDestroy() {
        connectionTimer?.cancel()
        connectionTimer = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadKoinModules(contextModule(this))
        // Poll every 2 seconds and close this screen once the connection is back
        connectionTimer = timer(name = "default", initialDelay = 0, period = 2000) {
            if (checkConnection()) {
                // Stops this task before finish so the next tick does not call finish again.
                cancel()
                finish()
            }
        }
    }

}

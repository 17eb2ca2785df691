package com.renvonex.the_chefz.ui.home

import com.renvonex.the_chefz.databinding.ActivityHomeBinding
import java.util.TimerTask

/**
 * TimerTask used to enable the cart button on the UI thread
 *
 * @param binding Binding object to discover UI components in this activity
 */
class HomeActivityTimerTask(
    private val activity: HomeActivity,
    private val binding: ActivityHomeBinding
) : TimerTask() {
    override fun run() {
        // TimerTask runs on the Timer's background thread, but views may only be changed on the UI
        // thread.
        activity.runOnUiThread(HomeActivityCartEnabler(binding))
    }
}

/*
 * Declares a BroadcastReceiver whose onReceive does nothing with any intent.
 */
package com.renvonex.the_chefz.ui.home.chefs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ChefzBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

    }
}

/*
 * Accepts broadcasts and ignores each one, since onReceive has an empty body.
 */
package com.renvonex.the_chefz.ui.home.orders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MyOrderBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }

}

/*
 * Hosts PickupTimeFragment for one order. When the activity is created, it copies the extras of
 * the launching intent into a bundle and places the fragment without a back stack entry. The
 * network, listener, setup and back-press hooks required by BaseActivity are all left empty.
 */
package com.renvonex.the_chefz.ui.home.orders.pickup_timer

import android.os.Bundle

import androidx.core.os.bundleOf

import com.renvonex.the_chefz.databinding.ActivityPickupTimerBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.utils.extentions.replaceFragment

class PickupTimeActivity :
    BaseActivity<ActivityPickupTimerBinding>(ActivityPickupTimerBinding::inflate) {
    override fun onAvailableNetwork() {

    }

    override fun onUnavailableNetwork() {

    }

    override fun listeners() {

    }

    override fun setUp() {

    }

    override fun onBackPress() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order id goes to newInstance, and it defaults to 0 when ORDER_ID is missing. The
        // other extras reach the fragment in the bundle. Absent string extras become null, absent
        // boolean extras become false, and show_amount is passed on as whatever Serializable was
        // sent.
        replaceFragment(
            PickupTimeFragment.newInstance(intent.getIntExtra("ORDER_ID", 0)),
            addToBackStack = false,
            bundle = bundleOf(
                "data" to intent.getStringExtra("data"), 
                "timeToCancel" to intent.getStringExtra("timeToCancel"), 
                "pickupCancelBuffer" to intent.getStringExtra("pickupCancelBuffer"), 
                "total" to intent.getStringExtra("total"),
                "PAGE_MODE" to intent.getStringExtra("PAGE_MODE"),
                "show_amount" to intent.getSerializableExtra("show_amount"),
                "wallet_amount" to intent.getStringExtra("wallet_amount"),
                "is_gift" to intent.getBooleanExtra("is_gift", false),
                "is_split" to intent.getBooleanExtra("is_split", false),
                "order_already_split" to intent.getBooleanExtra("order_already_split", false),
                "total_price_after_split" to intent.getStringExtra("total_price_after_split"),
                "show_tamara" to intent.getStringExtra("show_tamara"), 
                "show_tamara_after_split" to intent.getStringExtra("show_tamara_after_split")
        ))
    }
}

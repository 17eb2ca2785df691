/*
 * Shows a countdown while a pickup order waits for a decision, then swaps to a payment step that
 * embeds a PayNowFragment. Order updates arrive two ways: a local broadcast while the fragment is
 * started, or a notification already parked on ChefzFirebaseMessagingService, which is checked
 * when the view is created and on every start. Both paths go through handleOrderNotification. That
 * method either shows a declined or canceled dialog, or restarts the timer and opens payment. The
 * order id and page mode live in the companion object, so every instance shares them, and
 * newInstance must run first to set the id.
 */
package com.renvonex.the_chefz.ui.home.orders.pickup_timer

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.OrderDetailNotification
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.databinding.FragmentPickupTimeBinding
import com.renvonex.the_chefz.fcm.ChefzFirebaseMessagingService
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.longValue
import com.renvonex.the_chefz.utils.extentions.show
import java.util.concurrent.TimeUnit

class PickupTimeFragment :
    BaseFragment<FragmentPickupTimeBinding>(FragmentPickupTimeBinding::inflate) {
    var order: OrderDetailNotification? = null
    var total: String? = null
    private var timer: CountDownTimer? = null

    /**
     * Drops broadcasts for other orders by comparing against the shared companion orderId, so an
     * order id that was never set only matches notifications whose id is also null.
     */
    var messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val orderDetailNotification: OrderDetailNotification? =
                intent.getParcelableExtra(ChefzFirebaseMessagingService.ORDER_DETAILS)
            if (orderDetailNotification != null && orderDetailNotification.orderId == orderId)
                handleOrderNotification(orderDetailNotification)
        }
    }

    override fun listeners() {
    }

    override fun setUp() {
    }

    override fun onAvailableNetwork() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stored in the companion pageMode, so the value is shared across instances rather than
        // held per fragment.
        pageMode = arguments?.getString("PAGE_MODE")

        checkPageMode(pageMode)

        binding.apply {

            if (arguments?.getString("data") != null) {
                // The timer is started with no buffer, so the progress bar's maximum equals the
                // starting time and the bar begins full. If step2 already started a timer,
                // startTimer cancels it first, so only one countdown runs.
                startTimer(arguments?.getString("data").longValue())
                arguments?.getString("pickupCancelBuffer")?.let {
                    // The argument is in seconds, so it is scaled to milliseconds before
                    // converting; "600" becomes 600000 ms, which is 10 minutes. Minutes are
                    // truncated, so "90" shows 1.
                    val min = TimeUnit.MILLISECONDS.toMinutes(it.longValue() * 1000).toString()
                    autoCancelWarning.title.text =
                        getString(R.string._10_mins_to_pay, min)
                }
            }

            if (arguments?.getBoolean("is_gift") == true) {
                textView7.text = context?.getString(R.string.send_a_gift)
            }
            ivBack.setOnClickListener {
                activity?.finish()
            }
        }
        // Handles a notification that was stored before this view existed; handling it clears the
        // stored copy, so the later call in onStart does not repeat it.
        checkIfWeReceivedOrderBeforeFragmentCreated()
    }

    /**
     * Only "step2" changes the screen: it opens payment straight from the arguments and skips
     * waiting for a notification.
     */
    private fun checkPageMode(pageMode: String?) {
        binding.apply {
            // The divider is mirrored for Arabic, while startTimer flips the progress bar the
            // opposite way.
            orderAcceptanceStep.divider.rotationY = if (isAppArabic()) 180f else 0f
            if (pageMode == "step2") {
                total = arguments?.getString("total")
                moveToOrderPaymentStep()
                showPaymentModule(
                    arguments?.getString("wallet_amount") ?: "",
                    arguments?.getSerializable("show_amount") as? WalletStatus
                        ?: WalletStatus.DISABLED
                )
                autoCancelWarning.root.hide()

                setTimeToCancel(
                    arguments?.getString("timeToCancel"),
                    arguments?.getString("pickupCancelBuffer")
                )
            }
        }
    }

    /**
     * Both values are in seconds. The subtitle shows timeToCancel in minutes, while the bar's
     * maximum is taken from the buffer whenever the buffer is nonzero.
     */
    private fun setTimeToCancel(timeToCancel: String?, bufferTimer: String?) {
        val min = TimeUnit.MILLISECONDS.toMinutes(timeToCancel.longValue() * 1000).toString()
        binding.tvSubTitle.text = getString(R.string.your_order_will_be_canceled, min)
        startTimer(timeToCancel.longValue(), bufferTimer.longValue())
    }

    private fun checkIfWeReceivedOrderBeforeFragmentCreated() {
        val orderDetailNotification: OrderDetailNotification? =
            ChefzFirebaseMessagingService.orderDetailNotification
        // Update UI with notification data
        if (orderDetailNotification != null) {
            if (orderDetailNotification.orderId == orderId) {
                handleOrderNotification(orderDetailNotification)
            }
        }
    }

    private fun addPaymentModule(
        walletAmount: String,
        walletStatus: WalletStatus,
    ) {
        val payNowFragment = PayNowFragment()
        // A successful payment returns RESULT_OK to the hosting activity, with a "data" extra, and
        // then closes the activity.
        payNowFragment.callBackForSuccessPayment = {
            val intent = Intent()
            intent.putExtra("data", "data")
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
        val bundle = bundleOf(
            "total_price" to (total ?: order?.total.toString()),
            "ORDER_ID" to orderId,
            "HIDE_TOOLBAR" to true,
            "show_amount" to walletStatus,
            "wallet_amount" to walletAmount,
            "is_split" to arguments?.getBoolean("is_split"),
            "order_already_split" to arguments?.getBoolean("order_already_split"),
            "total_price_after_split" to arguments?.getString("total_price_after_split"),
            "select_mada_card" to true
        )

        // The PayNowFragment is placed into flPaymentModel with its toolbar hidden.
        addFragment(payNowFragment, R.id.flPaymentModel, false, bundle)
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only between onStart and onStop, so broadcasts sent while the
        // fragment is stopped are not received.
        val filter = IntentFilter(ChefzFirebaseMessagingService.ACTION)
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(messageReceiver, filter)
        }
        // A push that came while the screen was stopped reached no receiver; it is applied now.
        checkIfWeReceivedOrderBeforeFragmentCreated()
    }

    override fun onStop() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(messageReceiver)
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // The timer callbacks write to binding, so the timer is cancelled before the view goes
        // away.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(messageReceiver)
        }
        super.onDestroy()
    }

    private fun showPaymentModule(
        walletAmount: String,
        walletStatus: WalletStatus,
    ) {
        addPaymentModule(walletAmount, walletStatus)
    }

    /**
     * Status code 4 shows the declined dialog and code 2 shows the canceled dialog, and either one
     * closes the activity when confirmed. Any other code is treated as acceptance and moves the
     * screen to payment.
     */
    private fun handleOrderNotification(it: OrderDetailNotification) {
        if (it.status.code == 4) {
            context?.let { ctx ->
                MyDialogHelper(ctx)
                    .apply {
                        message = getString(R.string.your_order_is_declined_by) + " "
                        confirmText = R.string.ok
                        confirmClickListener {
                            activity?.finish()
                        }
                    }.create()
            }?.show()

        } else if (it.status.code == 2) {
            context?.let { ctx ->
                MyDialogHelper(ctx)
                    .apply {
                        icon = R.drawable.ic_error
                        message = getString(R.string.your_order_is_canceled_by) + " "
                        confirmText = R.string.ok
                        confirmClickListener {
                            activity?.finish()
                        }
                    }.create()
            }?.show()
        } else {
            binding.apply {
                order = it
                // Updates the shared companion orderId, which later broadcasts are matched
                // against.
                orderId = it.orderId
                tvTitle.show()
                // The subtitle minutes come from pickupCancelBuffer, while the countdown itself
                // runs from timeToCancel.
                val min = TimeUnit.MILLISECONDS.toMinutes(it.pickupCancelBuffer.longValue() * 1000).toString()
                tvSubTitle.text = getString(R.string.your_order_will_be_canceled, min)
                startTimer(it.timeToCancel.longValue(), it.pickupCancelBuffer.longValue())
                tvSubTitle.show()

                moveToOrderPaymentStep()

                showPaymentModule(it.walletBalance ?: "", Utils.getWalletStatus(it.walletStatus))
            }
        }
        // Cleared for every status, so the same stored notification is never handled twice.
        ChefzFirebaseMessagingService.orderDetailNotification = null
    }


    private fun moveToOrderPaymentStep() {
        binding.ivChefImage.hide()
        binding.autoCancelWarning.root.hide()
        binding.orderGroup.hide()
        binding.paymentGroup.show()
    }

    /**
     * Both time and timeBuffer are in seconds. With time 300 and timeBuffer 600, progressMax is
     * 600000 and the first tick sets the progress near 300000, so the bar starts half full. With
     * no buffer the bar starts full.
     */
    private fun startTimer(time: Long, timeBuffer: Long = 0) {
        binding.apply {
            circularProgressBar.rotationY = if (isAppArabic()) 0f else 180f
            // Cancelling first stops an older countdown from ticking alongside the new one.
            timer?.cancel()
            circularProgressBar.progressMax =
                if (timeBuffer == 0L) (time * 1000L).toFloat() else (timeBuffer * 1000L).toFloat()
            timer = object : CountDownTimer(time * 1000L, 1000L) {
                override fun onTick(p0: Long) {
                    circularProgressBar.progress = p0.toFloat()
                    tvTimer.text = Utils.timeMileToTimeMinAndSecString(p0)
                }

                override fun onFinish() {
                    tvTimer.text = ""
                    // When the countdown runs out, the timer text is cleared and the fragment
                    // backs out through the activity.
                    activity?.onBackPressed()
                }
            }
            timer?.start()
        }
    }

    companion object {
        private var orderId: Int? = null
        private var pageMode: String? = null
        fun newInstance(orderId: Int?): Fragment {
            // Zero and null leave the previous shared orderId in place.
            if (orderId != 0 && orderId != null) {
                this@Companion.orderId = orderId
            }
            return PickupTimeFragment()
        }
    }
}

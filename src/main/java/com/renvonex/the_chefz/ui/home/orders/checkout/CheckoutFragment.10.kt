package com.renvonex.the_chefz.ui.home.orders.checkout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.RequestChefAvailabilityFailure
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback

class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>(), OnItemClickListener,
    PromocodeAdapter.PromoCodeInfoCallBack, PaymentSDKCallback,
    OnMapReadyCallback {

    /**
     * Dismisses the progress bar whatever the result. Only RESULT_OK with data is acted on; a
     * cancel or empty result shows nothing.
     */
    var paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            binding.progressbar?.visibility = View.GONE
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    when (val message = data.getStringExtra("msg")) {
                        null -> {
                            val orderId = data.getStringExtra("order_id")
                            // Read when the result arrives, so it reflects the current checkout
                            // state and may be null.
                            val paymentAmount =
                                viewModel.checkoutLiveData.value?.item?.data?.amount
                            onSuccessfulPaidWithCard(orderId, paymentAmount)
                        }

                        "permission" -> {
                            // No dialog is shown once the fragment is detached and context is
                            // null.
                            val dialog = context?.let { context ->
                                MyDialogHelper(context)
                                    .setMessage(getString(R.string.need_permossion))
                                    .setCancelText(R.string.ok)
                                    .setConfirmText(R.string.setting)
                                    .confirmClickListener {
                                        // Open the app's system settings so the permission can be granted
                                        val intent = Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", requireContext().packageName, null)
                                        )
                                        // Opens this app's details page in system settings, where
                                        // the user can grant the permission.
                                        ContextCompat.startActivity(requireContext(), intent, Bundle())
                                    }
                                    .create()
                            }
                            dialog?.show()
                        }

                        else -> {
                            val dialog = context?.let { context ->
                                MyDialogHelper(context)
                                    .setMessage(message)
                                    .setCancelText(R.string.ok)
                                    .create()
                            }

                            dialog?.show()
                        }
                    }
                }
            }
        }

    private fun initMap() {
        // A safe cast, so a layout without a SupportMapFragment under R.id.map never gets the map
        // callback.
        val map = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        map?.getMapAsync(this)
    }

    private fun dateAndTimeChefWork(
        dataFailure: RequestChefAvailabilityFailure?,
        chefName: String
    ) {
        var daysInFullNameNotAvailable = ""
        var daysInFullNameAvailable = ""
        var timeChefAvailable = ""
        var messageText = ""
        // Builds and shows nothing when dataFailure is null.
        dataFailure?.let {


            // The hours text is set only when both ends are present, and that choice decides which
            // message layout is used below.
            if (dataFailure.fromTime != null && dataFailure.toTime != null) {
                timeChefAvailable =
                    "(" + dataFailure.fromTime.toString() + "-" + dataFailure.toTime.toString() + ")"
            }


            // Reads the first seven entries. Day codes "1" to "7" map to Monday through Sunday,
            // and any other code, including a null day, adds nothing to either list.
            for (x in 0..6) {
                // Any entry whose status is not true, null included, is listed as an off day.
                if (dataFailure.availabilities?.get(x)?.isStatus == true) {
                    when (dataFailure.availabilities?.get(x)?.day.toString()) {
                        "1" -> {
                            daysInFullNameAvailable += getString(R.string.Monday) + " - "
                        }

                        "2" -> {
                            daysInFullNameAvailable += getString(R.string.Tuesday) + " - "
                        }

                        "3" -> {
                            daysInFullNameAvailable += getString(R.string.Wednesday) + " - "
                        }

                        "4" -> {
                            daysInFullNameAvailable += getString(R.string.Thusday) + " - "
                        }

                        "5" -> {
                            daysInFullNameAvailable += getString(R.string.Friday) + " - "
                        }

                        "6" -> {
                            daysInFullNameAvailable += getString(R.string.Saturday) + " - "
                        }

                        "7" -> {
                            daysInFullNameAvailable += getString(R.string.Sunday) + " - "
                        }
                    }
                } else {
                    when (dataFailure.availabilities?.get(x)?.day.toString()) {
                        "1" -> {
                            daysInFullNameNotAvailable += getString(R.string.Monday) + " - "
                        }

                        "2" -> {
                            daysInFullNameNotAvailable += getString(R.string.Tuesday) + " - "
                        }

                        "3" -> {
                            daysInFullNameNotAvailable += getString(R.string.Wednesday) + " - "
                        }

                        "4" -> {
                            daysInFullNameNotAvailable += getString(R.string.Thusday) + " - "
                        }

                        "5" -> {
                            daysInFullNameNotAvailable += getString(R.string.Friday) + " - "
                        }

                        "6" -> {
                            daysInFullNameNotAvailable += getString(R.string.Saturday) + " - "
                        }

                        "7" -> {
                            daysInFullNameNotAvailable += getString(R.string.Sunday) + " - "
                        }
                    }
                }
            }

            // Drop the trailing " - " separator
            if (daysInFullNameNotAvailable.trim()
                    .isNotEmpty() && daysInFullNameNotAvailable.trim().last() == '-'
            ) {
                // Cuts at the trimmed length minus one. For example, "Monday - Friday - " trims to
                // 17 characters, so substring(0, 16) gives "Monday - Friday " with one trailing
                // space.
                daysInFullNameNotAvailable =
                    daysInFullNameNotAvailable.substring(0, daysInFullNameNotAvailable.trim().length - 1)
            }
            if (daysInFullNameAvailable.trim()
                    .isNotEmpty() && daysInFullNameAvailable.trim().last() == '-'
            ) {
                daysInFullNameAvailable =
                    daysInFullNameAvailable.substring(0, daysInFullNameAvailable.trim().length - 1)
            }


            // Without working hours, the message lists only the available days and the off days.
            if (timeChefAvailable.isEmpty()) {
                messageText =
                    getString(R.string.not_available) + "\n" + getString(R.string.word_day) + " " +
                            "\t" + daysInFullNameAvailable + "\n\n" +
                            getString(R.string.off_day) + " " + "\t" + daysInFullNameNotAvailable
                val dialogAddressRemoved = context?.let { context ->
                    MyDialogHelper(context)
                        .setMessage(messageText)
                        .setConfirmText(R.string.ok)
                        .create()
                }
                dialogAddressRemoved?.show()

            } else {
                messageText =
                    getString(R.string.not_available) + "\n" + getString(R.string.work_hours) + " " +
                            "\t" + timeChefAvailable + "\n\n" + getString(R.string.word_day) + " " +
                            "\t" + daysInFullNameAvailable + "\n" +
                            getString(R.string.off_day) + " " + "\t" + daysInFullNameNotAvailable
                val dialogAddressRemoved = context?.let { context ->
                    MyDialogHelper(context)
                        .setMessage(messageText)
                        .setConfirmText(R.string.ok)
                        .create()
                }

                dialogAddressRemoved?.show()
            }
            // Reached only when dataFailure is non-null.
            binding.progressbar.visibility = View.GONE
        }
    }

    internal fun goToOrdersFragment() {
        replaceFragment(OrdersFragmentB())
    }

    private fun onSuccessfulPaidWithCard(orderIdd: String?, paidAmount: String?) {

        // PURCHASE is always sent. The extra event is sent only when requiredPaymentAttribute is
        // set.
        googleAnalyticsManager.sendEvent(AnalyticsEvent.PURCHASE)

        if(requiredPaymentAttribute){
            // A null order id is sent as the text "null".
            googleAnalyticsManager.sendEventForRequirePayment(AnalyticsEvent.CHECKOUT_REQUIRE_PAYMENT, prefsDao.userId,orderId = orderIdd.toString(),paidAmount)
        }

        // The success dialog needs an attached activity. Otherwise only the analytics events are
        // sent.
        if (activity != null) {

            val dialogAddressRemoved = context?.let { context ->
                MyDialogHelper(context)
                    .setIcon(R.drawable.ic_success)
                    .setMessage(getString(R.string.order_submit))
                    .setConfirmText(R.string.ok)
                    .confirmClickListener {
                        // The cart count is cleared only when the user confirms, just before
                        // moving to the orders screen.
                        prefsDao.cartItemCount = 0
                        goToOrdersFragment()
                    }
                    .create()
            }
            dialogAddressRemoved?.show()


        }
    }

    private fun setWalletAmount() {
        // Gives a label like "<wallet> (<amount> <sr>)". A missing "wallet_amount" argument
        // appears as "null" in the text.
        val wallet =
            binding.layoutPayment.rbWallet?.let {
                "${getString(R.string.wallet)} (${
                    arguments?.getString("wallet_amount")?.doubleValue()
                } ${getString(R.string.sr)})"
            }
        binding.layoutPayment.rbWallet?.text = wallet
    }

    /**
     * clickable defaults to enable. Passing (true, false) shows the wallet option at half opacity
     * and disabled.
     */
    private fun walletVisibility(enable: Boolean, clickable: Boolean = enable) {
        binding.layoutPayment.rbWallet?.let {
            it.visibility = if (enable) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A hidden option keeps its previous alpha and enabled state.
            if (enable) {
                it.alpha = if (clickable) {
                    1f
                } else {
                    .5f
                }
                it.isEnabled = clickable
            }
        }
    }

}

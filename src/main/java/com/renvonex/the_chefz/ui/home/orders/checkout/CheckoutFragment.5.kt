package com.renvonex.the_chefz.ui.home.orders.checkout

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponse
import com.renvonex.the_chefz.tamara.TamaraActivity
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.home.orders.pickup_timer.PickupTimeActivity
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.payfortV2.PayfortV2Activity
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.intValue
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback

class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>(),
    OnItemClickListener, PromocodeAdapter.PromoCodeInfoCallBack, PaymentSDKCallback, OnMapReadyCallback {
    /**
     * -1 means no payment type has been chosen yet. The handler branches on the codes 3, 5, 7, 8,
     * 9, 11 and 12.
     */
    private var PAYMENT_TYPE = -1
    private var selectedCard: PaymentCardItem? = null
    private var splitFeatureAvailable = false
    private var totalAfterSplit: String? = null
    private var paymentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code is never read: any return from the launched screen drops the card extra
        // from the host intent, refreshes the saved split order's status and moves to order
        // tracking.
        activity?.intent?.removeExtra("card")
        paymentViewModel.getOrderStatus(getSavedSplitOrderId(), "1")
        checkoutViewModel.goToTrackOrder()
        if (getTotalPrice() != null) {
            branchIOManager.sendPaymentEvent(
                paymentType = checkoutViewModel.getPaymentType().toString(),
                paymentAmount = if (getRequiredPaymentAttribute()) {
                    // When the required-payment attribute is set, this returns from the whole
                    // result callback, so no payment event is sent for that result.
                    return@registerForActivityResult
                } else getTotalPrice()!!,
                currencyType = prefsDao.getCurrencyCode()
            )
        }
    }

    // Reacts to a checkout response: shows the matching dialog, starts the payment flow or navigates on.
    private fun handleCheckoutResponse(ui: FragmentCheckoutBinding, res: DataResponse<CheckoutResponse>) {
        if (res.success) {
            getTotalPrice()?.let {
                branchIOManager.sendCheckoutEvent(it, getData().data?.chefName)
            }
            prefsDao.selectedTabForOrderAndReservation(OrdersFragmentB.SelectedTab.ORDERS_TAB)
            // Tamara payment types
            if (PAYMENT_TYPE == 11 || PAYMENT_TYPE == 12) {
                paymentLauncher.launch(
                    TamaraActivity.openUrl(
                        requireActivity(),
                        res.item?.data?.tamaraRedirectUrl,
                        res.item?.data?.merchentReference.toString()
                    )
                )
                // Tamara types stop here, so the required-payment flag and the card flow below are
                // never reached for them.
                return
            }
            // A merchant reference marks the order as needing payment. The flag is set before the
            // type 5/9 check below, so those types then take the card branch instead of the unpaid
            // path.
            if (res.item?.data?.merchentReference != null) {
                setRequiredPaymentAttribute(true)
                checkIfRequiredPaymentEnabled()
            }
            if ((PAYMENT_TYPE == 5 || PAYMENT_TYPE == 9) && !getRequiredPaymentAttribute()) {
                ui.progressbar.visibility = View.GONE
                val data = getData().data
                val decinePickupFeatureAvailable = !res.item?.data?.timeToDecline.isNullOrEmpty()
                // The pickup-time screen opens only when a decline time came back and the order is
                // pickup ("2"), or a gift with delivery method "1". Every other unpaid order gets
                // the plain success dialog.
                if (decinePickupFeatureAvailable && (data?.deliveryMethod == "2" || (data?.gift != null && data.deliveryMethod == "1"))) {
                    prefsDao.setCartItemCount(0)
                    goToOrdersFragment()
                    val intent = Intent(activity, PickupTimeActivity::class.java)
                    intent.putExtra("data", res.item?.data?.timeToDecline)
                    intent.putExtra("timeToCancel", res.item?.data?.timeToCancel)
                    intent.putExtra("pickupCancelBuffer", res.item?.data?.pickupCancelBuffer)
                    intent.putExtra("ORDER_ID", res.item?.data?.orderId)
                    val walletOption = handleWalletOption(getTotalPrice())
                    intent.putExtra("show_amount", walletOption.first)
                    intent.putExtra("wallet_amount", walletOption.second.toString())
                    intent.putExtra("is_gift", getData().data?.gift != null)
                    intent.putExtra("total_price_after_split", totalAfterSplit)
                    // Type 9 is passed as an already split order and type 5 as a new split. Both
                    // count only when the split feature is available.
                    intent.putExtra("order_already_split", splitFeatureAvailable && PAYMENT_TYPE == 9)
                    intent.putExtra("is_split", splitFeatureAvailable && PAYMENT_TYPE == 5)
                    intent.putExtra("show_tamara", getData().data?.showTamaraPayment)
                    intent.putExtra("show_tamara_after_split", getData().data?.showTamaraPaymentAfterSplit)
                    (activity as? HomeActivity)?.pickupTimeLauncher?.launch(intent)
                } else {
                    context?.let { ctx ->
                        val dialog = MyDialogHelper(ctx).apply {
                            setIcon(R.drawable.ic_success)
                            setMessage(getString(R.string.order_sent))
                            setConfirmText(R.string.ok)
                            confirmClickListener { goToOrdersFragment() }
                        }
                        dialog.create().show()
                    }
                }
                getData().data?.dishes?.joinToString(", ") { dish ->
                    dish.dishName.toString()
                }?.let {
                    googleAnalyticsManager.sendEvent(
                        AnalyticsEvent.NOT_PAID_ORDERS,
                        it
                    )
                }
            } else if (PAYMENT_TYPE == 3 || PAYMENT_TYPE == 8 || getRequiredPaymentAttribute()) {
                // Apart from type 7, the default card radio must be checked. Otherwise the user is
                // asked to choose a card, nothing is charged and the handler returns.
                if (!binding.layoutPayment.defaultCardRadio.isChecked && PAYMENT_TYPE != 7) {
                    checkIfRequiredPaymentEnabled()
                    ui.progressbar.visibility = View.GONE
                    context?.let { ctx ->
                        MyDialogHelper(ctx).apply {
                            setMessage(getString(R.string.please_select_card_to_payment))
                            setConfirmText(R.string.ok)
                        }.create().show()
                    }
                    return
                }
                // With no order id, an already paid order still reaches the success path, with a
                // null amount as well.
                if (isOrderAlreadyPaid(res)) {
                    res.item?.data?.orderId?.toString()?.let {
                        onSuccessfulPaidWithCard(
                            it,
                            res.item?.data?.amount
                        )
                    } ?: onSuccessfulPaidWithCard(null, null)
                } else {
                    activity?.also { activity ->
                        Constants.ENABLE_CHECKOUT = getData().meta?.isSupportCheckout() ?: true
                        if (Constants.ENABLE_CHECKOUT) {
                            // A positive numeric id means a saved card is charged by id. A
                            // missing, zero or non-numeric id sends the full card object instead.
                            if ((selectedCard?.id?.intValue() ?: 0) > 0) {
                                payWithCardIdUsingSDK(
                                    selectedCard?.id ?: "",
                                    res.item?.data?.merchentReference.toString()
                                )
                            } else {
                                payWithCardUsingSDK(
                                    selectedCard,
                                    res.item?.data?.merchentReference.toString()
                                )
                            }
                            // The progress bar is hidden once the SDK call starts, not when its
                            // result arrives.
                            ui.progressbar.visibility = View.GONE
                        } else {
                            val payFortIntent = Intent(activity, PayfortV2Activity::class.java)
                            payFortIntent.putExtra("price", res.item?.data?.amount)
                            payFortIntent.putExtra(
                                "merchentReference",
                                res.item?.data?.merchentReference
                            )
                            if ((selectedCard?.id?.toIntOrNull() ?: 0) > 0) {
                                payFortIntent.putExtra("cardId", selectedCard?.id ?: "0")
                            } else {
                                payFortIntent.putExtra("card", selectedCard)
                            }
                            paymentLauncher.launch(payFortIntent)
                        }
                    }
                }
            } else {
                ui.progressbar.visibility = View.GONE
                // This throws if a successful response has no order id. A zero or negative id
                // shows the error.
                if (res.item?.data?.orderId!! > 0) {
                    context?.let { ctx ->
                        val dialog = MyDialogHelper(ctx).apply {
                            setIcon(R.drawable.ic_success)
                            setMessage(getString(R.string.order_submit))
                            setConfirmText(R.string.ok)
                            confirmClickListener { goToOrdersFragment() }
                        }
                        dialog.create().show()
                    }
                } else {
                    showError(res.item)
                }
            }
        } else {
            // Code 10 keeps the progress bar showing and opens no dialog.
            if (res.code == 10) {
                ui.progressbar.visibility = View.VISIBLE
            } else {
                ui.progressbar.visibility = View.GONE
                // Error details from the response item take priority over the plain message.
                if (null != res.item) {
                    showError(res.item)
                } else {
                    context?.let { ctx ->
                        val dialog = MyDialogHelper(ctx).apply {
                            setMessage(res.message)
                            setConfirmText(R.string.ok)
                        }
                        dialog.create().show()
                    }
                }
            }
        }
    }

    companion object
}

/*
 * Shows one tab of the user's orders or reservations, either upcoming or previous, as a paged list
 * driven by OrdersViewModelB, and routes row taps to payment, tracking, reorder, rating and detail
 * screens. onCreate reads the tab arguments and passes them to the view model before onViewCreated
 * attaches the LiveData observers. Each mItems emission goes through addItemsToAdapter, which
 * creates the adapter lazily and keeps viewModel.itemsCachedList in step with it; the adapter is
 * built on that same list. The view model's selectIndexToPay is set before any payment screen
 * opens, and paymentSuccess reads it to mark the paid row. The list reloads on resume, on swipe,
 * on a local broadcast carrying the FCM extra, and when child screens report a change.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.databinding.FragmentMyOrdersItemsBinding
import com.renvonex.the_chefz.fcm.ChefzFirebaseMessagingService
import com.renvonex.the_chefz.model.BaseOrderItem
import com.renvonex.the_chefz.model.ReservationItem
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.blocked.BlockedActivity
import com.renvonex.the_chefz.ui.custom.CustomLoadMoreView
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.cart.CartFragment
import com.renvonex.the_chefz.ui.home.orders.details.status.OrderStatusEnum
import com.renvonex.the_chefz.ui.home.orders.details.ui.NewOrderDetailsFragment
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersViewModelB
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.OrdersResAdapter
import com.renvonex.the_chefz.ui.home.orders.newOrders.rating.OrdersRatingFragment
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import com.renvonex.the_chefz.ui.home.orders.pickup_timer.PickupTimeActivity
import com.renvonex.the_chefz.ui.home.orders.reservations.details.MyReservationDetailsFragment
import com.renvonex.the_chefz.ui.home.profile.edit.ProfileViewModel
import com.renvonex.the_chefz.utils.LocationHelper
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.showMessage
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import java.util.Calendar
import org.koin.android.ext.android.inject

class MyOrdersItemsFragment :
    BaseFragmentB<FragmentMyOrdersItemsBinding, OrdersViewModelB>(FragmentMyOrdersItemsBinding::inflate),
    OnItemChildClickListener, OnItemClickListener {

    /**
     * Tab values and argument keys; onCreate reads the TYPE key and the main-tab key back out of
     * the arguments.
     */
    companion object {
        /**
         * Values stored under TYPE and kept in mCurrentTab; they choose the analytics screen and
         * the empty-state text, and they are passed to OrdersResAdapter.
         */
        val UPCOMMING = 0
        val PREVIOUS = 1

        val TYPE = "type"
        val ORDER_ID = "orderId"
        val CARD_ID = "cardId"
        val CARD = "card"


        /**
         * Builds the fragment with TYPE set to UPCOMMING and the main tab stored under
         * MyOrdersFragment.MAIN_TAB_TYPE, which onCreate reads back.
         */
        fun newUpcomingInstance(mainTabType: Int): MyOrdersItemsFragment {
            val fragment = MyOrdersItemsFragment()
            val b = Bundle()
            b.putInt(TYPE, UPCOMMING)
            b.putInt(MyOrdersFragment.MAIN_TAB_TYPE, mainTabType)
            fragment.arguments = b
            return fragment
        }

        /**
         * Same as newUpcomingInstance, but TYPE is set to PREVIOUS.
         */
        fun newPreviousInstance(mainTabType: Int): MyOrdersItemsFragment {
            val fragment = MyOrdersItemsFragment()
            val b = Bundle()
            b.putInt(TYPE, PREVIOUS)
            b.putInt(MyOrdersFragment.MAIN_TAB_TYPE, mainTabType)
            fragment.arguments = b
            return fragment
        }
    }


    /**
     * These defaults apply only when the fragment has no arguments; Bundle.getInt yields 0 for a
     * missing key once arguments exist.
     */
    var mCurrentMainTab: Int = MyOrdersFragment.ORDERS
    var mCurrentTab = UPCOMMING

    /**
     * Injected via Koin; setType must be called on it in onCreate before the observers in
     * onViewCreated start receiving items.
     */
    override val viewModel: OrdersViewModelB by inject()

    /**
     * Used only to reload the profile on swipe-to-refresh and to react to that profile result.
     */
    val profileViewModel: ProfileViewModel by inject()

    /**
     * Registered in onStart; only intents that carry ChefzFirebaseMessagingService.INTENT_EXTRA
     * cause a reload, and all other broadcasts on the action are ignored.
     */
    var messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra(ChefzFirebaseMessagingService.INTENT_EXTRA)) {
                viewModel.refresh()
            }
        }
    }

    /**
     * Null emissions are dropped, and every non-null list is merged into the adapter by
     * addItemsToAdapter.
     */
    private val itemsObserver = Observer<ArrayList<out BaseOrderItem>> {
        it?.let { addItemsToAdapter(it) }
    }

    /**
     * Created as a field so registration happens while the fragment is constructed, which the
     * Activity Result API requires. It receives the PickupTimeActivity result from
     * payOrderWithTimer; any result other than RESULT_OK leaves selectIndexToPay untouched.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK)
                paymentSuccess()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments no analytics screen is sent and the default tabs stay in place.
        arguments?.let {
            mCurrentMainTab = it.getInt(MyOrdersFragment.MAIN_TAB_TYPE)
            mCurrentTab = it.getInt(TYPE)
            sendAnalytics()
        }

        // Runs even without arguments, so the view model always receives a tab pair.
        viewModel.setType(mCurrentMainTab, mCurrentTab)
    }

    private fun sendAnalytics() {
        // Only the orders main tab reports a screen: PREVIOUS maps to PAST_ORDERS and any other
        // value maps to UPCOMING_ORDERS.
        if (mCurrentMainTab == MyOrdersFragment.ORDERS) {
            googleAnalyticsManager.setScreen(if (mCurrentTab == PREVIOUS) AnalyticsScreen.PAST_ORDERS else AnalyticsScreen.UPCOMING_ORDERS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // attach again when it is recreated.
        observeValues()
    }

    private fun observeValues() {
        // Only a true value triggers the parent's picked-up toast.
        viewModel.pickupSuccessStatus.observe(viewLifecycleOwner) {
            if (it) {
                showPickedUpToast()
            }
        }

        // Ends the loading overlay that onItemChildClick turned on before it requested the
        // location, whatever the outcome.
        viewModel.arrivedPickupLiveData.observe(viewLifecycleOwner) { resultPickupArrived ->
            viewModel.mLoading.postValue(false)

            // On success the whole list reloads to show the new pickup state; on failure the list
            // is left as it was.
            if (resultPickupArrived.success == true) {
                viewModel.refresh()
            } else {
                // Status code -1 gets the local no-internet text; any other code uses the server
                // message, and a null message leaves the dialog's own default.
                val message = when (resultPickupArrived.status_code) {
                    -1 -> getString(R.string.no_internet_connection_found_check_your_connection_or_try_again)
                    else -> resultPickupArrived.status_message
                }
                context?.let { cxt ->
                    MyDialogHelper(cxt)
                        .apply { message?.let { this.message = it } }
                        .apply { cancelText = R.string.ok }
                        .create()
                        ?.show()
                }
            }
        }


        viewModel.mItems.observe(viewLifecycleOwner, itemsObserver)

        // Toggles the shared loading overlay inside the binding.
        viewModel.mLoading.observe(viewLifecycleOwner) {
            if (it)
                binding.loading.root.show()
            else
                binding.loading.root.hide()
        }

        // A null error text falls back to the generic error string before it is passed to the base
        // handleResponse.
        viewModel.mErrorText.observe(viewLifecycleOwner) {
            handleResponse(it ?: getString(R.string.error_general), false)
        }

        viewModel.mReOrderResult.observe(viewLifecycleOwner) { checkReOrderResult(it) }
        viewModel.mEmptyCartResult.observe(viewLifecycleOwner) { checkEmptyCartResult(it) }

        // Last step of the reorder chain (checkReOrder, a successful mReOrderResult, getCartCount,
        // then here): stores the count, using 0 when it is null, and opens the cart.
        viewModel.mCartCount.observe(viewLifecycleOwner) {
            prefsDao.cartItemCount = it.data.count ?: 0
            replaceFragment(CartFragment())
        }

        // Every emission shows the call-car dialog; the result's content is not inspected.
        viewModel.mReservationParkingResult.observe(viewLifecycleOwner) {
            showCallCarDialog()
        }

        viewModel.mCancelReservationResult.observe(viewLifecycleOwner) { data ->
            if (data?.hasRefundedAmount() == true) {
                context?.let { context ->
                    MyDialogHelper(context).apply {
                        message = getString(
                            R.string.amount_return_to_wallet_alert,
                            data.refundedAmount
                        )
                        confirmText = R.string.ok
                        confirmClickListener {
                            dialog?.dismiss()
                        }
                    }.create()?.show()
                }
            }

            // Removes the cancelled reservation from the cache by parsing its string id as an int.
            // For example, id "42" matches reservationId 42. The adapter is then reset to the
            // cache even when nothing matched, and an emptied cache shows the empty page.
            val adapter = (binding.rvItems.adapter as OrdersResAdapter)
            viewModel.itemsCachedList.find {
                it is ReservationItem && it.id?.toIntOrNull() == data?.reservationId
            }?.let { item ->
                viewModel.itemsCachedList.remove(item)
            }
            adapter.replaceData(viewModel.itemsCachedList)
            if (viewModel.itemsCachedList.size == 0)
                showHideEmptyPage(true)
        }

        // On a successful profile the user is marked logged in and then moved between
        // BlockedActivity and the normal screens to match prefsDao.isBlockedUser. On failure,
        // status code 1032 clears the login flag, but only if it was set.
        profileViewModel.getProfileObserver().observe(viewLifecycleOwner) {
            if (it.success && it.item?.success == true) {
                prefsDao.loginStatus = true

                val isBlockedUser = prefsDao.isBlockedUser
                val isBlockedScreen = this.activity is BlockedActivity

                if (isBlockedUser) {
                    if (!isBlockedScreen)
                        BlockedActivity.navigateToBlocked(this.activity)
                } else {
                    if (isBlockedScreen)
                        BlockedActivity.navigateToUnblocked(this.activity)
                }
            } else if (it.item?.status_code == 1032 && prefsDao.loginStatus) {
                prefsDao.loginStatus = false
            }
        }
    }

    /**
     * Clearing the cart was confirmed in emptyCartForReOrder; on success the reorder is retried
     * for the id kept in viewModel.mReorderId, and on failure a retry message is shown.
     */
    private fun checkEmptyCartResult(it: ApiResponse<Any>?) {
        if (it?.success == true) checkReOrder(viewModel.mReorderId)
        else requireContext().showMessage(getString(R.string.try_again_late))
    }

    private fun addItemsToAdapter(items: ArrayList<out BaseOrderItem>) {

        // The adapter is created on the first data after each view creation, because a recreated
        // RecyclerView starts with no adapter.
        if (binding.rvItems.adapter == null)
            initAdapter(binding.rvItems)

        val adapter = binding.rvItems.adapter as OrdersResAdapter

        // A first page replaces both the adapter data and the cache, so the cache holds exactly
        // this page afterwards.
        if (viewModel.isFirstPage()) {
            showHideEmptyPage(items.isEmpty())
            adapter.replaceData(items)
            viewModel.itemsCachedList.clear()
            viewModel.itemsCachedList.addAll(items)

        } else if (isNewPage(items)) {
            viewModel.itemsCachedList.addAll(items)
            adapter.replaceData(viewModel.itemsCachedList)
        }

        // Runs for every emission, including skipped pages, so the load-more spinner and swipe
        // indicator are always settled.
        checkLoadMore(items.size, adapter)
    }

    // A page counts as new only when its last item differs from the last cached item.
    private fun isNewPage(items: ArrayList<out BaseOrderItem>): Boolean {
        // The type of the incoming last item picks the comparison: orderId for OrderDataItem, id
        // for anything else read as ReservationItem. A null id on either side gives false, so an
        // empty page or an empty cache never counts as a new page.
        return if (items.lastOrNull() is OrderDataItem)
            (items.lastOrNull() as? OrderDataItem)?.orderId != null && (viewModel.itemsCachedList.lastOrNull() as? OrderDataItem)?.orderId != null && (viewModel.itemsCachedList.lastOrNull() as? OrderDataItem)?.orderId != (items.lastOrNull() as? OrderDataItem)?.orderId
        else
            (items.lastOrNull() as? ReservationItem)?.id != null && (viewModel.itemsCachedList.lastOrNull() as? ReservationItem)?.id != null && (viewModel.itemsCachedList.lastOrNull() as? ReservationItem)?.id != (items.lastOrNull() as? ReservationItem)?.id
    }


    private fun initAdapter(mRV: RecyclerView) {
        // A swipe reloads the profile only for a logged-in user, and it always reloads the list.
        binding.swipeTorRefresh.isEnabled = true
        binding.swipeTorRefresh.setOnRefreshListener {
            if (prefsDao.loginStatus) {
                profileViewModel.getUserProfile()
            }
            viewModel.refresh()
        }

        // The adapter receives the cache list itself, so its removal callback edits the same list.
        // An index outside 0 until size is ignored; otherwise one row is removed and a range of 1
        // is announced.
        val adapter =
            OrdersResAdapter(
                viewModel.itemsCachedList,
                mCurrentTab,
                prefsDao
            ) { currentIndex: Int ->
                if (currentIndex in 0 until viewModel.itemsCachedList.size) {
                    viewModel.itemsCachedList.removeAt(currentIndex)
                    mRV.adapter?.notifyItemRangeRemoved(
                        currentIndex,
                        1
                    )
                }
            }

        // Scrolling to the end requests the next page, and the result returns through mItems into
        // addItemsToAdapter.
        adapter.setOnLoadMoreListener({
            viewModel.loadNextPage()
        }, binding.rvItems)

        adapter.setLoadMoreView(CustomLoadMoreView())
        // This fragment handles both row taps and child-view taps, through onItemClick and
        // onItemChildClick.
        adapter.onItemClickListener = this
        adapter.onItemChildClickListener = this

        mRV.adapter = adapter
    }

    private fun showHideEmptyPage(show: Boolean) {
        // The orders main tab uses emptyOrdersView; any other main tab uses emptyReservations.
        val view = if (mCurrentMainTab == MyOrdersFragment.ORDERS)
            binding.emptyOrdersView.root
        else binding.emptyReservations.root

        if (show) {
            setEmptyStateLabels()
            view.show()
        } else view.hide()
    }

    private fun setEmptyStateLabels() {
        if (mCurrentMainTab == MyOrdersFragment.ORDERS)
            // The label text depends on both tabs: upcoming or past, orders or reservations.
            binding.emptyOrdersView.emptyStateLabel.text =
                getString(
                    if (mCurrentTab == UPCOMMING)
                        R.string.there_is_no_upcoming_order_yet
                    else
                        R.string.there_is_no_past_order_yet
                )
        else
            binding.emptyReservations.emptyStateLabel.text =
                getString(
                    if (mCurrentTab == UPCOMMING)
                        R.string.there_is_no_upcoming_reservations_yet
                    else
                        R.string.there_is_no_past_reservations_yet
                )
    }

    /**
     * loadMoreComplete ends the current spinner first. A page shorter than getMaxPageSize marks
     * the end; for example, with a maximum of 10, a page of 7 ends and disables loading, while a
     * page of 10 keeps it enabled. The swipe-refresh indicator is stopped either way.
     */
    private fun checkLoadMore(itemsSize: Int, adapter: OrdersResAdapter) {
        adapter.loadMoreComplete()
        if (itemsSize < viewModel.getMaxPageSize()) {
            adapter.loadMoreEnd()
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true)
        }
        binding.swipeTorRefresh.isRefreshing = false
    }

    /**
     * Opens PayNowFragment with the payment details in its arguments bundle, and sets its success
     * callback to paymentSuccess.
     */
    private fun payOrder(
        orderId: Int?,
        totalPrice: String?,
        payForReservation: Boolean,
        showWallet: WalletStatus? = null,
        walletAmount: String? = null,
        paymentType: String? = null,
        resType: String?,
        eventType: String?,
        splitPayment: Boolean,
        splitOrder: Boolean,
        totalPriceAfterSplit: String?,
        showTamara: String?,
        showTamaraAfterSplit: String?,
    ) {

        val payNowFragment = PayNowFragment()
        val bundle = bundleOf(
            "total_price" to if (splitOrder && !totalPriceAfterSplit.isNullOrEmpty()) totalPriceAfterSplit else totalPrice,
            "ORDER_ID" to orderId,
            "show_amount" to showWallet,
            "wallet_amount" to walletAmount,
            "PAY_FOR_RESERVATION" to payForReservation,
            "type" to resType,
            "event_type" to eventType,
            "TITLE" to getString(if (payForReservation) R.string.total else R.string.order_total),
            "is_split" to splitPayment,
            "order_already_split" to splitOrder,
            "total_price_after_split" to totalPriceAfterSplit,
            "select_mada_card" to (paymentType == "5"),
            "show_tamara" to showTamara,
            "show_tamara_after_split" to showTamaraAfterSplit
        )

        replaceFragment(payNowFragment, bundle = bundle)
        // The pay-now analytics event is sent only for orders, never for reservations.
        if (!payForReservation)
            googleAnalyticsManager.sendEvent(
                AnalyticsEvent.PAY_NOW_ORDER_TABS,
                "Pay Now Orders Tab"
            )
        // The callback is set on the same instance handed to replaceFragment, so a payment
        // confirmed there updates this list.
        payNowFragment.callBackForSuccessPayment = {
            paymentSuccess()
        }

    }

    /**
     * Routes child taps by main tab and then by view id; on the orders tab, a position holding
     * anything other than an OrderDataItem returns at once.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val ordersResAdapter = adapter as OrdersResAdapter

        // normal orders
        if (mCurrentMainTab == MyOrdersFragment.ORDERS) {
            val order = ordersResAdapter.getItem(position) as? OrderDataItem ?: return

            Log.d("TAGCAS", "onItemChildClick: ")
            when (view?.id) {
                R.id.tvPay -> {
                    // Stored before the branches so paymentSuccess knows which row to update; it
                    // is set even when no payment screen opens.
                    viewModel.selectIndexToPay = position
                    // The branches are checked in order: a payable order goes to payment;
                    // otherwise, arrival notification allowed while readyAt is null reports
                    // arrival; otherwise, a set readyAt marks the order as picked up.
                    if (order.canPay()) {
                        // With no cancel window the payment screen opens directly; otherwise
                        // PickupTimeActivity shows the countdown first.
                        if (order.timeToCancel.isNullOrEmpty()) {
                            payOrder(
                                order.orderId,
                                order.totalPrice,
                                false,
                                Utils.getWalletStatus(order.walletStatus),
                                order.walletBalance,
                                order.paymentType,
                                null,
                                null,
                                order.canSplitOrder(),
                                order.isSplitOrder,
                                order.remainingPriceAfterSplit,
                                order.showTamaraPayment,
                                order.showTamaraPaymentAfterSplit
                            )
                        } else {
                            payOrderWithTimer(order)
                        }

                    } else if (order.notifyPickupArrived?.toBoolean() == true && order.readyAt == null) {
                        // The overlay is shown before the asynchronous location lookup and is
                        // hidden in the arrivedPickupLiveData observer.
                        viewModel.mLoading.postValue(true)
                        googleAnalyticsManager.sendEvent(
                            AnalyticsEvent.CUSTOMER_ARRIVED,
                            "Customer Pickup Arrived Button "
                        )
                        LocationHelper.getLocation(
                            activity,
                            prefsDao.getCurrentLanguage()
                        ) {
                            viewModel.pickupArrived(it, order.orderId)
                        }

                    } else if (order.readyAt != null) {
                        // A null orderId is sent as 0.
                        viewModel.markOrderAsPickedUp(order.orderId ?: 0)
                    }
                }
                // Unlike tvPay, this button has no timer or pickup branches; a non-payable order
                // does nothing.
                R.id.tvPayDelivery -> {
                    viewModel.selectIndexToPay = position;
                    if (order.canPay()) {
                        payOrder(
                            order.orderId,
                            order.totalPrice,
                            false,
                            Utils.getWalletStatus(order.walletStatus),
                            order.walletBalance,
                            order.paymentType,
                            null,
                            null,
                            order.canSplitOrder(),
                            order.isSplitOrder,
                            order.remainingPriceAfterSplit,
                            order.showTamaraPayment,
                            order.showTamaraPaymentAfterSplit
                        )
                    }
                }
                R.id.tvTrack -> {
                    googleAnalyticsManager.sendEvent(AnalyticsEvent.ORDER_TRACK, "Order Screen")
                    val fragment = NewOrderDetailsFragment()
                    // Any status change reported from the details screen reloads the whole list
                    // through updateStatusOnOrdersList.
                    fragment.updateItemOnList = ::updateStatusOnOrdersList
                    val bundle = Bundle()
                    bundle.putParcelable("orderItem", order)
                    replaceFragment(fragment, bundle = bundle)
                }
                R.id.tvReorder -> {
                    googleAnalyticsManager.sendEvent(AnalyticsEvent.ORDER_REORDER, "Order Screen")
                    // canReorder is a string and must equal "true" exactly; a null orderId is sent
                    // as 0.
                    if (order.canReorder == "true") {
                        checkReOrder(order.orderId ?: 0)
                    }
                }
                R.id.tvRate -> {
                    // Rating opens only when the status code parses to DELIVERED's statusCode;
                    // non-numeric codes never match.
                    if (order.orderStatusCode?.toIntOrNull() == OrderStatusEnum.DELIVERED.statusCode) {
                        val fragment = OrdersRatingFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("orderItem", order)
                        replaceFragment(fragment, bundle = bundle)
                    }
                }
            }

        }

        if (mCurrentMainTab == MyOrdersFragment.RESERVATION) {
            // Reservation rows are cast directly to ReservationItem, with no early return.
            val item = ordersResAdapter.getItem(position) as ReservationItem
            when (view?.id) {
                R.id.tvCallCar -> {
                    callCar(item, position)
                }
                R.id.tvPayNow -> {
                    viewModel.selectIndexToPay = position;
                    // Reservations pay the remaining price, defaulting to "0", and pass their
                    // reservation and event types. Both split flags are false and no after-split
                    // price is sent.
                    payOrder(
                        item.id.intValue(),
                        item.remainingPrice ?: "0",
                        true,
                        item.getWalletStatusEnum(),
                        item.walletBalance,
                        item.paymentType,
                        item.reservationType,
                        item.eventType,
                        false,
                        false,
                        null,
                        item.showTamaraPayment,
                        item.showTamaraPaymentAfterSplit
                    )
                }
                R.id.tvDetails -> {
                    val fragment = MyReservationDetailsFragment.newInstance(item.id, item.reservationType)
                    // If the details screen removes the reservation, the list is reloaded.
                    fragment.shouldRemoveItemFromList = {
                        viewModel.refresh()
                    }
                    replaceFragment(fragment)
                }
            }
        }
    }

    /**
     * Shows the waiting_dialog layout reused as the call-car confirmation, with a transparent
     * window background so the layout's own shape shows.
     */
    private fun showCallCarDialog() {
        context?.let { cxt ->
            val builder = AlertDialog.Builder(cxt)
            builder.setView(
                LayoutInflater.from(cxt).inflate(R.layout.waiting_dialog, null, false)
            )

            val alertDialog = builder.create()
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.setCancelable(true)
            // The dialog's content is installed when it is shown, so the findViewById calls below
            // must follow show().
            alertDialog.show()

            val icon = alertDialog.findViewById<ImageView>(R.id.ivIcon)!!
            val title = alertDialog.findViewById<TextView>(R.id.tvMsg)!!
            icon.setImageDrawable(ContextCompat.getDrawable(cxt, R.drawable.call_car))
            // Sizes are set in raw pixels, not dp.
            icon.layoutParams.height = 200
            icon.layoutParams.width = 200
            title.text = cxt.getString(R.string.call_car_msg)
            title.textSize = 18f
            title.setTextColor(ContextCompat.getColor(cxt, R.color.twilightlavender))
            alertDialog.findViewById<View>(R.id.btnAction)!!.setOnClickListener { alertDialog.dismiss() }

        }
    }

    private fun callCar(item: ReservationItem, position: Int) {
        // A null reservation id sends nothing; the row position is passed to the view model along
        // with the id.
        item.id?.let { viewModel.reservationParking(it, position) }
    }

    private fun payOrderWithTimer(item: OrderDataItem) {
        // Seconds left before cancellation. For example, a timestamp 90,000 ms after now gives
        // "90", and a timestamp already past gives a negative number.
        val timeToCancel = (((item.timeToCancelTimeStamp) - Calendar.getInstance().timeInMillis) / 1000).toString()
        val intent = Intent(activity, PickupTimeActivity::class.java).apply {
            putExtra("timeToCancel", timeToCancel)
            putExtra("pickupCancelBuffer", item.pickupCancelBuffer)
            putExtra("ORDER_ID", item.orderId)
            putExtra("total", item.totalPrice)
            putExtra("PAGE_MODE", "step2")
            putExtra("show_amount", Utils.getWalletStatus(item.walletStatus))
            putExtra("wallet_amount", item.walletBalance)
            putExtra(
                "is_split",
                item.canSplitOrder()
            )
            putExtra("order_already_split", item.isSplitOrder)
            putExtra("total_price_after_split", item.remainingPriceAfterSplit)
            putExtra("show_tamara", item.showTamaraPayment)
            putExtra("show_tamara_after_split", item.showTamaraPaymentAfterSplit)
        }

        // The result returns to resultLauncher, which calls paymentSuccess on RESULT_OK.
        resultLauncher.launch(intent)
    }

    private fun checkReOrder(orderId: Int) {
        viewModel.reOrderItem(orderId)
    }

    /**
     * Success fetches the cart count, which then opens the cart. Code 1204 asks to clear the cart
     * and retry; 1215, 1208 and 1206 show fixed strings; any other code shows the server message
     * if there is one.
     */
    private fun checkReOrderResult(it: ApiResponse<Any>) {
        if (it.success == true) {
            viewModel.getCartCount()
        } else {
            when (it.status_code) {
                1204 -> emptyCartForReOrder()
                1215 -> handleResponse(getString(R.string.cart_already_exist), false)
                1208 -> handleResponse(getString(R.string.invalid_addon_for_past_order), false)
                1206 -> it.status_message?.let { handleResponse(getString(R.string.invaild_chef), false) }
                else -> it.status_message?.let { msg -> handleResponse(msg, false) }
            }
        }
    }

    /**
     * Confirming clears the cart; the result arrives through mEmptyCartResult, and
     * checkEmptyCartResult retries the reorder. Cancel does nothing.
     */
    private fun emptyCartForReOrder() {
        context?.let { cxt ->
            MyDialogHelper(cxt).apply {
                message =
                    getString(R.string.reorder) + " \n " + getString(R.string.reorder_delete_cart_confirmation)
                confirmText = R.string.yes
                cancelText = R.string.cancel
                confirmClickListener {
                    viewModel.clearCart()
                }
            }.create()?.show()
        }
    }

    /**
     * A plain row tap opens order details for orders and reservation details for reservations; a
     * null item returns early.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val ordersResAdapter = adapter as OrdersResAdapter? ?: return
        if (mCurrentMainTab == MyOrdersFragment.ORDERS) {
            val order = (ordersResAdapter.getItem(position) as OrderDataItem?) ?: return
            val fragment = NewOrderDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("orderItem", order)
            replaceFragment(fragment, bundle = bundle)
        }

        if (mCurrentMainTab == MyOrdersFragment.RESERVATION) {
            val item = (ordersResAdapter.getItem(position) as ReservationItem?) ?: return
            val fragment = MyReservationDetailsFragment.newInstance(item.id, item.reservationType)
            fragment.shouldRemoveItemFromList = {
                viewModel.refresh()
            }
            replaceFragment(fragment)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop.
        val filter = IntentFilter(ChefzFirebaseMessagingService.ACTION)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(messageReceiver, filter)
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(messageReceiver)
        super.onStop()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(messageReceiver)
        super.onDestroy()
    }

    /**
     * selectIndexToPay is -1 when no payment is pending. An order row is marked paid, redrawn and
     * then reloaded with loadItems, while a reservation row is only marked paid and redrawn. The
     * index is reset to -1 in both cases, but kept when the row is neither type.
     */
    private fun paymentSuccess() {
        if (viewModel.selectIndexToPay != -1) {
            val ordersAdapter = binding.rvItems.adapter as OrdersResAdapter?
            if (ordersAdapter != null) {
                if (ordersAdapter.getItem(viewModel.selectIndexToPay) is OrderDataItem) {
                    (ordersAdapter.getItem(viewModel.selectIndexToPay) as OrderDataItem).isPaid = true
                    ordersAdapter.notifyItemChanged(viewModel.selectIndexToPay)
                    viewModel.selectIndexToPay = -1;
                    viewModel.loadItems()
                } else {
                    if (ordersAdapter.getItem(viewModel.selectIndexToPay) is ReservationItem) {
                        (ordersAdapter.getItem(viewModel.selectIndexToPay) as ReservationItem).isPaid = true
                        ordersAdapter.notifyItemChanged(viewModel.selectIndexToPay)
                        viewModel.selectIndexToPay = -1
                    }
                }
            }
        }
    }

    /**
     * Delegates to the parent, which must be a MyOrdersFragment for the cast to succeed.
     */
    private fun showPickedUpToast() {
        (parentFragment as MyOrdersFragment).showPickedUpToast()
    }


    /**
     * Passed to NewOrderDetailsFragment as its update callback; it reloads the whole list.
     */
    fun updateStatusOnOrdersList(data: OrderDataItem) {
        viewModel.refresh()
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from payment, details or rating screens shows
        // fresh data.
        viewModel.refresh()

    }

}

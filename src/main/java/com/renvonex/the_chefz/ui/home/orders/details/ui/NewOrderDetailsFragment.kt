/*
 * Shows the details of one customer order. initData takes the order id from the fragment
 * arguments, or from values held on SplashActivity, and asks OrderDetailViewModel to fetch it.
 * Each emission of orderDetailObserver then rebuilds the screen: a list of status cards chosen by
 * delivery method and status code from the delivery, gift or pickup manager, the dish list, the
 * price summary, the courier section and the pay-button flag on the shared TrackingViewModel. User
 * actions arrive through adapter callbacks and click listeners, and lead to calls, tracking,
 * payment, rating, clipboard copies or view-model requests. While the fragment is started, a local
 * broadcast receiver listens for push messages and offers to refetch.
 */
package com.renvonex.the_chefz.ui.home.orders.details.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Discount
import com.renvonex.the_chefz.data.remote.model.DishesItem
import com.renvonex.the_chefz.data.remote.model.Driver
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.data.remote.model.OrderDetail
import com.renvonex.the_chefz.data.remote.model.Promotion
import com.renvonex.the_chefz.data.remote.model.Vat
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.databinding.FragmentNewOrderDetailsBinding
import com.renvonex.the_chefz.fcm.ChefzFirebaseMessagingService
import com.renvonex.the_chefz.listener.OnAdapterClickListener
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.orders.CancelOrderFragment
import com.renvonex.the_chefz.ui.home.orders.checkout.ServiceFeeBottomSheet
import com.renvonex.the_chefz.ui.home.orders.details.DishAdapter
import com.renvonex.the_chefz.ui.home.orders.details.OrderDetailViewModel
import com.renvonex.the_chefz.ui.home.orders.details.adapter.MainOrderDetailsAdapter
import com.renvonex.the_chefz.ui.home.orders.details.manager.DeliveryOrderManager
import com.renvonex.the_chefz.ui.home.orders.details.manager.GiftOrderManager
import com.renvonex.the_chefz.ui.home.orders.details.manager.PickupOrderManager
import com.renvonex.the_chefz.ui.home.orders.details.model.BaseOrderDetailModel
import com.renvonex.the_chefz.ui.home.orders.details.model.DriverInfoUIModel
import com.renvonex.the_chefz.ui.home.orders.details.status.State
import com.renvonex.the_chefz.ui.home.orders.details.ui.contactdriver.ContactDriverBottomSheet
import com.renvonex.the_chefz.ui.home.orders.details.ui.pickupdetails.PickupDetailsBottomSheet
import com.renvonex.the_chefz.ui.home.orders.newOrders.rating.OrdersRatingFragment
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import com.renvonex.the_chefz.ui.home.orders.tracking.TrackingFragment
import com.renvonex.the_chefz.ui.home.orders.tracking.TrackingViewModel
import com.renvonex.the_chefz.ui.image_slider.ImageSliderActivity
import com.renvonex.the_chefz.ui.invoice.ShowInvoiceActivity
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.renvonex.the_chefz.utils.LocationHelper
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.longValue
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.show

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.tajchert.nammu.Nammu
import pl.tajchert.nammu.PermissionCallback

class NewOrderDetailsFragment :
    BaseFragment<FragmentNewOrderDetailsBinding>(FragmentNewOrderDetailsBinding::inflate),
    OnAdapterClickListener<State>, MainOrderDetailsAdapter.OrderDetailsCallBack {

    /**
     * Assigned in initAdapter during onViewCreated. The back arrow, handleOrderStatus and the
     * arrivedPickup observer all submit to it, so none of them may run before onViewCreated.
     */
    private lateinit var mainOrderDetailsAdapter: MainOrderDetailsAdapter
    private lateinit var dishAdapter: DishAdapter
    /**
     * Holds orderId, which initData sets before any fetch. The cancel, invoice, track, pay and
     * arrive actions read orderId or the last emitted orderDetailObserver value instead of
     * fetching again.
     */
    internal val vm by viewModel<OrderDetailViewModel>()
    var updateItemOnList: ((OrderDataItem) -> Unit)? = null
    /**
     * The list item this screen was opened with, or SplashActivity.ORDER_ITEM. It supplies the
     * decline timers for waiting-status cards, and handleTimerInOrderListScreen writes
     * timeToDeclineDetails back into it.
     */
    private var orderFromList: OrderDataItem? = null
    /**
     * Shared with the tracking screen through sharedViewModel. It carries that screen's pay-button
     * clicks here and this screen's pay-button visibility back.
     */
    private val viewModelShared: TrackingViewModel by sharedViewModel()



    /**
     * Registered in onStart and removed in onStop, so it only reacts while the fragment is
     * started. It acts only on intents that carry ChefzFirebaseMessagingService.INTENT_EXTRA, and
     * it never reads the extra's value.
     */
    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra(ChefzFirebaseMessagingService.INTENT_EXTRA)
            ) {
                // Uses the fragment's context, so a detached fragment shows nothing. Confirming
                // the dialog refetches the details, and observers then redraw the whole screen.
                this@NewOrderDetailsFragment.context?.let {
                    MyDialogHelper(it)
                        .apply {
                            message = getString(R.string.order_status_changed)
                            confirmText = R.string.ok
                            confirmClickListener { vm.fetchOrderDetails() }
                        }.create().show()
                }
            }
        }
    }

    override fun setUp() {
        binding.apply {

        }
    }

    override fun listeners() {
        binding.apply {
            // Toggles the driver rows and the arrow icon; see hideOrShowCourierDetails.
            courierSummaryTitle.setOnClickListener { hideOrShowCourierDetails() }
            // Dials whatever text handleDriverData last put into driverPhone.
            driverPhone.setOnClickListener { makeCall(driverPhone.text.toString()) }
            arrowBack.setOnClickListener {
                mainOrderDetailsAdapter.submitList(arrayListOf())
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            tvViewCertificate.setOnClickListener {
                startActivity(Intent(activity, ImageSliderActivity::class.java))
            }
            layoutServiceFee.setOnClickListener {
                // Opens the sheet only once details have loaded and include a serviceFeeSetting. A
                // missing title or description falls back to an empty string.
                if (vm.orderDetailObserver.value != null && vm.orderDetailObserver.value?.serviceFeeSetting != null) {
                    val title = vm.orderDetailObserver.value?.serviceFeeSetting?.title ?: ""
                    val description =
                        vm.orderDetailObserver.value?.serviceFeeSetting?.description ?: ""
                    ServiceFeeBottomSheet(
                        title, description
                    )
                        .show(childFragmentManager, "ServiceFeeBottomSheet")
                }
            }
            swipeToRefresh.setOnRefreshListener {
                // The refresh spinner is stopped at once. From then on, the progress view driven
                // by loadingLiveData is the only loading feedback.
                swipeToRefresh.isRefreshing = false
                vm.fetchOrderDetails()
            }
            cancelAction.setOnClickListener {
                openCancelPage()
            }
            invoiceBTN.setOnClickListener {
                // Passes the order number converted with intValue and the order id, which is 0 if
                // details have not loaded, along with the view model's invoice link.
                startActivity(
                    ShowInvoiceActivity.createIntent(
                        context,
                        vm.orderDetailObserver.value?.number.intValue(),
                        vm.orderDetailObserver.value?.id ?: 0,
                        vm.getInvoiceLink()
                    )
                )
            }
        }
    }

    /**
     * True only when the arguments exist and hold true under OpenFromContactUs. A missing bundle
     * or key gives false.
     */
    private fun isOpenFromContactUs(): Boolean =
        arguments?.getBoolean("OpenFromContactUs") == true

    private fun openCancelPage() {

        // From contact us, the cancel page goes into flContactUs and is told so with
        // openFromContactUs. Otherwise replaceFragment uses its default container. Both branches
        // pass orderId as an Int through intValue.
        if (isOpenFromContactUs()) {
            replaceFragment(
                CancelOrderFragment(),
                R.id.flContactUs,
                bundle = bundleOf(
                    "orderId" to vm.orderId.intValue(),
                    "openFromContactUs" to true
                ),
                tag = "hide"
            )
        } else
            replaceFragment(
                CancelOrderFragment(), bundle = bundleOf(
                    "orderId" to vm.orderId.intValue()
                )
            )

    }

    /**
     * initAdapter must come before observe, because the observers submit lists to the adapters
     * that initAdapter creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.ORDER_DETAILS)
        initAdapter()
        initData()
        observe()
    }

    /**
     * Tries the ORDER_ITEM parcel in the arguments first. If that is absent, it falls back to a
     * positive SplashActivity.CURRENT_ORDER_ID. With neither, it pops the activity back stack and
     * fetches nothing.
     */
    private fun initData() {
        var handled = false
        arguments?.let { bundle ->
            val orderItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ORDER_ITEM, OrderDataItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ORDER_ITEM) as? OrderDataItem
            }

            if (orderItem != null) {
                // The id is the first non-null of orderId, id and bannerId, made into a string.
                // For example, orderId null and id 42 give "42".
                vm.orderId = (orderItem.orderId ?: orderItem.id ?: orderItem.bannerId).toString()
                orderFromList = orderItem
                vm.fetchOrderDetails()
                handled = true
            }
        }

        if (!handled) {
            // Used only when the arguments gave no order item. The stored id and the stored item
            // are taken together, so orderFromList matches the id.
            if (SplashActivity.CURRENT_ORDER_ID > 0) {
                vm.orderId = SplashActivity.CURRENT_ORDER_ID.toString()
                orderFromList = SplashActivity.ORDER_ITEM
                vm.fetchOrderDetails()
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Delivery method code 1 goes to the gift handler when isGift is true and to the delivery
     * handler otherwise. A null isGift counts as not a gift. Code 2 goes to pickup, and any other
     * code submits an empty list.
     */
    private fun handleOrderStatus(orderDetail: OrderDetail) {
        val list = when (orderDetail.deliveryMethodCode) {
            1 -> {
                if (orderDetail.isGift == true) {
                    handleGiftOrder(orderDetail)
                } else {
                    handleDeliveryOrder(orderDetail)
                }
            }
            2 -> {
                handlePickUpOrder(orderDetail)
            }

            else -> {
                arrayListOf()
            }
        }
        mainOrderDetailsAdapter.submitList(list)
    }

    /**
     * Maps the pickup status code to cards: 1 waiting with a decline timer, 2 cancelled, 3
     * accepted, 4 declined, 5 ready or preparing depending on isReadyToPickup, 6 and 7 success.
     * Other codes give an empty list.
     */
    private fun handlePickUpOrder(orderDetail: OrderDetail): ArrayList<BaseOrderDetailModel> {
        val list = when (orderDetail.statusCode) {
            1 -> {
                // Runs before the manager call so that timeToDeclineDetails is current when it is
                // passed in.
                handleTimerInOrderListScreen()
                PickupOrderManager.createOrderWithWaitingStatus(
                    requireContext(),
                    orderDetail,
                    orderFromList?.timeToDeclineDetails
            )}
            2 -> PickupOrderManager.createOrderWithPickupCancelStatus(requireContext(), orderDetail)
            3 ->  PickupOrderManager.createOrderWithAcceptedStatus(requireContext(), orderDetail)
            4 ->  PickupOrderManager.createOrderWithPickupDeclineStatus(requireContext(), orderDetail)
            5 -> if (orderDetail.isReadyToPickup()) PickupOrderManager.createOrderWithReadyToPickupStatus(
                requireContext(), orderDetail) else  PickupOrderManager.createOrderWithPreparingStatus(
                requireContext(), orderDetail
            )
            6,7 -> PickupOrderManager.createOrderWithPickupSuccessStatus(requireContext(), orderDetail)
            else -> arrayListOf()
        }
        return list
    }

    /**
     * Gift codes: 1 waiting for store acceptance, 2 cancelled, 3 split by isPaid, 4 and 9
     * declined, 5 and 8 on delivery when ready to pick up and preparing otherwise, 6 on delivery,
     * 7 delivered. Other codes give an empty list.
     */
    private fun handleGiftOrder(orderDetail: OrderDetail): ArrayList<BaseOrderDetailModel> {
        val list = when (orderDetail.statusCode) {
            1 -> {
                handleTimerInOrderListScreen()
                GiftOrderManager.createOrderWithWaitingStoreAcceptance(requireContext(),
                    orderDetail,
                    orderFromList?.timeToDeclineDetails
                )}
            2 -> {
                GiftOrderManager.createOrderWithCancelStatus(requireContext(), orderDetail)
            }
            3 -> {
                 // A paid order waits for the recipient. An unpaid one shows store acceptance with
                 // the raw timeToDecline converted by longValue, not the divided
                 // timeToDeclineDetails used for status 1.
                 if (orderDetail.isPaid) GiftOrderManager.createOrderWithWaitingRecipientAcceptance(orderDetail)
                 else GiftOrderManager.createOrderWithStoreAcceptance(requireContext(),orderDetail,
                     orderFromList?.timeToDecline.longValue())
            }
            4,9 -> {
                GiftOrderManager.createOrderWithDeclineStatus(requireContext(), orderDetail)
            }
            5,8 -> {
                if (orderDetail.isReadyToPickup()) {
                    GiftOrderManager.createOrderWithOnDeliveryStatus(
                        requireContext(),
                        orderDetail
                    )
                } else {
                    GiftOrderManager.createOrderWithPreparingStatus(requireContext(), orderDetail)
                }
            }
            6 -> {
                GiftOrderManager.createOrderWithOnDeliveryStatus(requireContext(), orderDetail)
            }
            7 -> GiftOrderManager.createOrderDeliveredStatus(orderDetail, requireContext())

            else -> arrayListOf()
        }
        return list
    }

    /**
     * Acts only when orderFromList exists and its timeToDecline string is non-empty. It divides
     * timeToDeclineTimeStamp by 1000 with integer division, so 90500 becomes 90. A null timestamp
     * gives 0.
     */
    private fun handleTimerInOrderListScreen() {
        if (orderFromList != null && !orderFromList?.timeToDecline.isNullOrEmpty()) {
            val timeToDecline = orderFromList?.timeToDeclineTimeStamp ?: 0L
            orderFromList?.timeToDeclineDetails = (timeToDecline / 1000).toInt()
        }
    }


    /**
     * Delivery codes 1 to 7 map in order to waiting with a timer, cancelled, pending, declined,
     * preparing, on delivery and delivered. Any other code gives an empty list.
     */
    private fun handleDeliveryOrder(orderDetail: OrderDetail): ArrayList<BaseOrderDetailModel> {
        val list = when (orderDetail.statusCode) {
            1 -> {
                handleTimerInOrderListScreen()
                DeliveryOrderManager.createOrderWithWaitingStatus(requireContext(),
                    orderDetail,
                    orderFromList?.timeToDeclineDetails
                )}
            2 -> {
                DeliveryOrderManager.createOrderWithCancelStatus(requireContext(), orderDetail)
            }
            3 -> {
                DeliveryOrderManager.createOrderWithPendingStatus(requireContext(), orderDetail)
            }
            4 -> {
                DeliveryOrderManager.createOrderWithDeclineStatus(requireContext(), orderDetail)
            }
            5 -> {
                DeliveryOrderManager.createOrderWithPreparingStatus(requireContext(), orderDetail)
            }
            6 -> {
                DeliveryOrderManager.createOrderWithOnDeliveryStatus(requireContext(), orderDetail)
            }
            7 -> DeliveryOrderManager.createOrderDeliveredStatus(orderDetail, requireContext())

            else -> arrayListOf()
        }
        return list
    }



    private fun observe() {
        // A click on the tracking screen's pay button starts the same payment flow here. False
        // values are ignored.
        viewModelShared.clickOnPayButton.observe(viewLifecycleOwner) {
            if (it) pay() }

        // When the arrived-at-pickup request answers, the list is rebuilt with the preparing cards
        // from the last loaded order, passing true and the response message, or an empty string.
        // Nothing happens if details have not loaded yet.
        vm.arrivedPickup.observe(viewLifecycleOwner){
        response ->
            val orderDetail = vm.orderDetailObserver.value

            orderDetail?.let { order->
                mainOrderDetailsAdapter.submitList(PickupOrderManager.createOrderWithPreparingStatus(
                    requireContext(), order, true, response?.message ?: ""
                ))
            }
        }
        // Every emission redraws all parts of the screen in this order: pay flag, header, status
        // cards, dishes, price summary, then driver.
        vm.orderDetailObserver.observe(viewLifecycleOwner) { orderDetail ->
            handlePayButtonInTrackingOrderScreen(!orderDetail.isPaid)
            setHeader(orderDetail.number)
            handleOrderStatus(orderDetail)
            setDishList(orderDetail.dishes)
            setOrderSummary( orderDetail)
            handleDriverData(orderDetail.driver)
        }
        vm.handleCancelButton.observe(viewLifecycleOwner) { isAllowCancel ->
            binding.cancelAction.isVisible = isAllowCancel
        }

        vm.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            binding.progress.isVisible = loading
        }

        vm.showInvoiceLink.observe(viewLifecycleOwner) {
            binding.invoiceBTN.isVisible = it
        }

        // A null error message shows the dialog with empty text.
        vm.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            context?.let {
                MyDialogHelper(it).apply {
                    message = errorMessage ?: ""
                    confirmText = R.string.ok
                }.create().show()
            }
        }
    }


    private fun setDishList(dishes: ArrayList<DishesItem>?) {

        // Null dishes clear the dish list.
        dishAdapter.updateList(dishes ?: arrayListOf())
    }

    private fun openTrackScreen() {
        val orderDetail = vm.orderDetailObserver.value
        // Follows the same contact-us container rule as the cancel page. addFragment adds the
        // tracking screen and does not replace this one.
        val container = if (isOpenFromContactUs()) R.id.flContactUs else R.id.nav_host_fragment
        // Coordinates are sent as strings made with toString, so a null coordinate is sent as the
        // text null.
        val bundle = bundleOf(
            "orderId" to vm.orderId.intValue(),
            "lat" to orderDetail?.customer?.latitude.toString(),
            "lang" to orderDetail?.customer?.longitude.toString(),
            "deliveryDetails" to orderDetail?.deliveryDetails,
            "deliveryTime" to orderDetail?.deliveryTime,
            "chef_lat" to orderDetail?.chef?.latitude.toString(),
            "chef_lang" to orderDetail?.chef?.longitude.toString()
        )
        addFragment(
            TrackingFragment(),
            container,
            bundle = bundle
        )
    }

    private fun setHeader(orderId: String?) {
        // Fills the order_id_format resource with the order number.
        binding.orderId.text = getString(R.string.order_id_format, orderId)
    }

    private fun initAdapter() {
        mainOrderDetailsAdapter = MainOrderDetailsAdapter(this)
        // Starts with an empty list. setDishList fills it on each detail emission.
        dishAdapter = DishAdapter(arrayListOf(), isAppArabic(), getString(R.string.coin))
        binding.mainRv.adapter = mainOrderDetailsAdapter
        binding.dishesRv.adapter = dishAdapter
    }

    override fun onAdapterClick(t: State, position: Int, view: View) {
    }

    override fun callChefClicked(phone: String) {
        makeCall(phone)
    }

    /**
     * Asks for CALL_PHONE through Nammu and starts ACTION_CALL only when it is granted. An
     * exception from startActivity is printed, not shown to the user. A refusal does nothing.
     */
    private fun makeCall(phone: String) {
        Nammu.askForPermission(this, Manifest.permission.CALL_PHONE, object : PermissionCallback {
            override fun permissionGranted() {
                try {
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel: $phone"))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun permissionRefused() {
            }
        })

    }

    override fun trackDriver() {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.TRACK_ON_MAP, "Track On Map")
        openTrackScreen()
    }

    override fun onContactDriverClicked(driverInfoUIModel: DriverInfoUIModel) {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.CONTACT_DRIVER, "Contact")
                // The sheet is shown on the activity's fragment manager and uses the sheet's own
                // tag property as its tag.
                ContactDriverBottomSheet(driverInfoUIModel).apply { show( this@NewOrderDetailsFragment.requireActivity().supportFragmentManager, tag)}
    }

    override fun morePickupDetailsClicked(){
        googleAnalyticsManager.sendEvent(AnalyticsEvent.MORE_PICKUP_DETAILS, "More Pickup Details")
        val orderDetails = vm.orderDetailObserver.value
        // Each photo URL is baseUrl, a slash and path, so "a" and "b.jpg" give "a/b.jpg". The list
        // is null when details or photos are missing.
        val imagesArray = orderDetails?.additionalLocationPhoto?.map { photo -> photo.baseUrl + "/" + photo.path }

        PickupDetailsBottomSheet(orderDetails?.additionalLocationInfo ?: "",
            imagesArray).apply {
            show(this@NewOrderDetailsFragment.requireActivity().supportFragmentManager, tag)
        }
    }

    /**
     * Builds a minimal OrderDataItem from the loaded details, with status "Delivered" and an empty
     * restaurant name, and passes it to the rating screen under ORDER_ITEM. Nothing happens before
     * details load.
     */
    override fun rateOrder() {
        val orderDetail = vm.orderDetailObserver.value
        orderDetail?.let {
            val order = OrderDataItem(restaurantName = "", orderNumber = it.number,
                deliveryTime = orderDetail.deliveryTime ?: "",
                orderId = orderDetail.id,
                total = orderDetail.total,
                chefID = orderDetail.chefId,
                chefName = orderDetail.chefName ?: "",
                orderStatus = "Delivered",
                statusDeliveryMethod = "",
                netTotal = orderDetail.netTotal,
                deliveryDate = orderDetail.deliveryDate ?: "")

            addFragment(
                OrdersRatingFragment(),
                bundle = bundleOf(ORDER_ITEM to order)
            )
        }
    }

    override fun copyGiftLink(url:String) {
        // Puts the URL on the system clipboard under the label Url, then confirms with a long
        // toast.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Url", url)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.copied),
            Toast.LENGTH_LONG
        ).show()
        googleAnalyticsManager.sendEvent(AnalyticsEvent.GIFT_COPY, "Gift URL")
    }

    override fun arrive() {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.CUSTOMER_ARRIVED, "Customer Pickup Arrived Button ")
        // Gets the device location in the current language and reports arrival with it for the
        // current order. The answer comes back through the arrivedPickup observer.
        LocationHelper.getLocation(activity, prefsDao.getCurrentLanguage(), { info ->
            vm.changeOrderToPickupArrived(info, vm.orderId.intValue())
        })    }

    override fun pay() {
        // Does nothing until details have loaded. The raw walletStatus is converted through
        // Utils.getWalletStatus before it is passed on.
        vm.orderDetailObserver.value?.let {
            performPayment(it.id, it.total, Utils.getWalletStatus(it.walletStatus), it.walletBalance, it.paymentType,
                it.canSplitOrder(), it.isSplitOrder(), it.remainingPriceAfterSplit, it.showTamaraPayment, it.showTamaraPaymentAfterSplit)
        }
    }

    private fun performPayment(
        orderId: Int?,
        totalPrice: String?,
        showWallet: WalletStatus? = null,
        walletAmount: String? = null,
        paymentType: String? = null,
        splitPayment: Boolean ,
        splitOrder : Boolean,
        totalPriceAfterSplit : String?,
        showTamara : String?,
        showTamaraAfterSplit : String?
    ) {
        // An already split order with a non-empty remaining price is charged that remainder. For
        // example, total "100", split true and remaining "40" send "40". Split with an empty
        // remainder keeps "100".
        val totalPrice = if (splitOrder == true && !totalPriceAfterSplit.isNullOrEmpty()) totalPriceAfterSplit else totalPrice

        val payMob = PayNowFragment()
        // select_mada_card is true only when paymentType is exactly "5". The split flags and both
        // Tamara values are forwarded unchanged.
        val bundle = bundleOf(
            "total_price" to totalPrice,
            "ORDER_ID" to orderId,
            "show_amount" to showWallet,
            "wallet_amount" to walletAmount,
            "TITLE" to getString(R.string.order_total),
            "is_split" to splitPayment,
            "order_already_split" to splitOrder,
            "total_price_after_split" to totalPriceAfterSplit,
            "select_mada_card" to (paymentType == "5"),
            "show_tamara" to showTamara,
            "show_tamara_after_split" to showTamaraAfterSplit
        )
        addFragment(payMob, bundle = bundle)
        // Set right after addFragment. A successful payment refetches the details and hides the
        // tracking screen's pay button.
        payMob.callBackForSuccessPayment = {
            vm.fetchOrderDetails()
            handlePayButtonInTrackingOrderScreen(false)
        }
    }

    private fun handlePayButtonInTrackingOrderScreen(showPayNowTrackingScreen : Boolean) {
        // postValue delivers the value on the main thread later, so the tracking screen sees it
        // asynchronously.
        viewModelShared.showPayNowButton.postValue(showPayNowTrackingScreen)
    }

    override fun pickup() {
        vm.markOrderAsPickedUp()
    }

    private fun setOrderSummary( orderDetail: OrderDetail) {
        // Order matters here: setDiscountSummary sets the promo row and the net total first, then
        // showWalletDeductionIfSplitPayment runs last and overwrites netTotalLayout using the
        // promo row's visibility.
        setVatSummary(orderDetail.vat)
        setDeliveryFeeSummary(orderDetail.deliveryFee, orderDetail.deliveryFeePromotion)
        setReturnDeliveryFeeSummary(orderDetail.returnDeliveryFee)
        setServiceFeeSummary(orderDetail.serviceFee)
        setInsuranceSummary(orderDetail.dishes, orderDetail.totalInsurancePrice)
        setDiscountSummary(orderDetail.discount)
        setTotalSummary(orderDetail.total,orderDetail.discount,orderDetail.netTotal)
        showWalletDeductionIfSplitPayment(orderDetail)

        binding.tvDishesTotal.text = getString(R.string.currency_sr,orderDetail?.dishTotal)
        binding.paymentType.text =
            orderDetail.paymentMethod.paymentTypeKey
        binding.layoutPaymentSummary.visibility = View.VISIBLE

    }
    private fun setTotalSummary (total: String?, discount: Discount?,netTotal: String?) {
        // The net total line shows total. The total amount line shows discount.oldPrice when a
        // discount with an old price exists, otherwise netTotal. For example, oldPrice "120" and
        // netTotal "100" show 120.
        binding.tvNetTotal.text =
            Utils.getPrice(total.doubleValue(), getString(R.string._sr))

        val totalAmount = discount?.oldPrice ?: netTotal
        binding.totalAmountPrice.text =
            Utils.getPrice(totalAmount.doubleValue(), getString(R.string._sr))
    }
    private fun setDiscountSummary (discount: Discount?) {
        if (discount != null) {
            // The promo row appears only when the value parses to a non-zero number, and it is
            // shown with a leading minus.
            if (discount.promoCodeDiscountValue != null && discount.promoCodeDiscountValue.doubleValue() != 0.0) {
                binding.layoutPromoCodeDiscount.show()
                binding.promocodeDeductionTotal.text =
                    getString(R.string.currency_sr, "- ${discount.promoCodeDiscountValue}")
            } else {
                binding.layoutPromoCodeDiscount.hide()
            }
            // Any discount object shows the net total, even when the promo value is zero.
            showNetTotal(true)
        } else {
            binding.layoutPromoCodeDiscount.hide()
            showNetTotal(false)
            binding.promocodeDeductionTotal.text = getString(R.string.currency_sr, "0")
        }
    }
    /**
     * With more than one dish, a positive totalInsurancePrice wins. Otherwise the per-dish
     * insurance prices are summed with nulls counted as 0, so "5" and null give 5.00. If both are
     * zero, the row is hidden.
     */
    private fun setInsuranceSummary(dishes: List<DishesItem>, totalInsurancePrice: String?) {
        // Insurance Handle
        if (dishes.size > 1) {
            var insurancePriceSum = 0.0
            dishes.forEach {
                val price = it.insurancePrice ?: "0.0"
                insurancePriceSum += price.doubleValue()
            }

            binding.tvInsuranceFee.text = when {

                totalInsurancePrice.doubleValue() > 0.0 ->
                    getString( R.string.currency_sr,totalInsurancePrice.toString())

                // Formatted to two decimals with a trailing space before being wrapped in the
                // currency string.
                insurancePriceSum > 0.0 ->
                    getString(R.string.currency_sr, "${String.format("%.2f ", insurancePriceSum)}")

                else -> {binding.layoutInsuranceAmount.hide()
                getString(R.string.currency_sr, "--") }

            }
        } else {
            // With one dish, that dish's price is shown when it is positive. An empty list makes
            // getOrNull return null, so the row is hidden.
            if (dishes.getOrNull(0)?.insurancePrice != null && dishes.getOrNull(0)?.insurancePrice.doubleValue() > 0.0){
                binding.tvInsuranceFee.text = getString(R.string.currency_sr, dishes.getOrNull(0)?.insurancePrice.toString())
            }else {
                binding.layoutInsuranceAmount.hide()
            }
        }
    }
    private fun setServiceFeeSummary(serviceFee: String?) {
        // Service Fee
        binding.layoutServiceFee.visibility =
            if (serviceFee.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.ServiceFees.text = Utils.getPrice(
            Utils.convertStringToDouble(serviceFee),
            getString(R.string._sr)
        )
    }
    private fun setReturnDeliveryFeeSummary(returnDeliveryFeeSummary: String?) {
        // The row is visible only when the value parses above zero. The text is set either way.
        binding.layoutReturnfee.visibility =
            if (returnDeliveryFeeSummary.doubleValue() > 0.0) View.VISIBLE else View.GONE

        binding.tvReturnFee.text =
            getString(R.string.currency_sr, returnDeliveryFeeSummary)
    }
    private fun setDeliveryFeeSummary( deliveryFee: String?,deliveryFeePromotion: Promotion?) {
        binding.tvDeliveryFee.text = getString(R.string.currency_sr,deliveryFee)
        // Hidden only when the fee string is null or empty.
        binding.layoutDeliveryFee.visibility =
            if (deliveryFee.isNullOrEmpty()) View.GONE else View.VISIBLE

        // With a delivery discount, the old fee is struck through and the discount note is filled.
        // Otherwise both are hidden.
        if (deliveryFeePromotion != null && deliveryFeePromotion.hasDeliveryDiscount()) {
            binding.deiveryFeesOldPrice.paintFlags =
                binding.deiveryFeesOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.deliveryDiscountNote.text = getString(R.string.delivery_discount_note,deliveryFeePromotion.discount)
            binding.deiveryFeesOldPrice.text = getString(R.string.currency_sr,deliveryFeePromotion.deliveryFeeBeforeDiscount)
        }else{
            binding.deliveryDiscountNote.hide()
            binding.deiveryFeesOldPrice.hide()
        }

    }

    private fun setVatSummary(vat: Vat) {
        // Shown only when the VAT value parses above zero.
        binding.layoutVAT.visibility =
            if (vat.value.doubleValue() > 0.0) View.VISIBLE else View.GONE
        // In Arabic only an asterisk comes before the title. In other languages the VAT string
        // follows the asterisk.
        binding.tvVATPercent.text = (if (isAppArabic()) "*" else "*" + getString(R.string.vat) + " ") +
                "${vat.title} :"
        binding.tvVAT.text =
            getString(R.string.currency_sr,vat.value)
    }

    private fun showNetTotal(show: Boolean) {
        // The net total layout and the summary divider are always toggled together.
        binding.netTotalLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.viewSummary.visibility =
            if (show.not()) View.GONE else View.VISIBLE
    }

    private fun showWalletDeductionIfSplitPayment(
        orderDetail: OrderDetail
    ) {
        // Wallet Deduction if it's Split Payment
        orderDetail.splitWalletAmount?.let {
            // Written only when splitWalletAmount is non-null, as a minus, the amount and the
            // currency.
            binding.walletTotal.text = "- $it ${getString(R.string.sr)}"
        }
        binding.layoutWallet.visibility =
            if (orderDetail.isSplitOrder()) View.VISIBLE else View.GONE
        // Overrides showNetTotal: the net total shows for split orders or when the promo row is
        // visible.
        binding.netTotalLayout.visibility =
            if (orderDetail.isSplitOrder() || binding.layoutPromoCodeDiscount.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    private fun hideOrShowCourierDetails() {
        val views = listOf(
            binding.driverNameContainer,
            binding.driverPhoneContainer,
            binding.driverCarContainer,
            binding.driverCarModelContainer,
            binding.courierView
        )

        // Flips each view on its own, so rows that start out of step stay out of step.
        views.forEach {
            it.visibility =
                if (it.visibility == View.VISIBLE) View.GONE
                else View.VISIBLE
        }
        // The arrow follows driverNameContainer: up when it is shown, down when it is hidden.
        val icon = if (binding.driverNameContainer.visibility == View.VISIBLE)
            ContextCompat.getDrawable(requireContext(), R.drawable.up_arrow)
        else
            ContextCompat.getDrawable(requireContext(), R.drawable.down_arrow)


        // Puts the arrow on the left in Arabic and on the right otherwise.
        binding.courierSummaryTitle.setCompoundDrawablesWithIntrinsicBounds(
            if (isAppArabic()) icon else null,
            null,
            if (isAppArabic()) null else icon,
            null
        )
    }

    private fun handleDriverData(driver: Driver?) {
        // Passes whether the driver has a car number to the gone extension.
        binding.layoutCourierSummary.gone(driver?.carNumber != null)

        // Only non-null name, phone and car fields are written. A null leaves the earlier text in
        // place.
        driver?.name?.let {
            binding.driverName.text = it
        }

        driver?.phone?.let {
            binding.driverPhone.text = it
        }

        driver?.carNumber?.let {
            binding.driverCar.text = it
        }

        // Shows "_" only when both make and model are null. Otherwise they are joined with a space
        // and a missing part becomes empty, so make "Kia" and model null give "Kia ".
        binding.driverCarModel.text =
            if (driver?.carMake == null && driver?.carModel == null)
                "_" else
                String.format(
                    "%s %s",
                    driver?.carMake ?: "",
                    driver?.carModel ?: ""
                )

    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the receiver is registered once per start.
        registerBroadcast()
    }

    override fun onStop() {
        super.onStop()
        unregisterBroadcast()
    }

    private fun registerBroadcast() {
        // Listens only for ChefzFirebaseMessagingService.ACTION, through the app-local broadcast
        // manager.
        val intentFilter = IntentFilter(ChefzFirebaseMessagingService.ACTION)
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(messageReceiver, intentFilter)
        }
    }

    private fun unregisterBroadcast() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(messageReceiver)
        }
    }

    companion object {
        /**
         * The same key is used to read this screen's arguments and to pass the order to the rating
         * screen.
         */
        const val ORDER_ITEM = "orderItem"
    }

    override fun onAvailableNetwork() {
    }
}

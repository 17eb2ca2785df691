package com.renvonex.the_chefz.ui.home.cart

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentCartBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.Chef
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DishesItem
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.cart.savenote.AddNoteBottomSheet
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.DateFormat
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.isValid
import com.renvonex.the_chefz.utils.extentions.roundValue
import com.renvonex.the_chefz.utils.extentions.toDate
import com.renvonex.the_chefz.utils.hide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Cart screen: wires the cart's views and observers, shows the delivery or pickup
// details and the subtotal, and handles item edits and deletes.
class CartFragment : BaseFragment<FragmentCartBinding>(),
    CartRecyclerAdapter.OnCartItemClick, OnMapReadyCallback {

    /**
     * Last rounded subtotal, also passed as text to the minimum order check.
     */
    private var total = 0f

    private var googleMap: GoogleMap? = null

    val viewModel: CartViewModel by viewModels {
        ViewModelFactory(repositoryImpl)
    }
    val homeViewModel: HomeViewModel by activityViewModels {
        ViewModelFactory(repositoryImpl)
    }

    private val viewModelCheckout: CheckoutViewModel by viewModels {
        ViewModelFactory(repositoryImpl)
    }


    lateinit var cartRecyclerAdapter: CartRecyclerAdapter

    private var isScheduledTime: Boolean = false
    var showDriverCall: Boolean = false

    private var scheduledTimeStr: String? = null

    override fun getViewBinding(): FragmentCartBinding =
        FragmentCartBinding.inflate(layoutInflater)

    override fun setUp() {
        binding.apply {
            layoutDelivery.visibility = View.GONE
            includeTimeCard.root.visibility = View.GONE

            nextToCheckOut.isEnabled = false
            progressbar.visibility = View.VISIBLE
            val dividerItemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

            dividerItemDecoration.setDrawable(
                resources.getDrawable(
                    R.drawable.categories_item_decoration, requireContext().theme
                )
            )
            rvCart.addItemDecoration(dividerItemDecoration)
            rvCart.hideShimmerAdapter()

            viewModel.clearCart.observe(this@CartFragment) {
                if (it) prefsDao.setCartItemCount(0)
            }

            viewModel.observer().observe(this@CartFragment) { response ->

                hideLoading()
                when (response.status) {
                    Status.SUCCESS -> {
                        // The saved address is replaced by the server's, and the driver note is
                        // cleared on each successful load.
                        prefsDao.addressDetails = response.addressModel
                        prefsDao.noteToDriver = null
                        // A new adapter is built on every successful load; without a selected
                        // chef, the id and sales rate fall back to 0.
                        cartRecyclerAdapter =
                            CartRecyclerAdapter(
                                this@CartFragment,
                                homeViewModel.selectedChefData.value?.id?.toInt() ?: 0,
                                homeViewModel.selectedChefData.value?.sales_rate ?: 0
                            )
                        cartRecyclerAdapter.submitList(response.data?.dishes)
                        rvCart.adapter = cartRecyclerAdapter
                        // Time is available only when the response has a schedule.
                        timeAvailable = response.data?.schedule != null

                        prefsDao.setCartItemCount(response.data?.itemCount ?: 0)
                        rvCart.showShimmerAdapter()

                        // An empty or missing dish list closes the screen, since there is nothing
                        // to show.
                        if (response.data?.dishes.isNullOrEmpty()) {
                            onBackPressed()
                        }

                        // chef is force-unwrapped here, so a cart with dishes must carry a chef.
                        if (response.data?.dishes?.isNotEmpty() == true)
                            pickupOrderData(response.data.chef!!)

                        updateSubTotal()

                        // isPickupAllowed is a string, so only the exact text "true" enables
                        // pickup; null or any other value disables it.
                        homeViewModel.chefPickUp.value = response.data?.chef?.isPickupAllowed == "true"
                        homeViewModel.isFavouriteLD?.value =
                            response.data?.chef?.isFav != 0
                    }

                    Status.LOADING -> {}
                    Status.ERROR -> {
                        // The retry action re-runs setUp, which registers the observers again.
                        showFullScreenFailure(response.message, ::setUp)

                    }

                    else -> showFullScreenFailure(::setUp)

                }
            }

            viewModel.liveDataDeleteItemCart.observe(this@CartFragment) { response ->
                hideLoading()

                // The response is force-unwrapped, so a null value from this LiveData throws.
                when (response!!.status) {
                    Status.SUCCESS -> {

                        // The cart badge becomes the summed quantities minus the deleted item's
                        // quantity, e.g. 2 + 3 = 5 with a deleted quantity of 2 gives 3; a null
                        // list stores 0.
                        val sumOfAllItemsQuantity =
                            cartRecyclerAdapter.currentList?.fold(0) { acc, item ->
                                item.quantity?.plus(acc)
                            }

                        prefsDao.setCartItemCount(
                            sumOfAllItemsQuantity?.minus(response.data?.deleted_Item?.quantity ?: 0) ?: 0
                        )

                        cartRecyclerAdapter.notifyDataSetChanged()

                        binding.tvAddNewItems.isEnabled = cartRecyclerAdapter.currentList?.isEmpty() == false

                        if (cartRecyclerAdapter.currentList?.isEmpty() == true) {

                            val sales_rate = homeViewModel.selectedChefData.value?.sales_rate ?: 0

                            getViewModelCheckout().form.orderTotal = sales_rate.toString()
                            getViewModelCheckout().getEstimate()
                            isPayFromWalletOrFawry = true
                            fadeView(button3)

                            binding.textView45.text = "عفواً هذه الاضافة تشكل ......%"

                        } else {
                            updateSubTotal()

                        }
                        updateSubTotal()
                    }

                    Status.LOADING -> showLoading()
                    Status.ERROR -> showFullScreenFailure(::setUp)
                }
            }

            viewModel.liveDataUpdateNoteCart.observe(this@CartFragment) { pair ->
                hideLoading()

                when (pair!!.first.status) {
                    Status.SUCCESS -> {

                        val itemChef = pair.second

                        // The edited row is found by its item id.
                        val indexOfItemChef = cartRecyclerAdapter.currentList?.indexOfFirst {  it.itemsItem?.id == itemChef.itemsItem?.id }
                        // The edited item is passed as the change payload so only that row
                        // rebinds; a null list falls back to row 0.
                        cartRecyclerAdapter.notifyItemChanged(indexOfItemChef ?: 0,pair.second)
                    }

                    Status.LOADING -> showLoading()
                    Status.ERROR -> showFullScreenFailure(::setUp)
                }
            }

            // setUp is re-run as the retry action, so earlier observers on the estimate are
            // removed first; otherwise each retry would add another callback for the same
            // response.
            viewModelCheckout.estimateObserver().removeObservers(this@CartFragment)

            viewModelCheckout.estimateObserver().observe(this@CartFragment) { response ->
                hideLoading()

                when (response.status) {
                    Status.SUCCESS -> {

                        resetCheckoutData()


                        if (!response.data?.scheduleTimes.isNullOrEmpty())
                            timeRecyclerAdapter.submitList(response.data?.scheduleTimes)

                        includeTimeCard.currentTime = response.data?.time
                        includeTimeCard.timeCard.visibility = View.VISIBLE

                        showDeliveryCard(
                            response.data?.schedule?.isScheduleEnable ?: false,
                            response.data?.schedule?.isScheduleTimeAvailable ?: 2,
                            response.data?.schedule?.isOpen ?: false,
                            response.data?.isPaymentOnline ?: false
                        )
                    }

                    Status.LOADING -> showLoading()
                    Status.ERROR -> {
                        setNextToCheckoutEnabled(
                            estimate = false,
                            failure = FailureMessage.Error(getString(R.string.sorry_something_went_wrong))
                        )
                    }
                }
            }

            // Tapping anywhere on the card flips the switch.
            enableDriverCallsCV.setOnClickListener {
                enableDriverCallsSC.isChecked = !enableDriverCallsSC.isChecked
            }


            ibBack.setOnClickListener {
                onBackPressed()
            }


            // A click listener makes the progress bar consume taps, so views under it cannot be
            // pressed while it is shown.
            progressbar.setOnClickListener {
                return@setOnClickListener
            }

            tvAddNewItems.setOnClickListener {
                onBackPressed()
            }

            // Restores the chosen scheduled time in the picker card instead of the current-time
            // card.
            if(isScheduledTime){
                includeTimeCard?.apply {
                    timeSelected?.text = scheduledTimeStr
                    timeCard.visibility = View.GONE
                    pickerCard.visibility = View.VISIBLE
                }
            }

            giftLayout.setOnClickListener {
                val dialog = GiftDialog()

                dialog.setReceiveReference { receiver, receiverMobile, notesToReceiver ->
                    getViewModelCheckout().apply {
                        form.receiverMobile = receiverMobile
                        form.notesToReceiver = notesToReceiver
                        form.receiverName = receiver
                    }
                }

                if (!dialog.isAdded) dialog.show(parentFragmentManager, null)//to prevent add more than one dialog
            }
            enableDriverCallsCV.hide()

            // post waits until the view has been laid out before showing the checkout button and
            // subtotal, which were set INVISIBLE in onViewCreated.
            nestedScrollParent.post {
                nextToCheckOut.visibility = View.VISIBLE
                tvSubTotal.visibility = View.VISIBLE
                tvSub.visibility = View.VISIBLE
            }
        }
    }

    private fun setUpData() {
        binding.apply {
            notePlaceToDriver.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    binding.includeTimeCard.apply {
                        if (prefsDao.addressDetails != null && prefsDao.addressDetails!!.geo == null) {
                            setNextToCheckoutEnabled(true)
                            return
                        }
                        if (prefsDao.addressDetails != null && layoutInputPlace.isValid(getString(R.string.required)) && (radioDelivery.isChecked || radioPickup.isChecked)) {
                            setNextToCheckoutEnabled(true)
                            return
                        }
                        setNextToCheckoutEnabled(true)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    // The note is saved on every edit, so it survives leaving the screen until the
                    // next successful cart load clears it.
                    prefsDao.setNoteToDriver(p0.toString())
                }

            })
        }


    }

    override fun setEvent() {


    }

    override fun hilt() {

    }

    private fun showAddress() {
        binding.apply {

            if (prefsDao.addressDetails != null && prefsDao.addressDetails!!.geo != null) {
                layoutAddress.visibility = View.VISIBLE
                buttonAddress.visibility = View.GONE
                textAddress.text =
                    if (prefsDao.addressDetails?.city == null || prefsDao.addressDetails == null) prefsDao.addressDetails?.title else prefsDao.addressDetails?.city
                textAddressDetail.text = prefsDao.addressDetails?.text
            } else {
                // INVISIBLE rather than GONE keeps the address area's space while the add-address
                // button is shown.
                layoutAddress.visibility = View.INVISIBLE
                buttonAddress.visibility = View.VISIBLE
            }
            notePlaceToDriver.setText(prefsDao.noteToDriver)
        }
    }


    @SuppressLint("SimpleDateFormat")
    private fun String.convertToCustomFormat(): Date? {
        return try {
            val formattedDate =
                toDate(DateFormat.CART_DATE_FORMAT, DateFormat.CALENDAR_DATE_FORMAT)

            val simpleDateFormat = SimpleDateFormat(DateFormat.CALENDAR_DATE_FORMAT.simpleDateFormat.toPattern(), Locale.ENGLISH)
            simpleDateFormat.parse(formattedDate)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    private fun String.getTimeStampFromDate(): Long? {
        return try {
            val simpleDateFormat = SimpleDateFormat(DateFormat.CART_DATE_FORMAT.simpleDateFormat.toPattern(), Locale.ENGLISH)
            val date = simpleDateFormat.parse(this)

            // A parse that returns null falls back to the current time; only an exception gives
            // null.
            date?.time ?: Calendar.getInstance().timeInMillis
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    override fun updateSubTotal() {
        // This can be called before the first successful load has created the adapter, so the
        // lateinit is checked to avoid an uninitialized-property exception.
        if (this::cartRecyclerAdapter.isInitialized) {
            // Item subtotals are summed with null entries counted as 0, e.g. 12.5 + 7.25 gives
            // 19.75 before rounding.
            var temp = 0.0
            cartRecyclerAdapter.listOfData.forEach {
                temp += it?.subTotalPriceForItem ?: 0.0
            }

            total = temp.toFloat().roundValue()

            val totalPrice = "${total}  ${getString(R.string.coin)}"
            binding?.tvSubTotal?.text = totalPrice


            checkIfHasMinimumOrderValue(total.toString())
        }
    }

    override fun updateQuantity(item: DishesItem) {
        binding?.progressbar?.visibility = View.VISIBLE

        viewModel.updateNoteItemCart(item)

    }

    override fun saveNote(item: DishesItem) {
        val addNoteBottomSheet = AddNoteBottomSheet()
        addNoteBottomSheet.setOldText(item.noteToChef)
        // The note is stored on the item and then sent through the same update path as a quantity
        // change.
        addNoteBottomSheet.setNoteText { note ->
            item.noteToChef = note
            updateQuantity(item)
        }
        // The sheet is shown through the activity's fragment manager, not this fragment's.
        addNoteBottomSheet.show(requireActivity().supportFragmentManager, addNoteBottomSheet.tag)
    }

    override fun updateCart(
        itemId: Int,
        itemName: String,
    ) {

        // The badge is lowered by one before the server answers; the delete observer sets it again
        // from the quantities on success.
        prefsDao.setCartItemCount(
            cartRecyclerAdapter.itemCount - 1
        )


        updateSubTotal()
        viewModel.deleteItemCart(itemId)

        googleAnalyticsManager.sendEvent(AnalyticsEvent.REMOVE_FROM_CART)

    }

    /**
     * The delete action runs only on confirm; without an attached context no dialog is shown.
     */
    override fun onDeleteClicked(onDeleteAction: () -> Unit) {
        context?.let { context ->
            MyDialogHelper(context).apply {
                setMessage(getString(R.string.confirm) + " \n " + getString(R.string.del_cart_item_msg))
                setConfirmText(R.string.delete)
                setCancelText(R.string.no)
                confirmClickListener { onDeleteAction() }
            }.create()
        }?.show()
    }

    override fun onUnavailableNetwork() {
        super.onUnavailableNetwork()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // INVISIBLE keeps their space in the layout until setUp reveals them.
            nextToCheckOut.visibility = View.INVISIBLE
            tvSubTotal.visibility = View.INVISIBLE
            tvSub.visibility = View.INVISIBLE
            viewModel.getMyCart()
        }

        initMap()
    }

    /**
     * The safe cast leaves googleMap null if no SupportMapFragment has the id R.id.map.
     */
    private fun initMap() {
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)
            ?.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        // Cleared on each resume so a new move to checkout can start again.
        viewModel.isNextToCheckoutCalled = false
        setUpData()
        showAddress()
        binding?.apply {
            if (prefsDao.addressDetails != null && layoutInputPlace.isValid(getString(R.string.required)) && (includeTimeCard.radioDelivery.isChecked || includeTimeCard.radioPickup.isChecked))
                setNextToCheckoutEnabled(true)
        }

        // The switch state is restored from preferences on every resume.
        binding?.enableDriverCallsSC?.isChecked =
            prefsDao.enableDriverCalls()


    }


    private fun pickupOrderData(chef: Chef) {
        // The same string check as on load: without "true" no branch details or marker are shown.
        if (chef.isPickupAllowed != "true") return

        binding?.includeTimeCard?.apply {
            tvBranchAddress.text = chef.address.orEmpty()
            tvBranchName.text = chef.name.orEmpty()
        }

        val markerOptions =
            MarkerOptions().position(LatLng(doubleValue(chef.latitude), doubleValue(chef.longitude)))
                .title("")

        context?.let {
            markerOptions.icon(Utils.bitmapDescriptorFromVector(it, R.drawable.ic_shop))
        }

        // Before onMapReady has run, googleMap is null and the marker and camera move are silently
        // skipped.
        googleMap?.addMarker(markerOptions)
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    doubleValue(chef.latitude),
                    doubleValue(chef.longitude)
                ), 14f
            )
        )
        hideLoading()
        if (viewModel.getUserSelectedPickedTab() || homeViewModel.locationTimeData.isPickup)
            showPickupTab()

    }

    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
    }

    private fun handleCarDetailsVisibilty(enableCarDetails: Boolean) {
        binding.carDetailsCardView.apply {
            visibility =
                if (enableCarDetails)
                    View.VISIBLE
                else
                    View.GONE
        }
    }

}

/**
 * Uses the default locale, so separators and digits follow the device; e.g. 3.14159 gives "3.14"
 * in an English locale.
 */
fun Double.roundToTwoDecimal() = "%.2f".format(this)

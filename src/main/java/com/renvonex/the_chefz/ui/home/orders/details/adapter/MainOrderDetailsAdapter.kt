/*
 * Renders an order-details screen as a RecyclerView list, where each entry is a
 * BaseOrderDetailModel subtype such as a status step, address, pickup map, estimate, gift notice
 * or pay button. getItemViewType maps each model class to a layout resource ID. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the item back to its model and hands
 * it to that holder's bind. User taps are forwarded to the OrderDetailsCallBack given to the
 * constructor, so the host screen owns every action. The pickup-location holder keeps its own map
 * state, and the current-status holder keeps a countdown timer tied to window attachment.
 */
package com.renvonex.the_chefz.ui.home.orders.details.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.OrderDetailsArrivedToPickupItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsCancelledStatusItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsCurrentStatusItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsCurrentStatusItemWithDriverDetailsBinding
import com.renvonex.the_chefz.databinding.OrderDetailsDeliverToSectionItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsDishHeaderItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsEstimationTimeItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsGiftOrderAlertItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsGiftWaitingAcceptanceItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsGiftWaitingPaymentItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsNextStatusItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsPayNowItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsPickupLocationItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsPreviousStatusItemBinding
import com.renvonex.the_chefz.databinding.OrderDetailsSeperatorItemBinding
import com.renvonex.the_chefz.ui.home.orders.details.model.BaseOrderDetailModel
import com.renvonex.the_chefz.ui.home.orders.details.model.CancelStatusUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.CurrentStatusUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.CurrentStatusUIModelWithDriverInfo
import com.renvonex.the_chefz.ui.home.orders.details.model.DishHeaderItemModel
import com.renvonex.the_chefz.ui.home.orders.details.model.DriverInfoUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.NextStatusUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsArrivedToPickUpUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsDeliverToUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsEstimationTimeUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsGiftAlertUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsGiftWaitingPaymentUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsGiftWaitingRecipientUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsPayNowUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsPickupLocationUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.PreviousStatusUIModel
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.ViewUtils.context
import com.renvonex.the_chefz.utils.ViewUtils.resources
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.setCompatBackgroundColor

/**
 * Items are submitted through ListAdapter.submitList, and currentList is read for binding, so the
 * list must not be mutated outside submitList.
 */
class MainOrderDetailsAdapter(
    private val orderDetailsCallBack: OrderDetailsCallBack,
) : ListAdapter<BaseOrderDetailModel, RecyclerView.ViewHolder>(OrderDetailsDiffUtil()) {

    /**
     * The layout resource ID returned by getItemViewType is the view type. Every branch here must
     * match a value returned there, or the item falls through to the separator holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each branch inflates with attachToParent false, because RecyclerView attaches the
            // holder's root view itself.
            R.layout.order_details_deliver_to_section_item ->
                DeliverToViewHolder(
                    OrderDetailsDeliverToSectionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_previous_status_item ->
                PreviousStatusViewHolder(
                    OrderDetailsPreviousStatusItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_current_status_item ->
                CurrentStatusViewHolder(
                    OrderDetailsCurrentStatusItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_current_status_item_with_driver_details ->
                CurrentStatusWithDriverInfoViewHolder(
                    OrderDetailsCurrentStatusItemWithDriverDetailsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_cancelled_status_item ->
                CancelStatusViewHolder(
                    OrderDetailsCancelledStatusItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )


            R.layout.order_details_next_status_item ->
                NextStatusViewHolder(
                    OrderDetailsNextStatusItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_dish_header_item ->
                DishHeaderViewHolder(
                    OrderDetailsDishHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_estimation_time_item ->
                EstimationTimeViewHolder(
                    OrderDetailsEstimationTimeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_pay_now_item ->
                PayNowViewHolder(
                    OrderDetailsPayNowItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_pickup_location_item ->
                PickupLocationViewHolder(
                    OrderDetailsPickupLocationItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_arrived_to_pickup_item ->
                ArrivedToPickupViewHolder(
                    OrderDetailsArrivedToPickupItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_gift_waiting_acceptance_item ->
                GiftWaitingRecipientAcceptanceViewHolder(
                    OrderDetailsGiftWaitingAcceptanceItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_gift_waiting_payment_item ->
                GiftWaitingPaymentViewHolder(
                    OrderDetailsGiftWaitingPaymentItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            R.layout.order_details_gift_order_alert_item ->
                GiftAlertViewHolder(
                    OrderDetailsGiftOrderAlertItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            else ->
                OrderDetailsSeperatorViewHolder(
                    OrderDetailsSeperatorItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }

    /**
     * getOrNull plus a safe cast means a position/type mismatch produces null, and every bind
     * returns early on null, leaving the holder's previous content in place rather than crashing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // OrderDetailsSeperatorViewHolder has no branch, so separator rows are never bound and
        // show only their static layout.
        when (holder) {
            is DeliverToViewHolder -> holder.bind(
                currentList.getOrNull(position) as? OrderDetailsDeliverToUIModel
            )

            is EstimationTimeViewHolder -> holder.bind(
                currentList.getOrNull(position) as? OrderDetailsEstimationTimeUIModel
            )

            is PickupLocationViewHolder -> holder.bind(
                currentList.getOrNull(position) as? OrderDetailsPickupLocationUIModel
            )

            is CurrentStatusViewHolder -> holder.bind(
                currentList.getOrNull(position) as? CurrentStatusUIModel
            )

            is CurrentStatusWithDriverInfoViewHolder -> holder.bind(
                currentList.getOrNull(position) as? CurrentStatusUIModelWithDriverInfo
            )

            is PreviousStatusViewHolder -> holder.bind(
                currentList.getOrNull(position) as? PreviousStatusUIModel
            )

            is NextStatusViewHolder -> holder.bind(
                currentList.getOrNull(position) as? NextStatusUIModel
            )

            is DishHeaderViewHolder -> holder.bind(
                currentList.getOrNull(position) as? DishHeaderItemModel
            )

            is ArrivedToPickupViewHolder -> holder.bind(
                currentList.getOrNull(position) as? OrderDetailsArrivedToPickUpUIModel
            )

            is GiftWaitingRecipientAcceptanceViewHolder -> holder.bind(
                currentList.getOrNull(position) as? OrderDetailsGiftWaitingRecipientUIModel
            )

            is CancelStatusViewHolder -> holder.bind(
                currentList.getOrNull(position) as? CancelStatusUIModel
            )

            is GiftWaitingPaymentViewHolder -> holder.bind(
                currentList.getOrNull(position) as? OrderDetailsGiftWaitingPaymentUIModel
            )

            is GiftAlertViewHolder -> holder.bind(
                currentList.getOrNull(position) as? OrderDetailsGiftAlertUIModel
            )

            is PayNowViewHolder -> holder.bind(
                currentList.getOrNull(position) as? OrderDetailsPayNowUIModel
            )
        }
    }

    /**
     * Any model type not listed, including plain separator models, gets the separator layout.
     * Adding a new model type therefore needs a branch here, one in onCreateViewHolder and one in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when {
            item is OrderDetailsGiftWaitingRecipientUIModel -> R.layout.order_details_gift_waiting_acceptance_item
            item is OrderDetailsGiftAlertUIModel -> R.layout.order_details_gift_order_alert_item
            item is OrderDetailsGiftWaitingPaymentUIModel -> R.layout.order_details_gift_waiting_payment_item
            item is OrderDetailsDeliverToUIModel -> R.layout.order_details_deliver_to_section_item
            item is OrderDetailsEstimationTimeUIModel -> R.layout.order_details_estimation_time_item
            item is OrderDetailsPickupLocationUIModel -> R.layout.order_details_pickup_location_item
            item is NextStatusUIModel -> R.layout.order_details_next_status_item
            item is PreviousStatusUIModel -> R.layout.order_details_previous_status_item
            item is CurrentStatusUIModel -> R.layout.order_details_current_status_item
            item is CurrentStatusUIModelWithDriverInfo -> R.layout.order_details_current_status_item_with_driver_details
            item is DishHeaderItemModel -> R.layout.order_details_dish_header_item
            item is OrderDetailsArrivedToPickUpUIModel -> R.layout.order_details_arrived_to_pickup_item
            item is CancelStatusUIModel -> R.layout.order_details_cancelled_status_item
            item is OrderDetailsPayNowUIModel -> R.layout.order_details_pay_now_item
            else -> R.layout.order_details_seperator_item
        }
    }

    /**
     * Decides which rows RecyclerView animates as moved, changed, inserted or removed when a new
     * list is submitted.
     */
    class OrderDetailsDiffUtil : DiffUtil.ItemCallback<BaseOrderDetailModel>() {
        override fun areContentsTheSame(
            oldItem: BaseOrderDetailModel,
            newItem: BaseOrderDetailModel,
        ): Boolean {
            // Relies on the models' equals. For data classes this compares every constructor
            // property.
            return oldItem.equals(newItem)
        }

        /**
         * DiffUtil only calls areContentsTheSame for pairs that pass this check, so here it only
         * ever sees an instance compared with itself.
         */
        override fun areItemsTheSame(
            oldItem: BaseOrderDetailModel,
            newItem: BaseOrderDetailModel,
        ): Boolean {
            // Identity, not an ID, marks two entries as the same item. A model rebuilt with
            // identical values counts as a removal plus an insertion, and the row is recreated
            // rather than updated in place.
            return oldItem === newItem
        }
    }

    /**
     * Shows a pay button whose label comes from the model and whose tap calls
     * OrderDetailsCallBack.pay.
     */
    inner class PayNowViewHolder(
        val binding: OrderDetailsPayNowItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderDetailsPayNowUIModel?) {
            if (data == null) return
            binding.apply {
                // A null or empty label hides the button entirely, so the model decides whether
                // payment is offered.
                payOrder.isVisible = !data.payNowTxt.isNullOrEmpty()
                payOrder.text = data.payNowTxt
                payOrder.setOnClickListener {
                    orderDetailsCallBack.pay()
                }
            }
        }
    }

    /**
     * Shows the delivery address lines; the description line collapses when it holds only
     * whitespace.
     */
    inner class DeliverToViewHolder(
        val binding: OrderDetailsDeliverToSectionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderDetailsDeliverToUIModel?) {
            if (data == null) return
            binding.apply {
                textAddress.text = data.textAddress
                textAddressLoc.text = data.textAddressLoc
                textAddressDesc.text = data.textAddressDesc
                textAddressDesc.isVisible = data.textAddressDesc.isNotBlank()
            }
        }
    }

    /**
     * Gift order waiting on its recipient: shows a fixed animation and status text plus the gift
     * link with a copy button.
     */
    inner class GiftWaitingRecipientAcceptanceViewHolder(
        val binding: OrderDetailsGiftWaitingAcceptanceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderDetailsGiftWaitingRecipientUIModel?) {
            if (data == null) return

            binding.apply {
                // The shared layout has description and note fields that this state never uses, so
                // they are hidden on every bind.
                descriptionTv.hide()
                noteTv.hide()
                animationView.setAnimation(R.raw.gift_waiting)
                statusTv.text = resources.getString(R.string.waiting_recipient_s_acceptance)
                // The listener captures this bind's data, so a recycled holder copies the URL of
                // the item it was last bound to.
                copyLinkBtn.setOnClickListener {
                    orderDetailsCallBack.copyGiftLink(data.giftUrl)
                }
                tvLink.text = data.giftUrl
            }
        }
    }

    /**
     * Shows the time limit for paying a gift order. The model's time is inserted into the format
     * string.
     */
    inner class GiftAlertViewHolder(
        val binding: OrderDetailsGiftOrderAlertItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderDetailsGiftAlertUIModel?) {
            if (data == null) return
            binding.apply {
                description.text = resources.getString(R.string._10_mins_to_pay, data.time)
            }
        }

    }

    /**
     * Gift order waiting for payment. The model's title is a string resource ID, and desc is
     * passed as is to setText.
     */
    inner class GiftWaitingPaymentViewHolder(
        val binding: OrderDetailsGiftWaitingPaymentItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderDetailsGiftWaitingPaymentUIModel?) {
            if (data == null) return
            binding.apply {
                statusTv.text = resources.getString(data.title)
                alertTv.setText(data.desc)
            }
        }

    }

    /**
     * Static row with no bind; also the fallback holder for any unrecognised view type.
     */
    inner class OrderDetailsSeperatorViewHolder(
        val binding: OrderDetailsSeperatorItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shows the arrived-at-pickup action and the notify-chef message; each is shown or hidden by
     * its own model flag.
     */
    inner class ArrivedToPickupViewHolder(
        val binding: OrderDetailsArrivedToPickupItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderDetailsArrivedToPickUpUIModel?) {
            if (data == null) return
            binding.apply {
                arrivedToPickup.isVisible = data.showArrivedLayout
                notifyChefPickup.isVisible = data.showNotifyChef
                notifyChefPickup.text = data.showNotifyChefMessage
                // The tap is forwarded to OrderDetailsCallBack.arrive, and the host decides what
                // arriving means.
                arrivedToPickup.setOnClickListener {
                    orderDetailsCallBack.arrive()
                }
            }

        }
    }

    /**
     * Pickup branch with an embedded MapView. Binding data and the map becoming ready can arrive
     * in either order, so both paths place the marker. lat and long carry the coordinates from
     * bind to onMapReady.
     */
    inner class PickupLocationViewHolder(
        val binding: OrderDetailsPickupLocationItemBinding
    ) : RecyclerView.ViewHolder(binding.root), OnMapReadyCallback {

        /**
         * Null until the first bind. After any bind both hold a value, with 0.0 standing in for a
         * missing coordinate.
         */
        var lat: Double? = null
        var long: Double? = null
        /**
         * Assigned only in onMapReady; bind checks isInitialized before touching it.
         */
        private lateinit var googleMap: GoogleMap
        private val mapView: MapView

        init {
            // The double-bang throws at holder creation if the inflated layout has no view with
            // R.id.mapView.
            mapView = itemView.findViewById<MapView>(R.id.mapView)!!
            // Starts loading the map once per holder, at creation, not on each bind, so recycled
            // holders reuse the same map.
            initMap()
        }

        fun bind(data: OrderDetailsPickupLocationUIModel?) {
            if (data == null) return
            binding.apply {
                lat = data.latitude ?: 0.0
                long = data.longitude ?: 0.0
                // If the map is ready, the old marker is cleared and the new one placed at once.
                // Otherwise onMapReady places it later from the stored lat and long.
                if (this@PickupLocationViewHolder::googleMap.isInitialized) {
                    googleMap.clear()
                    setLocationOnMap(lat!!, long!!)
                }
                // The more-details button's visibility and the call button's state come from model
                // flags; the call button is disabled when canCall is false.
                morePickupDetailsButton.isVisible = data.showMorePickUpDetails
                textAddress.text = data.branchName
                textAddressLoc.text = data.locationAddress
                tvChefName.text = data.chefName
                // Loads the chef image as a circle, with no placeholder passed.
                ivChefImage.loadCircleImageGlide(data.chefImage, null)
                ivChefImage.clipToOutline = true
                tvCallChef.isEnabled = data.canCall
                // The call button's background colour shows whether calling is allowed: green when
                // it is enabled, grey when it is disabled.
                tvCallChef.setCompatBackgroundColor(if (data.canCall) R.color.colorGreenD75 else R.color.grey_CO)

                morePickupDetailsButton.setOnClickListener {
                    orderDetailsCallBack.morePickupDetailsClicked()
                }
                tvCallChef.setOnClickListener {
                    // The listener captures this bind's chefPhone and passes it to
                    // callChefClicked.
                    orderDetailsCallBack.callChefClicked(data.chefPhone)
                }
            }
        }

        /**
         * Called once by getMapAsync. It stores the map, then draws the location if bind has
         * already run; otherwise the next bind draws it.
         */
        @SuppressLint("PotentialBehaviorOverride")
        override fun onMapReady(map: GoogleMap) {
            googleMap = map
            if (lat != null && long != null) {
                setLocationOnMap(lat!!, long!!)
            }
        }

        /**
         * Adds a marker with the shop icon and an empty title, then animates the camera to zoom
         * level 15, which is roughly street scale.
         */
        private fun setLocationOnMap(lat: Double, long: Double) {
            // Marks the pickup location and zooms the camera to it
            val uaeLoc = LatLng(lat, long)
            val marker = MarkerOptions()
            marker.position(uaeLoc).title("")
            marker.icon(
                Utils.bitmapDescriptorFromVector(
                    context = context,
                    R.drawable.ic_shop
                )
            )
            // Only reached after googleMap has been assigned, so the lateinit is initialised
            // here.
            googleMap.addMarker(marker)
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    uaeLoc,
                    15F
                )
            )
        }

        private fun initMap() {
            // MapView needs onCreate before getMapAsync. The null bundle means no saved map state
            // is restored.
            mapView.onCreate(null)
            mapView.getMapAsync(this)
        }
    }

    /**
     * Shows the expected time, switching between pickup and delivery fields by isPickupOrder.
     */
    inner class EstimationTimeViewHolder(
        val binding: OrderDetailsEstimationTimeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderDetailsEstimationTimeUIModel?) {
            if (data == null) return
            binding.apply {
                expectedTimeTitle.text =
                    resources.getString(data.arrivalTimeTitle)
                // For a pickup order the main line shows pickUpDate, and pickupType and pickUpTime
                // are shown under it. For delivery, only arrivalTime is shown and both extra
                // fields are hidden.
                expectedTime.text =
                    if (data.isPickupOrder) data.pickUpDate else data.arrivalTime
                pickupTime.text = data.pickupType
                time.text = data.pickUpTime
                pickupTime.isVisible = data.isPickupOrder
                time.isGone = !data.isPickupOrder
            }
        }
    }

    /**
     * Current order step: a title, optional text and icons, an action button, a rate button and a
     * countdown to a deadline. The countdown lives only while the row is attached to the window.
     */
    inner class CurrentStatusViewHolder(
        val binding: OrderDetailsCurrentStatusItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The running countdown, or null when none is running or the row is detached.
         */
        private var currentTimer: CountDownTimer? = null
        /**
         * Deadline from the last startTimer call, in seconds since the epoch, kept so the timer
         * can be rebuilt after the row is reattached.
         */
        private var lastTimeToDecline: Int? = null

        /**
         * Tying the timer to attach and detach stops ticks from updating a row that has scrolled
         * off screen. It also restarts the countdown with the current clock when the row comes
         * back.
         */
        init {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    val deadline = lastTimeToDecline
                    // Restarts only if no timer is running and a deadline was set by an earlier
                    // bind.
                    if (currentTimer == null && deadline != null) startTimer(deadline)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    currentTimer?.cancel()
                    currentTimer = null
                }
            })
        }

        /**
         * Converts the deadline in seconds to milliseconds and subtracts the current time to get
         * the remaining duration. For example, a deadline of T seconds with the clock at T*1000 −
         * 90,000 ms gives an offset of 90,000, so the text counts down for about 90 seconds,
         * ticking every 1,000 ms.
         */
        private fun startTimer(timeToDecline: Int) {
            lastTimeToDecline = timeToDecline
            // Cancelling first ensures at most one timer per holder writes to orderTimer, even
            // when bind runs repeatedly on a recycled holder.
            currentTimer?.cancel()
            currentTimer = null
            // When the deadline has already passed, the offset is zero or negative, and
            // CountDownTimer.start then calls onFinish straight away.
            val offset = (timeToDecline * 1000L) - System.currentTimeMillis()
            currentTimer = object : CountDownTimer(
                offset,
                1000L
            ) {
                // Each tick formats the remaining milliseconds through Utils.timeMileToTimeString.
                override fun onTick(millisUntilFinished: Long) {
                    binding.orderTimer.text = Utils.timeMileToTimeString(millisUntilFinished)
                }

                // Pins the text at 00:00 and starts the blinking effect from Utils on the timer
                // text.
                override fun onFinish() {
                    binding.orderTimer.text = "00:00"
                    cancel()
                    Utils.blinkingTextView(binding.orderTimer)
                }
            }.apply {
                start()
            }
        }

        /**
         * Every bind resets all visibility flags from the model, so a recycled holder keeps no
         * state from an earlier item.
         */
        fun bind(data: CurrentStatusUIModel?) {
            if (data == null) return
            binding.apply {
                statusTv.text = root.context.getString(data.title)
                descriptionTv.text = data.desc
                orderStatusNote.text = data.note
                // Null and empty desc, note and action text are treated alike and hide their
                // views.
                descriptionTv.isVisible = data.desc?.isNotEmpty() ?: false
                orderStatusNote.isVisible = data.note?.isNotEmpty() ?: false
                btnAction.isVisible = data.actionTxt?.isNotEmpty() ?: false
                btnAction.text = data.actionTxt
                // Either a Lottie animation (icon) or a drawable (drawableIcon) can be shown; each
                // view is visible only when its field is set.
                animationView.isVisible = data.icon != null
                imageView.isVisible = data.drawableIcon != null
                // The timer text is only visible for a positive waitingTime, but startTimer runs
                // on every bind, which records the deadline and replaces any running timer.
                orderTimer.isVisible = data.waitingTime > 0
                startTimer(data.waitingTime)
                data.icon?.let {
                    animationView.setAnimation(it)
                }
                data.drawableIcon?.let {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, it))
                }

                // Passes showRateButton to the project's gone extension. The tap calls
                // OrderDetailsCallBack.rateOrder.
                rateOrderBtn.gone(data.showRateButton)
                rateOrderBtn.setOnClickListener {
                    orderDetailsCallBack.rateOrder()
                }
                // The action button is always wired to OrderDetailsCallBack.pickup, whatever its
                // label says.
                btnAction.setOnClickListener {
                    orderDetailsCallBack.pickup()
                }
            }
        }
    }

    /**
     * Current order step with an optional driver section. The name, image, contact and track views
     * all depend on showDriverSection().
     */
    inner class CurrentStatusWithDriverInfoViewHolder(
        val binding: OrderDetailsCurrentStatusItemWithDriverDetailsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CurrentStatusUIModelWithDriverInfo?) {
            if (data == null) return
            binding.apply {
                statusTv.text = root.context.getString(data.title)
                data.icon?.let {
                    animationView.setAnimation(it)
                }
                descriptionTv.text = data.desc
                driverLabel.isVisible = data.showDriverSection()
                tvDriverName.isVisible = data.showDriverSection()
                ivDriverImage.isVisible = data.showDriverSection()
                tvContactDriver.isVisible = data.showDriverSection()
                // The track button needs both the driver section and hideTrackButton being false.
                tvTrackOnMap.isVisible =
                    data.showDriverSection() && !data.hideTrackButton
                tvDriverName.text = data.driverInfo?.name

                // The contact tap does nothing if this bind's driverInfo is null. Otherwise it
                // passes the whole DriverInfoUIModel to the callback.
                tvContactDriver.setOnClickListener {
                    data.driverInfo?.let { orderDetailsCallBack.onContactDriverClicked(it) }
                }
                tvTrackOnMap.setOnClickListener {
                    orderDetailsCallBack.trackDriver()
                }
            }
        }
    }

    /**
     * Completed step: shows only a title, from a string resource ID.
     */
    inner class PreviousStatusViewHolder(
        val binding: OrderDetailsPreviousStatusItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PreviousStatusUIModel?) {
            if (data == null) return
            binding.apply {
                statusTv.text = root.context.getString(data.title)
            }
        }
    }

    /**
     * Cancelled order. The title and the optional description are string resource IDs;
     * cancelReason is plain text.
     */
    inner class CancelStatusViewHolder(
        val binding: OrderDetailsCancelledStatusItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CancelStatusUIModel?) {
            if (data == null) return
            binding.apply {
                statusTv.text = root.context.getString(data.title)
                // A null desc leaves the text null and hides the view, so no resource lookup is
                // made.
                descriptionTv.text = data.desc?.let { root.context.getString(it) }
                data.icon?.let {
                    animationView.setAnimation(it)
                }
                cancelReasonTv.text = data.cancelReason
                descriptionTv.isVisible = data.desc != null
                animationView.isVisible = data.icon != null
                // Only a null cancelReason hides the reason line; an empty string still leaves it
                // visible.
                cancelReasonTv.isGone = data.cancelReason == null
            }
        }

    }

    /**
     * Section header for the order details, with a fixed title and optional chef name and image.
     */
    inner class DishHeaderViewHolder(
        val binding: OrderDetailsDishHeaderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DishHeaderItemModel?) {
            if (data == null) return
            binding.apply {
                dishTitleSectionTv.text =
                    resources.getString(R.string.order_details)
                // The extra view is shown and hidden together with the chef name, and the image is
                // hidden when chefImage is empty.
                view.isVisible = data.chefName.isNotEmpty()
                tvChefName.text = data.chefName
                tvChefName.isVisible = data.chefName.isNotEmpty()
                ivChefImage.isVisible = data.chefImage.isNotEmpty()
                ivChefImage.loadCircleImageGlide(data.chefImage, null)
                ivChefImage.clipToOutline = true
            }
        }
    }

    /**
     * Upcoming step: shows only a title, from a string resource ID.
     */
    inner class NextStatusViewHolder(
        val binding: OrderDetailsNextStatusItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NextStatusUIModel?) {
            if (data == null) return
            binding.apply {
                statusTv.text = root.context.getString(data.title)
            }
        }
    }

    /**
     * Host screen actions. Each method is called from exactly one click listener in the view
     * holders above, and some pass along data captured at bind time.
     */
    interface OrderDetailsCallBack {
        fun copyGiftLink(url: String)
        fun callChefClicked(phone: String)
        fun morePickupDetailsClicked()
        fun pickup()
        fun arrive()
        fun trackDriver()
        fun rateOrder()
        fun pay()
        fun onContactDriverClicked(driverInfoUIModel: DriverInfoUIModel)
    }
}

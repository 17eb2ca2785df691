/*
 * Binds one order row of a list, setting its status label, colours, pay or pickup button, chef and
 * price text, and live countdowns. The adapter calls convert for each row, and convert runs the
 * helpers in a fixed order: colours first, then text (which may overwrite the pay button colour),
 * then visibility, click listeners and timers. Each countdown is stored as a tag on the view it
 * updates, so a recycled view can stop the countdown it held before starting a new one. When a
 * cancel countdown runs out, the row's current position goes to the removeItem callback.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.ui.home.orders.details.status.OrderStatusEnum
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersItemsFragment
import com.renvonex.the_chefz.utils.TimeAgo2
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show

/**
 * type picks which button strip a row shows: MyOrdersItemsFragment.PREVIOUS shows rate and
 * reorder, any other value shows pay and track. removeItem receives the adapter position of a row
 * whose cancel countdown has run out.
 */
class OrdersProvider(val type: Int, val prefsDao: PrefsDao,val removeItem :(Int)->Unit) :
    BaseItemProvider<OrderDataItem, BaseViewHolder>() {
    var timer: CountDownTimer? = null
        private set
    /**
     * Read once when the provider is built, so a language change is only seen by a new provider.
     */
    var lang = prefsDao.getCurrentLanguage()
    /**
     * Each colour is looked up on first use during binding and then reused for every later row.
     */
    val lightGreyColor by lazy { ContextCompat.getColor(mContext, R.color.grey_light) }
    val taupeGrayColor by lazy { ContextCompat.getColor(mContext, R.color.taupegray_1) }
    val twilightLavenderColor by lazy { ContextCompat.getColor(mContext, R.color.pr) }
    val uscOrangeColor by lazy { ContextCompat.getColor(mContext, R.color.order_status_orange_color) }
    val uscPurpleColor by lazy { ContextCompat.getColor(mContext, R.color.purple_cooking_status) }
    val harvardCrimsonColor by lazy { ContextCompat.getColor(mContext, R.color.order_status_cancelled_orange_color) }
    val napierGreenColor by lazy { ContextCompat.getColor(mContext, R.color.colorGreen158) }
    val lightGreenColor by lazy { ContextCompat.getColor(mContext, R.color.colorGreen1B0) }
    val neonBlueColor by lazy { ContextCompat.getColor(mContext, R.color.neon_blue) }
    val grayColor by lazy { ContextCompat.getColor(mContext, R.color.grey_CO) }
    val currencyText : String by lazy { mContext.getString(R.string._sr) }

    override fun layout(): Int {
        return R.layout.order_item
    }

    override fun convert(helper: BaseViewHolder?, data: OrderDataItem?, position: Int) {
        // A null holder or item leaves the row untouched.
        data?.let { item ->
            helper?.let { viewHolder ->
                viewHolder.setVisible(
                    if (type == MyOrdersItemsFragment.PREVIOUS) R.id.linearRateReorder else R.id.linearPayTrack, true
                )
                // Blocked users lose the reorder and rate buttons together with their dividers.
                val isBlockedUser = prefsDao.isBlockedUser

                viewHolder.getView<View>(R.id.tvReorder).visibility = if(!isBlockedUser)View.VISIBLE else View.GONE
                viewHolder.getView<View>(R.id.viewDividerReorder).visibility = if(!isBlockedUser)View.VISIBLE else View.GONE

                viewHolder.getView<View>(R.id.tvRate).visibility = if(!isBlockedUser)View.VISIBLE else View.GONE
                viewHolder.getView<View>(R.id.viewDividerRate).visibility = if(isBlockedUser)View.GONE else View.VISIBLE

                viewHolder.getView<ImageView>(R.id.ivProfilePic).loadImageGlide(
                    item.profilePicture
                )
                // setText runs after setColors, so its pickup branches can replace the tvPay
                // colour chosen in setColors.
                setColors(viewHolder, item)
                setText(viewHolder, item)
                setVisibility(viewHolder,item)
                setClickListeners(viewHolder)
                setTimer(viewHolder, item, position)
            }
        }
    }//convert

    private fun setVisibility(viewHolder: BaseViewHolder, item: OrderDataItem) {
        // True only for an unpaid order whose status code parses to PENDING and whose timeToCancel
        // is non-empty. Every other case, including a code that is not a number, gives false.
        val isVisible = if (!item.isPaid && item.orderStatusCode.toIntOrNull() == OrderStatusEnum.PENDING.statusCode) {
            !item.timeToCancel.isNullOrEmpty()
        } else {
            false
        }

        viewHolder.setGone(R.id.tvOrderCancel, isVisible)
    }

    /**
     * Runs for every bind, including rebinds of recycled views. The decline countdown shows only
     * for NEW orders with a nonzero deadline.
     */
    private fun setTimer(viewHolder: BaseViewHolder, item: OrderDataItem, position: Int) {
        timer?.cancel()
        val tvTimer = viewHolder.getView<TextView>(R.id.tvTimer)
        (tvTimer.getTag(R.id.tvTimer) as? CountDownTimer)?.cancel()
        if (item.timeToDeclineTimeStamp == 0L) {
            tvTimer.hide()
        } else if (item.orderStatusCode.toIntOrNull() == OrderStatusEnum.NEW.statusCode) {
            startTimer(tvTimer, item.timeToDeclineTimeStamp)
        } else {
            tvTimer.hide()
        }

        Log.e("TAG", "setTimer:  ${item.orderStatus} == $STATUS_NEW")
        val tvOrderCancel = viewHolder.getView<TextView>(R.id.tvOrderCancel)
        (tvOrderCancel.getTag(R.id.tvOrderCancel) as? CountDownTimer)?.cancel()
        if (item.timeToCancelTimeStamp == 0L) {
            tvOrderCancel.hide()
        } else if (!item.isPaid) {
            // The cancel countdown hides the decline countdown, so the row shows one countdown at
            // most.
            if (!item.timeToCancel.isNullOrEmpty()) {
                tvTimer.hide()
                startTimerForCancelOrder(tvOrderCancel, item.timeToCancelTimeStamp, viewHolder)
            }
        }


    }

    private fun setClickListeners(viewHolder: BaseViewHolder) {
        viewHolder.addOnClickListener(R.id.tvPay)
            .addOnClickListener(R.id.tvPayDelivery)
            .addOnClickListener(R.id.tvTrack)
            .addOnClickListener(R.id.tvReorder)
            .addOnClickListener(R.id.tvRate)
    }

    private fun setText(viewHolder: BaseViewHolder, item: OrderDataItem) {
        // A delivered pickup order ("2" as its delivery type) reads as a successful pickup instead
        // of the plain delivered label.
        if (item.deliveryType == STATUS_PICKUP && item.orderStatusCode.toIntOrNull() == OrderStatusEnum.DELIVERED.statusCode) {
            viewHolder.setText(R.id.tvStatus, mContext.getString(R.string.pickup_success))
        } else {
            viewHolder.setText(R.id.tvStatus, getStatusText(item.orderStatusCode))
        }
        viewHolder.setText(R.id.tvChefName, item.chefName)
        // For example, a totalPrice of 45 shows as "45" followed by a space and the currency
        // string.
        viewHolder.setText(R.id.tvOrderCost, "${item.totalPrice} $currencyText")
        // The delivery date is reformatted with the Arabic display pattern when lang is "ar". Four
        // spaces and the raw deliveryTime are then appended.
        viewHolder.setText(
            R.id.tvOrderDate, TimeAgo2.convertDate(
                item.deliveryDate, mContext,
                TimeAgo2.orderDateFormat,
                if (lang == "ar")
                    TimeAgo2.orderDisplayDateFormatAR
                else
                    TimeAgo2.orderDisplayDateFormat
            ) + "    " + item.deliveryTime
        )
        viewHolder.setText(R.id.tvOrderNumber, item.orderNumber)


        // A delivery type that is not a number counts as 0, so it never takes the pickup branch.
        // The status comparisons lowercase orderStatus first, so "Cooking" matches "cooking".
        if (item.isPaid && (item.deliveryType.toIntOrNull() ?: 0) == 2) {
            if ( item.orderStatus.lowercase() == STATUS_PENDING ||
                item.orderStatus.lowercase() == STATUS_COOKING || item.orderStatus.lowercase() == STATUS_ON_DELIVARY) {
                // A non-null readyAt shows the pickup button in the highlight colour. If only
                // notifyPickupArrived reads "true" (any letter case), the arrived text shows
                // instead. Otherwise the pickup button stays grey.
                if (item.readyAt != null) { // ready for pickup
                    viewHolder.setText(R.id.tvPay, mContext.getString(R.string.pickup_success))
                    viewHolder.getView<View>(R.id.tvPay).contentDescription = mContext.resources.getString(R.string.automation_id_pickupSuccessButton)
                    viewHolder.setTextColor(R.id.tvPay, twilightLavenderColor)
                } else if(item.notifyPickupArrived?.toBoolean() == true){
                    viewHolder.setText(R.id.tvPay, mContext.getString(R.string.arrived_to_pickup))
                    viewHolder.setTextColor(R.id.tvPay, twilightLavenderColor)
                } else { // in cooking
                    viewHolder.setText(R.id.tvPay, mContext.getString(R.string.pickup_success))
                    viewHolder.getView<View>(R.id.tvPay).contentDescription = mContext.resources.getString(R.string.automation_id_pickupSuccessButton)
                    viewHolder.setTextColor(R.id.tvPay, lightGreyColor)
                }
            } else {
                viewHolder.setText(R.id.tvPay, mContext.getString(R.string.pay_now))
                viewHolder.getView<View>(R.id.tvPay).contentDescription = mContext.resources.getString(R.string.automation_id_payNowButton)
            }
        } else {
            viewHolder.setText(R.id.tvPay, mContext.getString(R.string.pay_now))
            viewHolder.getView<View>(R.id.tvPay).contentDescription = mContext.resources.getString(R.string.automation_id_payNowButton)
        }

    }

    /**
     * A code that is not a number, or is not in the list, falls back to the PENDING label. For
     * example, "abc" gives null and shows as pending.
     */
    @StringRes
    private fun getStatusText(orderStatusCode: String): Int {
        return when(orderStatusCode.toIntOrNull()){
            OrderStatusEnum.COOKING.statusCode -> OrderStatusEnum.COOKING.displayText
            OrderStatusEnum.CANCELLED.statusCode -> OrderStatusEnum.CANCELLED.displayText
            OrderStatusEnum.DELIVERED.statusCode -> OrderStatusEnum.DELIVERED.displayText
            OrderStatusEnum.NEW.statusCode -> OrderStatusEnum.NEW.displayText
            OrderStatusEnum.DECLINED.statusCode -> OrderStatusEnum.DECLINED.displayText
            OrderStatusEnum.ON_DELIVERY.statusCode -> OrderStatusEnum.ON_DELIVERY.displayText
            OrderStatusEnum.GIFT_ACC.statusCode -> OrderStatusEnum.GIFT_ACC.displayText
            OrderStatusEnum.GIFT_REJ.statusCode -> OrderStatusEnum.GIFT_REJ.displayText
            else -> OrderStatusEnum.PENDING.displayText
        }
    }

    private fun setColors(viewHolder: BaseViewHolder, item: OrderDataItem) {
        // Only delivered orders give the rate button the highlight colour, matching the active
        // automation id set below.
        val taupeGray = if (item.orderStatusCode.toIntOrNull() == OrderStatusEnum.DELIVERED.statusCode)
            twilightLavenderColor
        else
            taupeGrayColor

        val payColor = if (item.canPay()) twilightLavenderColor else lightGreyColor
        // canReorder is compared as text, so only the exact string "true" counts as reorderable.
        val reorderColor = if (item.canReorder == "true") twilightLavenderColor else lightGreyColor
        val payDeliveryColor = if (item.canPay()) twilightLavenderColor else lightGreyColor

        viewHolder.setTextColor(R.id.tvStatus, getStatusColorRes(item))
        viewHolder.setTextColor(R.id.tvRate, taupeGray)
        viewHolder.setTextColor(R.id.tvPay, payColor)
        viewHolder.setTextColor(R.id.tvReorder, reorderColor)
        viewHolder.setTextColor(R.id.tvPayDelivery, payDeliveryColor)
        // The rate button's contentDescription carries an automation id that tells whether rating
        // is active.
        viewHolder.getView<TextView>(R.id.tvRate).contentDescription = setAutomationIdForRateBtn(item, viewHolder.itemView.context)
    } //set statusColor

    private fun setAutomationIdForRateBtn(item: OrderDataItem, context: Context):String{
        return  if (item.orderStatusCode.toIntOrNull() == OrderStatusEnum.DELIVERED.statusCode)
            context.getString(R.string.automation_id_activeRateButton)
        else
            context.getString(R.string.automation_id_inactiveRateButton)
    }

    /**
     * Returns a colour int, not a resource id. Delivered pickup orders get the neon blue colour
     * and other delivered orders get green. Unknown or unparseable codes get taupe grey.
     */
    private fun getStatusColorRes(item: OrderDataItem): Int{
        return when (item.orderStatusCode.toIntOrNull()) {
            OrderStatusEnum.NEW.statusCode -> grayColor
            OrderStatusEnum.COOKING.statusCode ->  uscPurpleColor
            OrderStatusEnum.PENDING.statusCode ,
            OrderStatusEnum.GIFT_ACC.statusCode -> {
                uscOrangeColor
            }
            OrderStatusEnum.CANCELLED.statusCode -> {
                harvardCrimsonColor
            }
            OrderStatusEnum.DELIVERED.statusCode -> {
                if (item.deliveryType == STATUS_PICKUP) neonBlueColor else napierGreenColor
            }
            OrderStatusEnum.DECLINED.statusCode -> {
                grayColor
            }
            OrderStatusEnum.ON_DELIVERY.statusCode -> {
                lightGreenColor
            }
            else -> {
                taupeGrayColor
            }
        }
    }

    /**
     * The remaining time is the deadline minus the current clock. For example, a deadline 90,000
     * ms ahead runs for 90 s, ticking each second. A deadline already past hides the view and
     * starts nothing.
     */
    private fun startTimer(tv: TextView, timerStamp: Long) {
        val timeToDecline: Long = timerStamp - System.currentTimeMillis()
        Log.e("TAG", "setTimer: timeToDeclineTimeStamp is $timeToDecline")
        if (timeToDecline > 0) {
            tv.show()
            val currentTimer = object : CountDownTimer(timeToDecline, 1000) {
                // At the end the view shows "00:00" and blinks rather than being hidden.
                override fun onFinish() {
                    cancel()
                    tv.text = "00:00"
                    Utils.blinkingTextView(tv)
                }

                override fun onTick(millisUntilFinished: Long) {
                    tv.text = Utils.timeMileToTimeString(millisUntilFinished)
                }
            }
            // start returns the same timer, so the tag holds the running instance that a later
            // setTimer call cancels.
            tv.setTag(R.id.tvTimer, currentTimer.start())
        } else {
            tv.hide()
        }
    }
    /**
     * Works like startTimer, but the tick text is the cancel warning with the remaining minutes
     * and seconds. When it finishes, the row is handed to removeItem rather than left showing
     * zero.
     */
    private fun startTimerForCancelOrder(tv: TextView, timerStamp: Long, holder: BaseViewHolder) {
        val timeToCancel: Long = timerStamp - System.currentTimeMillis()
        if (timeToCancel > 0) {
            tv.show()
            val currentTimer = object : CountDownTimer(timeToCancel, 1000) {
                override fun onFinish() {
                    cancel()
                    // The row's position when the timer fires, as rows before it may have gone
                    // since it was bound; NO_POSITION once the row has left the list.
                    removeItem(holder.absoluteAdapterPosition)
                }

                override fun onTick(millisUntilFinished: Long) {
                    tv.text = mContext.getString(
                        R.string.your_order_will_be_canceled,
                        Utils.timeMileToTimeMinAndSecString(millisUntilFinished)
                    )
                }
            }
            // Stored under its own tag key, so the cancel countdown and the decline countdown can
            // be cancelled separately on rebind.
            tv.setTag(R.id.tvOrderCancel, currentTimer.start())
        } else {
            tv.hide()
        }
    }

    fun stopTimer() {
        timer?.cancel()
    }

    /**
     * The layout resource id also serves as the view type, matching what layout returns.
     */
    override fun viewType(): Int {
        return R.layout.order_item
    }
}//class

/**
 * Lowercase status names, compared against item.orderStatus after it is lowercased. Two names here
 * both hold "cooking".
 */
val STATUS_COOCKING = "cooking"
val STATUS_ON_DELIVARY = "on delivery"
val STATUS_DELEVERED = "delivered"
val STATUS_CANCELED = "cancelled"
val STATUS_GIFT_ACC = "recipient accepted"
val STATUS_COOKING = "cooking"
val STATUS_PENDING = "pending"
val STATUS_DECLINED = "declined"
val STATUS_GIFT_REJ = "recipient declined"
val STATUS_PICKUP = "2"
val STATUS_NEW = "new"

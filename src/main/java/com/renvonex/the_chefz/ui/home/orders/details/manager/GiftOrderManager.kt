/*
 * Builds the ordered row lists for a gift order's details screen, with one builder per order
 * stage, and each call returns a fresh ArrayList, so no state is shared between calls. Each
 * builder lists the status timeline from top to bottom: PreviousStatusUIModel rows for stages
 * already passed, then one row for the current stage, then NextStatusUIModel rows for stages still
 * ahead. Each builder then adds a separator and the chef header from OrderManager. The description
 * texts are SpannableStringBuilders, so parts such as the chef name can be styled bold inside one
 * string.
 */
package com.renvonex.the_chefz.ui.home.orders.details.manager

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.OrderDetail
import com.renvonex.the_chefz.ui.home.orders.details.model.BaseOrderDetailModel
import com.renvonex.the_chefz.ui.home.orders.details.model.CancelStatusUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.CurrentStatusUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.CurrentStatusUIModelWithDriverInfo
import com.renvonex.the_chefz.ui.home.orders.details.model.DriverInfoUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.NextStatusUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsGiftWaitingPaymentUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsGiftWaitingRecipientUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.PreviousStatusUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.SeperatorItemModel

object GiftOrderManager {

    /**
     * Used while the store has not yet accepted the order, so no stage is marked as passed and
     * every later stage, including the recipient's acceptance, appears as an upcoming row.
     */
    fun createOrderWithWaitingStoreAcceptance(context: Context,
                                              orderItem: OrderDetail,
                                              waitingTime: Int?
    )
    : ArrayList<BaseOrderDetailModel> {
        val list = arrayListOf<BaseOrderDetailModel>()
        val ssb = SpannableStringBuilder().apply {
            append(context.getString(R.string.we_are_sending_order_to)).append(" ")
            // The bold range starts after the prefix and its space: a prefix of length 10 plus the
            // space gives startPosition 11, and the span then covers only the chef name.
            val startPosition = this.length
            val chefNameTxt = orderItem.chefName
            append(chefNameTxt)
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the range takes the
            // bold style, but text appended after the name does not.
            setSpan(StyleSpan(Typeface.BOLD), startPosition, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val currentStatusUIModel = CurrentStatusUIModel(
            R.string.waiting_store_acceptance,
            desc = ssb,
            icon = R.raw.waiting_store_acceptance,
            waitingTime = waitingTime ?: 0
        )
        list.add(currentStatusUIModel)

        // Upcoming stages are shown in the order the gift moves through them.
        list.add(NextStatusUIModel(R.string.recipients_acceptance))
        list.add(NextStatusUIModel(R.string.preparing_))
        list.add(NextStatusUIModel(R.string.your_driver_on_the_way))
        list.add(NextStatusUIModel(R.string.delivered))
        list.add(SeperatorItemModel())
        // The chef header closes the list, after the separator, in every builder here.
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))

        return list
    }

    /**
     * The seconds or minutes left before automatic cancellation are turned into text and used as
     * the format argument of the warning string, so 300 gives the string with "300" filled in.
     */
    fun createOrderWithStoreAcceptance(context: Context, orderItem: OrderDetail, timeToDecline: Long)
    : ArrayList<BaseOrderDetailModel> {
        val list = arrayListOf<BaseOrderDetailModel>()
        val ssb = SpannableStringBuilder().append(
            context.getString(R.string.your_order_will_be_canceled, "$timeToDecline")
        )
        // The accepted state uses the dedicated waiting-payment row in place of a
        // CurrentStatusUIModel.
        list.add(OrderDetailsGiftWaitingPaymentUIModel(R.string.store_accepted, ssb))
        list.add(NextStatusUIModel(R.string.recipients_acceptance))
        list.add(NextStatusUIModel(R.string.preparing_))
        list.add(NextStatusUIModel(R.string.your_driver_on_the_way))
        list.add(NextStatusUIModel(R.string.delivered))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))

        return list
    }

    fun createOrderWithCancelStatus(context: Context, orderItem: OrderDetail)
    : ArrayList<BaseOrderDetailModel> {
        val list = arrayListOf<BaseOrderDetailModel>()
        // The reason comes from the order when it has one, otherwise from the default cancel text
        // chosen in OrderManager.
        list.add(CancelStatusUIModel(R.string.order_canceled,
            R.string.we_have_canceled_per_your_request,
            R.raw.order_declined_cancelled,
            OrderManager.getCancelReasonFromOrder(context, orderItem)
        ))
        // After a cancellation, the upcoming rows start from a generic acceptance stage rather
        // than from the recipient's acceptance.
        list.add(NextStatusUIModel(R.string.waiting_acceptance))
        list.add(NextStatusUIModel(R.string.preparing_))
        list.add(NextStatusUIModel(R.string.your_driver_on_the_way))
        list.add(NextStatusUIModel(R.string.delivered))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))

        return list
    }

    fun createOrderWithDeclineStatus(context: Context, orderItem: OrderDetail)
    : ArrayList<BaseOrderDetailModel> {
        val list = arrayListOf<BaseOrderDetailModel>()

        // run returns the result of append, which is the same builder, so ssb holds the apology
        // text.
        val ssb = SpannableStringBuilder().run {
            append(context.getString(R.string.we_are_sorry))
        }
        // The declined gift is shown twice: once as a cancel header with no description or icon,
        // and again below as the current status row with a drawable icon.
        list.add(CancelStatusUIModel(R.string.recipient_dicelined_the_gift, null, null))
        list.add(PreviousStatusUIModel(R.string.store_accepted))
        list.add(
            CurrentStatusUIModel(
                R.string.recipient_dicelined_the_gift,
                note = null,
                icon = null,
                drawableIcon = R.drawable.gift_declined,
                desc = ssb
            )
        )
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))

        return list
    }

    fun createOrderWithPreparingStatus(context: Context, orderItem: OrderDetail)
    : ArrayList<BaseOrderDetailModel> {
        val list = arrayListOf<BaseOrderDetailModel>()

        val ssb = SpannableStringBuilder().apply {
            // Here the chef name comes first, so the bold range starts at 0 and ends at the name's
            // length.
            val startPosition = this.length
            val chefNameTxt = orderItem.chefName
            append(chefNameTxt)
            setSpan(StyleSpan(Typeface.BOLD), startPosition, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Text added after the name stays plain because of the exclusive end, and two newlines
            // put the cooking note in its own paragraph.
            append(" ").append(context.getString(R.string.is_preparing_your_gift))
            append("\n").append("\n").append(context.getString(R.string.the_chef_is_cooking_note))
        }

        list.add(PreviousStatusUIModel(R.string.store_accepted))
        list.add(PreviousStatusUIModel(R.string.recipients_acceptance))
        // Driver phone and name are read through a safe call, so an order with no driver yet
        // yields nulls in DriverInfoUIModel.
        val currentStatusUIModel = CurrentStatusUIModelWithDriverInfo(
            R.string.preparing_,
            desc = ssb,
            icon = R.raw.preparing,
            driverInfo = DriverInfoUIModel(orderItem.driver?.phone,
                orderItem.driver?.name
            ),
            hideTrackButton = false
        )
        list.add(currentStatusUIModel)

        list.add(NextStatusUIModel(R.string.your_driver_on_the_way))
        list.add(NextStatusUIModel(R.string.delivered))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))

        return list
    }

    fun createOrderWithOnDeliveryStatus(context: Context, orderItem: OrderDetail)
    : ArrayList<BaseOrderDetailModel> {
        val list = arrayListOf<BaseOrderDetailModel>()

        val ssb = SpannableStringBuilder().run {
            append(context.getString(R.string.driver_on_his_way_to_recipient))
        }

        list.add(PreviousStatusUIModel(R.string.store_accepted))
        list.add(PreviousStatusUIModel(R.string.recipients_acceptance))
        val currentStatusUIModel = CurrentStatusUIModelWithDriverInfo(
            R.string.your_driver_on_the_way,
            desc = ssb,
            icon = R.raw.delivery_guy,
            driverInfo = DriverInfoUIModel(orderItem.driver?.phone, orderItem.driver?.name),
            hideTrackButton = false
        )
        list.add(currentStatusUIModel)
        list.add(NextStatusUIModel(R.string.delivered))
        list.add(SeperatorItemModel())
        // Only this stage adds the recipient's delivery address, placed between its own pair of
        // separators.
        list.add(OrderManager.getOrderDetailsDeliverToUIModel(orderItem.customer))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))

        return list
    }

    /**
     * Unlike the other builders, this one takes the order first and the context second.
     */
    fun createOrderDeliveredStatus(orderItem: OrderDetail, context: Context)
    : ArrayList<BaseOrderDetailModel> {
        val list = arrayListOf<BaseOrderDetailModel>()

        val ssb = SpannableStringBuilder().run {
            append(context.getString(R.string.gift_delivered))
        }

        list.add(PreviousStatusUIModel(R.string.store_accepted))
        list.add(PreviousStatusUIModel(R.string.recipients_acceptance))
        list.add(PreviousStatusUIModel(R.string.preparing_))
        list.add(PreviousStatusUIModel(R.string.your_driver_on_the_way))
        // The delivered row is the only one that turns on the rate button.
        list.add(CurrentStatusUIModel(R.string.delivered, desc = ssb, icon = R.raw.delivered, showRateButton = true))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))

        return list
    }

    fun createOrderWithWaitingRecipientAcceptance(it: OrderDetail)
    : ArrayList<BaseOrderDetailModel> {
        val list = arrayListOf<BaseOrderDetailModel>()

        list.add(PreviousStatusUIModel(R.string.store_accepted))
        // A missing gift data object or link gives an empty URL string instead of null.
        list.add(OrderDetailsGiftWaitingRecipientUIModel(giftUrl = it.giftData?.link ?: ""))
        list.add(NextStatusUIModel(R.string.preparing_))
        list.add(NextStatusUIModel(R.string.your_driver_on_the_way))
        list.add(NextStatusUIModel(R.string.delivered))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(it))

        return list
    }
}

/*
 * Builds the ordered list of detail rows that an order-details screen shows for a delivery order,
 * one builder per order status. Each builder takes an OrderDetail and a Context and fills a new
 * ArrayList<BaseOrderDetailModel> from top to bottom. It hands the shared pieces (arrival
 * estimate, cancel reason, deliver-to block, dish header) to OrderManager. Status steps form a
 * timeline: steps already passed are PreviousStatusUIModel, the active step is a current-status
 * model with a styled description, and the remaining steps are NextStatusUIModel. Every list ends
 * with separator, deliver-to, separator, dish header, so the order of the add calls is the row
 * order the screen receives.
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
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsEstimationTimeUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsPayNowUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.PreviousStatusUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.SeperatorItemModel

/**
 * Holds no state; every call builds and returns a new list, so two callers never share rows.
 */
object DeliveryOrderManager {

    /**
     * Status while the store has not answered yet. The list is the arrival estimate, then waiting
     * acceptance as the current step with its timer, then preparing, driver on the way and
     * delivered as upcoming steps.
     */
    fun createOrderWithWaitingStatus(
        context: Context,
        orderItem: OrderDetail,
        waitingTime: Int?,
    ): ArrayList<BaseOrderDetailModel> {
        val list: ArrayList<BaseOrderDetailModel> = ArrayList()
        // This estimate header is built the same way in every builder except the cancel and
        // decline ones. A null delivery date or time is passed on as an empty string. The pickup
        // fields stay empty and isPickupOrder is false because these rows describe a delivery.
        list.add(
            OrderDetailsEstimationTimeUIModel(
                arrivalTimeTitle = R.string.estimated_arrival_time,
                arrivalTime = OrderManager.getEstimatedDateTime(
                    context,
                    orderItem.deliveryDetails,
                    orderItem.deliveryDate ?: "",
                    orderItem.deliveryTime ?: ""
                ),
                pickUpDate = "",
                pickUpTime = "",
                pickupType = "",
                isPickupOrder = false
            )
        )

        // The sentence and a trailing space come first, so the chef name that follows is the only
        // part that gets the bold style.
        val sendingOrderToBuilder = SpannableStringBuilder()
        sendingOrderToBuilder.append(context.getString(R.string.we_are_sending_your_order_to)).append(" ")
        // The bold range depends on Kotlin evaluating arguments left to right. The start is read
        // before append runs and the end after it, so the span covers exactly the appended chef
        // name. For example, a 28-character sentence plus the space gives length 29; appending a
        // 5-character name makes the span run from 29 to 34.
        sendingOrderToBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            sendingOrderToBuilder.length,
            sendingOrderToBuilder.append(orderItem.chefName).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // A null waitingTime becomes 0, so the current-step model always receives a number.
        list.add(
            CurrentStatusUIModel(
                title = R.string.waiting_acceptance,
                desc = sendingOrderToBuilder,
                icon = R.raw.waiting_store_acceptance,
                waitingTime = waitingTime ?: 0
            )
        )
        // Upcoming steps carry only a title, and they are shown in the order they are added here.
        list.add(
            NextStatusUIModel(
                title = R.string.preparing_
            )
        )
        list.add(
            NextStatusUIModel(
                title = R.string.your_driver_on_the_way
            )
        )
        list.add(
            NextStatusUIModel(
                title = R.string.delivered
            )
        )

        // Closing block shared by every builder: the customer's delivery details from OrderManager
        // and the dish header, each preceded by a separator.
        list.add(SeperatorItemModel())
        list.add(OrderManager.getOrderDetailsDeliverToUIModel(orderItem.customer))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))
        return list
    }

    /**
     * Status after the store has accepted but before preparing starts. The layout matches the
     * waiting builder, except that the current step is the accepted step with its own animation
     * and no waiting time is passed.
     */
    fun createOrderWithPendingStatus(
        context: Context,
        orderItem: OrderDetail,
    ): ArrayList<BaseOrderDetailModel> {
        val list: ArrayList<BaseOrderDetailModel> = ArrayList()
        list.add(
            OrderDetailsEstimationTimeUIModel(
                arrivalTimeTitle = R.string.estimated_arrival_time,
                arrivalTime = OrderManager.getEstimatedDateTime(
                    context,
                    orderItem.deliveryDetails,
                    orderItem.deliveryDate ?: "",
                    orderItem.deliveryTime ?: ""
                ),
                pickUpDate = "",
                pickUpTime = "",
                pickupType = "",
                isPickupOrder = false
            )
        )

        // Uses the same left-to-right span technique as the waiting builder, so only the chef name
        // after the accepted sentence is bold.
        val acceptedBuilder = SpannableStringBuilder()
        acceptedBuilder.append(context.getString(R.string.your_order_has_been_accepted_confirmed_from)).append(" ")
        acceptedBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            acceptedBuilder.length,
            acceptedBuilder.append(orderItem.chefName).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        list.add(
            CurrentStatusUIModel(
                title = R.string.accepted,
                desc = acceptedBuilder,
                icon = R.raw.pending
            )
        )
        // Passes the title positionally; this is the same single-title model as the named-argument
        // adds below.
        list.add(NextStatusUIModel(R.string.preparing_))
        list.add(
            NextStatusUIModel(
                title = R.string.your_driver_on_the_way
            )
        )
        list.add(
            NextStatusUIModel(
                title = R.string.delivered
            )
        )
        list.add(SeperatorItemModel())
        list.add(OrderManager.getOrderDetailsDeliverToUIModel(orderItem.customer))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))

        return list
    }

    /**
     * Cancelled order. There is no arrival estimate; a cancel header carrying the reason text from
     * OrderManager comes first.
     */
    fun createOrderWithCancelStatus(
        context: Context,
        orderItem: OrderDetail,
    ): ArrayList<BaseOrderDetailModel> {
        val list: ArrayList<BaseOrderDetailModel> = ArrayList()
        list.add(
            CancelStatusUIModel(
                title = R.string.order_canceled,
                desc = R.string.we_have_canceled_per_your_request,
                icon = R.raw.order_declined_cancelled,
                cancelReason = OrderManager.getCancelReasonFromOrder(context, orderItem)
            )
        )
        // Every step, waiting acceptance included, is left as upcoming, because none was reached
        // before the cancel.
        list.add(
            NextStatusUIModel(
                title = R.string.waiting_acceptance
            )
        )
        list.add(
            NextStatusUIModel(
                title = R.string.preparing_
            )
        )
        list.add(
            NextStatusUIModel(
                title = R.string.your_driver_on_the_way
            )
        )
        list.add(
            NextStatusUIModel(
                title = R.string.delivered
            )
        )

        list.add(SeperatorItemModel())
        list.add(OrderManager.getOrderDetailsDeliverToUIModel(orderItem.customer))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))

        return list
    }

    /**
     * Order declined by the store. There is no arrival estimate. A cancel header without
     * description or icon comes first, then the declined step as the current one, with the cancel
     * reason shown as its note.
     */
    fun createOrderWithDeclineStatus(
        context: Context,
        orderItem: OrderDetail,
    ): ArrayList<BaseOrderDetailModel> {
        val list: ArrayList<BaseOrderDetailModel> = ArrayList()

        // The builder is still empty, so the bold span starts at index 0 and ends at the length of
        // the chef name.
        val titleBuilder = SpannableStringBuilder()
        // orEmpty turns a null chef name into empty text before it is appended.
        titleBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            titleBuilder.length,
            titleBuilder.append(orderItem.chefName.orEmpty()).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This text is appended after the span was set. SPAN_EXCLUSIVE_EXCLUSIVE keeps text added
        // at the span's end out of the bold range, so the sentence stays regular weight.
        titleBuilder.append(" ").append(context.getString(R.string.did_not_accept_your_order))

        // Here the cancel model acts only as a header title, so its desc and icon are null.
        list.add(
            CancelStatusUIModel(
                title = R.string.not_accepted,
                desc = null,
                icon = null
            )
        )
        // The cancel reason is wrapped in a new SpannableStringBuilder so it can be passed as the
        // note, next to the styled description.
        list.add(
            CurrentStatusUIModel(
                title = R.string.store_declined,
                desc = titleBuilder,
                icon = R.raw.order_declined_cancelled,
                note = SpannableStringBuilder().append(OrderManager.getCancelReasonFromOrder(context, orderItem))
            )
        )
        // Preparing, driver and delivered stay upcoming; the declined step replaces waiting
        // acceptance, which is not listed.
        list.add(
            NextStatusUIModel(
                title = R.string.preparing_
            )
        )
        list.add(
            NextStatusUIModel(
                title = R.string.your_driver_on_the_way
            )
        )
        list.add(
            NextStatusUIModel(
                title = R.string.delivered
            )
        )

        list.add(SeperatorItemModel())
        list.add(OrderManager.getOrderDetailsDeliverToUIModel(orderItem.customer))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))

        return list
    }

    /**
     * Preparing stage. Accepted is shown as done, preparing is current with the driver's contact,
     * and driver on the way and delivered are upcoming. A pay-now row comes before the closing
     * block only when the order is unpaid.
     */
    fun createOrderWithPreparingStatus(context: Context, orderItem: OrderDetail): ArrayList<BaseOrderDetailModel> {
        val list: ArrayList<BaseOrderDetailModel> = ArrayList()
        list.add(
            OrderDetailsEstimationTimeUIModel(
                arrivalTimeTitle = R.string.estimated_arrival_time,
                arrivalTime = OrderManager.getEstimatedDateTime(
                    context,
                    orderItem.deliveryDetails,
                    orderItem.deliveryDate ?: "",
                    orderItem.deliveryTime ?: ""
                ),
                pickUpDate = "",
                pickUpTime = "",
                pickupType = "",
                isPickupOrder = false
            )
        )
        //title
        val titleBuilder = SpannableStringBuilder()
        // The bold chef name is set at the very start (index 0). Everything appended afterwards
        // falls outside the exclusive span.
        titleBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            titleBuilder.length,
            titleBuilder.append(orderItem.chefName).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The two line breaks put the cooking note in its own paragraph below the first sentence.
        titleBuilder.append(" ").append(context.getString(R.string.is_preparing_your_order)).append("\n")
            .append("\n").append(context.getString(R.string.the_chef_is_cooking_note))
        list.add(
            PreviousStatusUIModel(
                title = R.string.accepted
            )
        )
        // When the order has no driver, both the phone and the name given to DriverInfoUIModel are
        // null.
        list.add(
            CurrentStatusUIModelWithDriverInfo(
                title = R.string.preparing_,
                desc = titleBuilder,
                icon = R.raw.preparing,
                driverInfo = DriverInfoUIModel(
                    phone = orderItem.driver?.phone,
                    name = orderItem.driver?.name
                )
            )
        )
        list.add(
            NextStatusUIModel(
                title = R.string.your_driver_on_the_way
            )
        )
        list.add(
            NextStatusUIModel(
                title = R.string.delivered
            )
        )

        // Pay-now is added between the status steps and the closing block only while isPaid is
        // false; a paid order gets no such row.
        if(!orderItem.isPaid) {
            list.add(
                OrderDetailsPayNowUIModel(
                    payNowTxt = context.getString(R.string.pay_now)
                )
            )
        }

        // This block is the same closing block as in the other builders, so the deliver-to and
        // dish header rows stay last.
        list.add(SeperatorItemModel())
        list.add(OrderManager.getOrderDetailsDeliverToUIModel(orderItem.customer))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))
        return list
    }

    /**
     * On-delivery stage. Accepted and preparing are done, the driver step is current with the
     * driver's contact, delivered is upcoming, and the unpaid check adds pay-now.
     */
    fun createOrderWithOnDeliveryStatus(context: Context, orderItem: OrderDetail): ArrayList<BaseOrderDetailModel> {
        val list: ArrayList<BaseOrderDetailModel> = ArrayList()
        list.add(
            OrderDetailsEstimationTimeUIModel(
                arrivalTimeTitle = R.string.estimated_arrival_time,
                arrivalTime = OrderManager.getEstimatedDateTime(
                    context,
                    orderItem.deliveryDetails,
                    orderItem.deliveryDate ?: "",
                    orderItem.deliveryTime ?: ""
                ),
                pickUpDate = "",
                pickUpTime = "",
                pickupType = "",
                isPickupOrder = false
            )
        )
        //title
        val titleBuilder: SpannableStringBuilder = SpannableStringBuilder()
        // Here the bold part is the leading be_ready text, not a name. The arrival sentence
        // appended after a space stays regular weight.
        titleBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            titleBuilder.length,
            titleBuilder.append(context.getString(R.string.be_ready)).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        titleBuilder.append(" ").append(context.getString(R.string.order_will_arrive_soon))
        list.add(
            PreviousStatusUIModel(
                title = R.string.accepted
            )
        )
        list.add(
            PreviousStatusUIModel(
                title = R.string.preparing_
            )
        )
        // The same driver info construction as in the preparing builder; a missing driver yields
        // null phone and name.
        list.add(
            CurrentStatusUIModelWithDriverInfo(
                title = R.string.your_driver_on_the_way,
                desc = titleBuilder,
                icon = R.raw.delivery_guy,
                driverInfo = DriverInfoUIModel(
                    phone = orderItem.driver?.phone,
                    name = orderItem.driver?.name
                )
            )
        )

        list.add(
            NextStatusUIModel(
                title = R.string.delivered
            )
        )

        // Same unpaid check as in the preparing builder, placed before the closing block.
        if(!orderItem.isPaid) {
            list.add(
                OrderDetailsPayNowUIModel(
                    payNowTxt = context.getString(R.string.pay_now)
                )
            )
        }

        list.add(SeperatorItemModel())
        list.add(OrderManager.getOrderDetailsDeliverToUIModel(orderItem.customer))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))
        return list
    }

    /**
     * Delivered stage; this builder takes orderItem before context, unlike the other builders. All
     * three earlier steps are done, and delivered is current with the rate button turned on.
     */
    fun createOrderDeliveredStatus(orderItem: OrderDetail, context: Context): ArrayList<BaseOrderDetailModel> {
        val list: ArrayList<BaseOrderDetailModel> = ArrayList()
        list.add(
            OrderDetailsEstimationTimeUIModel(
                arrivalTimeTitle = R.string.estimated_arrival_time,
                arrivalTime = OrderManager.getEstimatedDateTime(
                    context,
                    orderItem.deliveryDetails,
                    orderItem.deliveryDate ?: "",
                    orderItem.deliveryTime ?: ""
                ),
                pickUpDate = "",
                pickUpTime = "",
                pickupType = "",
                isPickupOrder = false
            )
        )
        //title
        val titleBuilder: SpannableStringBuilder = SpannableStringBuilder()
        // Plain text with no span, unlike the descriptions of the other current steps.
        titleBuilder.append(context.getString(R.string.order_delivered))
        list.add(
            PreviousStatusUIModel(
                title = R.string.accepted
            )
        )
        list.add(
            PreviousStatusUIModel(
                title = R.string.preparing_
            )
        )
        list.add(
            PreviousStatusUIModel(
                title = R.string.your_driver_on_the_way
            )
        )
        // showRateButton is set only in this builder, so rating is offered only once the order is
        // delivered.
        list.add(
            CurrentStatusUIModel(
                title = R.string.delivered,
                desc = titleBuilder,
                icon = R.raw.delivered,
                showRateButton = true
            )
        )

        // Pay-now can still appear after delivery if isPaid is false.
        if(!orderItem.isPaid) {
            list.add(
                OrderDetailsPayNowUIModel(
                    payNowTxt = context.getString(R.string.pay_now)
                )
            )
        }

        list.add(SeperatorItemModel())
        list.add(OrderManager.getOrderDetailsDeliverToUIModel(orderItem.customer))
        list.add(SeperatorItemModel())
        list.add(OrderManager.getDishHeaderItemModelForChef(orderItem))
        return list
    }

}

/*
 * Builds the ordered list of detail-screen items for each stage of a pickup order, using data from
 * an OrderDetail. Each public builder starts a fresh ArrayList and appends a pickup-time header,
 * except the cancel and decline builders, which start with a cancel card. It then appends a status
 * timeline, a separator, a chef location card and a dish header, and returns the list. The
 * timeline moves one step per status (accepted, preparing, ready to pickup, pickup success):
 * finished steps become PreviousStatusUIModel and later ones become NextStatusUIModel. Private
 * helpers pick the pickup type label and fall back from pickup to delivery date and time. No state
 * is kept between calls, so the builders can be called in any order.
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
import com.renvonex.the_chefz.ui.home.orders.details.model.DishHeaderItemModel
import com.renvonex.the_chefz.ui.home.orders.details.model.NextStatusUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsArrivedToPickUpUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsEstimationTimeUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsPickupLocationUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.PreviousStatusUIModel
import com.renvonex.the_chefz.ui.home.orders.details.model.SeperatorItemModel
import com.renvonex.the_chefz.utils.extentions.doubleValue

/**
 * Stateless singleton: each builder reads only its arguments and string resources, so calls do not
 * affect one another.
 */
object PickupOrderManager {

    /**
     * شاشة الطلب WaitingAcceptance  (Waiting for Store Acceptance)
     */
    fun createOrderWithWaitingStatus(
        context: Context,
        orderItem: OrderDetail,
        waitingTime: Int?
    ): ArrayList<BaseOrderDetailModel> {

        // Items are appended in the order written here, and a null waitingTime reaches
        // CurrentStatusUIModel as 0. The location card's showMorePickUpDetails is true only when
        // canShowChefAdditionalData is exactly true (null counts as false) and
        // additionalLocationInfo is neither null nor empty. Every builder uses this same rule.
        val list = ArrayList<BaseOrderDetailModel>()

        // The three header values are computed before any item is added. They are passed by
        // position with an empty second argument and a trailing true. The same header opens the
        // accepted, preparing, ready and success lists.
        val pickupType = getPickupType(context, orderItem)
        val pickupDate = getPickUpDate(orderItem)
        val pickupTime = getPickUpTime(orderItem)

        // Estimation time
        list.add(
            OrderDetailsEstimationTimeUIModel(
                R.string.pickup_time,
                "",
                pickupType,
                pickupDate,
                pickupTime,
                true
            )
        )


        // The message is the prefix text, a space, then the chef name in bold. Example: a
        // 10-character prefix plus the space gives start = 11, and a 6-character chef name bolds
        // the range 11 to 17.
        val messageWaitingAudience = SpannableStringBuilder()
            .append(context.getString(R.string.we_are_sending_your_order_to))
            .append(" ")
            // Bold Store Name
            .also { builder ->
                val start = builder.length
                builder.append(orderItem.chefName)
                // SPAN_INCLUSIVE_EXCLUSIVE means text later inserted at start grows the bold
                // range, while text appended after the end stays regular.
                builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        // current status (Waiting Acceptance)
        list.add(
            CurrentStatusUIModel(
                R.string.waiting_acceptance,
                messageWaitingAudience,
                R.raw.waiting_store_acceptance,
                waitingTime =waitingTime ?:0
            )
        )

        // NextStatusUIModel (Preparing)
        list.add(NextStatusUIModel(R.string.preparing_))

        // Next status (Ready to Pick Up)
        list.add(NextStatusUIModel(R.string.ready_to_pickup))

        // Final status (Pickup Success)
        list.add(NextStatusUIModel(R.string.pickup_success))

        // separator
        list.add(SeperatorItemModel())

        // Chef location & info
        list.add(
            OrderDetailsPickupLocationUIModel(
                latitude = orderItem.chef.latitude.doubleValue(),
                longitude = orderItem.chef.longitude.doubleValue(),
                chefName = orderItem.chefName.orEmpty(),
                chefPhone = orderItem.chef.phone.orEmpty(),
                locationAddress = orderItem.chef.address.orEmpty(),
                branchName= orderItem.chef.name.orEmpty(),
                chefImage= orderItem.chef.profilePicture.orEmpty(),
                canCall = true,
                showMorePickUpDetails = orderItem.canShowChefAdditionalData == true && !orderItem.additionalLocationInfo.isNullOrEmpty()
            )
        )

        // dish header
        list.add(DishHeaderItemModel())

        // The returned list has eight items: header, current status, three next steps, separator,
        // location card and dish header.
        return list
    }

    /**
     * شاشة الطلب Accepted (Accepted By Store)
     */
    fun createOrderWithAcceptedStatus(
        context: Context,
        orderItem: OrderDetail
    ): ArrayList<BaseOrderDetailModel> {

        // Same layout as the waiting builder, but the current step is Accepted and no waiting time
        // argument is passed to CurrentStatusUIModel.
        val list = ArrayList<BaseOrderDetailModel>()

        val pickupType = getPickupType(context, orderItem)
        val pickupDate = getPickUpDate(orderItem)
        val pickupTime = getPickUpTime(orderItem)

        // Estimation time
        list.add(
            OrderDetailsEstimationTimeUIModel(
                R.string.pickup_time,
                "",
                pickupType,
                pickupDate,
                pickupTime,
                true
            )
        )


        //  _______ status (Accepted)______________
        // all text of currentStatus
        val placedText = SpannableStringBuilder()
            .append(context.getString(R.string.your_order_has_been_accepted_confirmed_from))
            .append(" ")
            // Bold Store Name
            .also {
                // start is the builder length after the accepted text and the space, so only the
                // chef name is bolded.
                val start = it.length
                it.append(orderItem.chefName)
                it.setSpan(StyleSpan(Typeface.BOLD), start, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        // current status (Accepted)
        list.add(
            CurrentStatusUIModel(
                R.string.accepted,
                placedText,
                R.raw.pending
            )
        )

        // NextStatusUIModel (Preparing)
        list.add(NextStatusUIModel(R.string.preparing_))

        // Next status (Ready to Pick Up)
        list.add(NextStatusUIModel(R.string.ready_to_pickup))

        // Final status (Pickup Success)
        list.add(NextStatusUIModel(R.string.pickup_success))

        // separator
        list.add(SeperatorItemModel())

        // Chef location & info
        list.add(
            OrderDetailsPickupLocationUIModel(
                latitude = orderItem.chef.latitude.doubleValue(),
                longitude = orderItem.chef.longitude.doubleValue(),
                chefName = orderItem.chefName.orEmpty(),
                chefPhone = orderItem.chef.phone.orEmpty(),
                locationAddress = orderItem.chef.address.orEmpty(),
                branchName= orderItem.chef.name.orEmpty(),
                chefImage= orderItem.chef.profilePicture.orEmpty(),
                canCall = true,
                showMorePickUpDetails = orderItem.canShowChefAdditionalData == true && !orderItem.additionalLocationInfo.isNullOrEmpty()
            )
        )

        // dish header
        list.add(DishHeaderItemModel())

        // Eight items, in the same positions as the waiting list.
        return list
    }

    /**
     * شاشة الطلب Preparing (Preparing Order)
     */
    fun createOrderWithPreparingStatus(
        context: Context,
        orderItem: OrderDetail,
        notifiedChefArrived: Boolean = false,
        showNotifyChefMessage: String = "",
    ): ArrayList<BaseOrderDetailModel> {

        // Preparing adds one item no other builder has: the arrived-to-pickup card.
        // notifiedChefArrived and showNotifyChefMessage default to false and an empty string, and
        // they are passed to that card unchanged.
        val list = ArrayList<BaseOrderDetailModel>()

        val pickupType = getPickupType(context, orderItem)
        val pickupDate = getPickUpDate(orderItem)
        val pickupTime = getPickUpTime(orderItem)

        // Estimation time
        list.add(
            OrderDetailsEstimationTimeUIModel(
                R.string.pickup_time,
                "",
                pickupType,
                pickupDate,
                pickupTime,
                true
            )
        )

        // Previous status (Accepted)
        list.add(PreviousStatusUIModel(R.string.accepted))

        // ______ message for currentSatus
        val preparingMessage = SpannableStringBuilder()
            // Bold Store Name
            .also {
                // The builder is empty here, so start is 0 and the name is bolded first. Because
                // the span end is exclusive, the space and text appended next are not bold.
                val start = it.length
                it.append(orderItem.chefName)
                it.setSpan(StyleSpan(Typeface.BOLD), start, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            .append(" ")
            .append(context.getString(R.string.is_preparing_your_order))
            .append("\n")
            .append("\n")
            // Chef cooking note
            .append(context.getString(R.string.the_chef_is_cooking_note))

        // Current status (Preparing)
        list.add(
            CurrentStatusUIModel(
                R.string.preparing_,
                preparingMessage,
                R.raw.preparing
            )
        )

        // Next status (Ready to Pick Up)
        list.add(NextStatusUIModel(R.string.ready_to_pickup))

        // Final status (Pickup Success)
        list.add(NextStatusUIModel(R.string.pickup_success))

        // Arrived to pickup UI
        val hasChefArrivedMessage = orderItem.notifyPickupArrived.toBoolean()&& orderItem.isPaid
        // The arrived card receives hasChefArrivedMessage, which is true only when
        // notifyPickupArrived converts to true and the order is paid. The card sits after the last
        // next step and before the separator.
        list.add(
            OrderDetailsArrivedToPickUpUIModel(
                hasChefArrivedMessage,
                notifiedChefArrived,
                showNotifyChefMessage
            )
        )

        // separator
        list.add(SeperatorItemModel())

        // Chef location & info
        list.add(
            OrderDetailsPickupLocationUIModel(
                latitude = orderItem.chef.latitude.doubleValue(),
                longitude = orderItem.chef.longitude.doubleValue(),
                chefName = orderItem.chefName.orEmpty(),
                chefPhone = orderItem.chef.phone.orEmpty(),
                locationAddress = orderItem.chef.address.orEmpty(),
                branchName= orderItem.chef.name.orEmpty(),
                chefImage= orderItem.chef.profilePicture.orEmpty(),
                canCall = true,
                showMorePickUpDetails = (orderItem.canShowChefAdditionalData==true && orderItem.additionalLocationInfo.isNullOrEmpty().not())
            )
        )

        // dish header
        list.add(DishHeaderItemModel())

        // Nine items: header, previous Accepted, current Preparing, two next steps, arrived card,
        // separator, location card and dish header.
        return list
    }

    /**
     * شاشة الطلب (Ready to Pickup)
     */
    fun createOrderWithReadyToPickupStatus(
        context: Context,
        orderItem: OrderDetail
    ): ArrayList<BaseOrderDetailModel> {

        // Ready to pickup: two previous steps, then the current step, with only Pickup Success
        // left as a next item.
        val list = ArrayList<BaseOrderDetailModel>()

        val pickupType = getPickupType(context, orderItem)
        val pickupDate = getPickUpDate(orderItem)
        val pickupTime = getPickUpTime(orderItem)

        // Estimation time
        list.add(
            OrderDetailsEstimationTimeUIModel(
                R.string.pickup_time,
                "",
                pickupType,
                pickupDate,
                pickupTime,
                true
            )
        )

        // Previous statuses
        list.add(PreviousStatusUIModel(R.string.accepted))
        // The current status built below is the only one given actionTxt. It carries a note asking
        // whether the order was picked up and a confirm label, both read from string resources.
        list.add(PreviousStatusUIModel(R.string.preparing_))


        // ______ message for currentSatus
        // Ready to Pickup message

        val readyMessage = SpannableStringBuilder()
            .append(context.getString(R.string.the_chef_is_waiting))

        // Current status (Ready to Pick Up)
        list.add(
            CurrentStatusUIModel(
                R.string.ready_to_pickup,
                readyMessage,
                R.raw.ready_to_pickup,
                note =
                    SpannableStringBuilder()
                        .append(context.getString(R.string.have_you_picked_your_order)),
                actionTxt =
                    context.getString(R.string.yes_pickup_success)
            )
        )

        // Final status (Pickup Success)
        list.add(NextStatusUIModel(R.string.pickup_success))

        // separator
        list.add(SeperatorItemModel())

        // Chef location & info
        list.add(
            OrderDetailsPickupLocationUIModel(
                latitude = orderItem.chef.latitude.doubleValue(),
                longitude = orderItem.chef.longitude.doubleValue(),
                chefName = orderItem.chefName.orEmpty(),
                chefPhone = orderItem.chef.phone.orEmpty(),
                locationAddress = orderItem.chef.address.orEmpty(),
                branchName= orderItem.chef.name.orEmpty(),
                chefImage= orderItem.chef.profilePicture.orEmpty(),
                canCall = true,
                showMorePickUpDetails = orderItem.canShowChefAdditionalData == true && !orderItem.additionalLocationInfo.isNullOrEmpty()
            )
        )

        // dish header
        list.add(DishHeaderItemModel())

        // Eight items: header, two previous steps, current, one next step, separator, location
        // card and dish header.
        return list
    }

    /**
     * Returns the faster_time label when isOrderNow is true, otherwise the later label. The result
     * fills the header's pickup type slot.
     */
    private fun getPickupType(context: Context,orderItem: OrderDetail): String {
        return context.getString(if (orderItem.isOrderNow) R.string.faster_time else R.string.later)
    }

    /**
     * شاشة الطلب  (Completed - Pickup Success)
     */
    fun createOrderWithPickupSuccessStatus(
        context: Context,
        orderItem: OrderDetail
    ): ArrayList<BaseOrderDetailModel> {

        // Completed timeline: all three earlier steps are done and success is current.
        // showRateButton is set only in this status.
        val list = ArrayList<BaseOrderDetailModel>()

        val pickupType = getPickupType(context, orderItem)
        val pickupDate = getPickUpDate(orderItem)
        val pickupTime = getPickUpTime(orderItem)

        // Estimation time
        list.add(
            OrderDetailsEstimationTimeUIModel(
                R.string.pickup_time,
                "",
                pickupType,
                pickupDate,
                pickupTime,
                true
            )
        )

        // _______ Previous statuses _______
        list.add(PreviousStatusUIModel(R.string.accepted))
        list.add(PreviousStatusUIModel(R.string.preparing_))
        list.add(PreviousStatusUIModel(R.string.ready_to_pickup))

        // _____ for currentSatus
        // Pickup Success message
        val successMessage = SpannableStringBuilder().append(context.getString(R.string.order_pickup_successfully))

        // Current status (Pickup Success)
        list.add(
            CurrentStatusUIModel(
                R.string.pickup_success,
                successMessage,
                R.raw.delivered,
                showRateButton = true
            )
        )

        // separator
        list.add(SeperatorItemModel())

        // Chef location & info
        list.add(
            OrderDetailsPickupLocationUIModel(
                latitude = orderItem.chef.latitude.doubleValue(),
                longitude = orderItem.chef.longitude.doubleValue(),
                chefName = orderItem.chefName.orEmpty(),
                chefPhone = orderItem.chef.phone.orEmpty(),
                locationAddress = orderItem.chef.address.orEmpty(),
                branchName= orderItem.chef.name.orEmpty(),
                chefImage= orderItem.chef.profilePicture.orEmpty(),
                canCall = false,
                showMorePickUpDetails = orderItem.canShowChefAdditionalData == true && !orderItem.additionalLocationInfo.isNullOrEmpty()
            )
        )

        // dish header
        list.add(DishHeaderItemModel())

        // canCall is false in this list, as in the cancel and decline lists, while the four active
        // statuses pass true.
        return list
    }

    /**
     * شاشة الطلب Canceled
     */
    fun createOrderWithPickupCancelStatus(
        context: Context,
        orderItem: OrderDetail
    ): ArrayList<BaseOrderDetailModel> {

        // Cancelled lists have no pickup-time header. The first item is the cancel card, whose
        // reason text comes from OrderManager.getCancelReasonFromOrder.
        val list = ArrayList<BaseOrderDetailModel>()

        // Cancel status UI

        list.add(
            CancelStatusUIModel(
                title = R.string.order_canceled,
                desc = R.string.we_have_canceled_per_your_request,
                icon = R.raw.order_declined_cancelled,
                cancelReason = OrderManager.getCancelReasonFromOrder(context, orderItem)
            )
        )

        // Next statuses (upcoming steps that were cancelled)
        list.add(NextStatusUIModel(R.string.accepted))
        // All four steps, including Accepted, are added as next items, so none of them is marked
        // previous or current.
        list.add(NextStatusUIModel(R.string.preparing_))
        list.add(NextStatusUIModel(R.string.ready_to_pickup))
        list.add(NextStatusUIModel(R.string.pickup_success))

        // Separator
        list.add(SeperatorItemModel())

        // Chef location & info
        list.add(
            OrderDetailsPickupLocationUIModel(
                latitude = orderItem.chef.latitude.doubleValue(),
                longitude = orderItem.chef.longitude.doubleValue(),
                chefName = orderItem.chefName.orEmpty(),
                chefPhone = orderItem.chef.phone.orEmpty(),
                locationAddress = orderItem.chef.address.orEmpty(),
                branchName= orderItem.chef.name.orEmpty(),
                chefImage= orderItem.chef.profilePicture.orEmpty(),
                canCall = false,
                showMorePickUpDetails = orderItem.canShowChefAdditionalData == true && !orderItem.additionalLocationInfo.isNullOrEmpty()
            )
        )

        // Dish header
        list.add(DishHeaderItemModel())

        // Eight items: cancel card, four next steps, separator, location card with canCall false,
        // and dish header.
        return list
    }
    /**
     * شاشة الطلب Canceled By Store  (Declined By Store)
     */
    fun createOrderWithPickupDeclineStatus(
        context: Context,
        orderItem: OrderDetail
    ): ArrayList<BaseOrderDetailModel> {

        // Declined by store: the list holds both a CancelStatusUIModel and a CurrentStatusUIModel.
        // The first has only a title, with null desc and icon; the second carries the message and
        // the cancel reason.
        val list = ArrayList<BaseOrderDetailModel>()

        // Cancel status UI

        val messagePlacedRejected = SpannableStringBuilder()
            // Bold Store Name
            .also {
                // start is 0 because the builder is still empty, so only the name is bolded. The
                // space and declined text appended after it stay regular.
                val start = it.length
                it.append(orderItem.chefName)
                it.setSpan(StyleSpan(Typeface.BOLD), start, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            .append(" ")
            .append(context.getString(R.string.did_not_accept_your_order))

        // This card holds just the not-accepted title, with its description and icon left null.
        // The store-name message goes into the current status item below instead.
        list.add(
            CancelStatusUIModel(
                title = R.string.not_accepted,
                desc = null,
                icon = null
            )
        )


        // note is used here to carry the cancel reason text under the
        // declined message, not a pickup question.
        list.add(
            CurrentStatusUIModel(
                R.string.store_declined,
                messagePlacedRejected,
                R.raw.order_declined_cancelled,
                note = SpannableStringBuilder().append(
                    OrderManager.getCancelReasonFromOrder(context, orderItem))
            )
        )

        // Next statuses (upcoming steps that were cancelled)
        list.add(NextStatusUIModel(R.string.accepted))
        list.add(NextStatusUIModel(R.string.preparing_))
        list.add(NextStatusUIModel(R.string.ready_to_pickup))
        list.add(NextStatusUIModel(R.string.pickup_success))

        // Separator
        list.add(SeperatorItemModel())

        // Chef location & info
        list.add(
            OrderDetailsPickupLocationUIModel(
                latitude = orderItem.chef.latitude.doubleValue(),
                longitude = orderItem.chef.longitude.doubleValue(),
                chefName = orderItem.chefName.orEmpty(),
                chefPhone = orderItem.chef.phone.orEmpty(),
                locationAddress = orderItem.chef.address.orEmpty(),
                branchName= orderItem.chef.name.orEmpty(),
                chefImage= orderItem.chef.profilePicture.orEmpty(),
                canCall = false,
                showMorePickUpDetails = orderItem.canShowChefAdditionalData == true && orderItem.additionalLocationInfo.isNullOrEmpty().not()
            )
        )

        // Dish header
        list.add(DishHeaderItemModel())

        // Nine items, one more than the cancel list because of the current status item.
        return list
    }


    /**
     * Prefers pickupDate. If it is null or empty, falls back to deliveryDate, and to an empty
     * string if that is null too. Example: an empty pickupDate with a set deliveryDate returns the
     * delivery date.
     */
    private fun getPickUpDate(orderItem: OrderDetail) =
        if (orderItem.pickupDate.isNullOrEmpty()) {
            orderItem.deliveryDate.orEmpty()
        }else{
            orderItem.pickupDate
        }

    /**
     * Same fallback as the date: a null or empty pickupTime yields deliveryTime, or an empty
     * string if that is null.
     */
    private fun getPickUpTime(orderItem: OrderDetail) =
        if (orderItem.pickupTime.isNullOrEmpty()) {
            orderItem.deliveryTime.orEmpty()
        }else{
            orderItem.pickupTime
        }
}

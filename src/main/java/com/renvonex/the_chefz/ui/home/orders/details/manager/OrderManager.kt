/*
 * Shared helpers that map order data to detail-screen models and display strings, and
 * GiftOrderManager calls them for its header, address and cancel rows.
 */
package com.renvonex.the_chefz.ui.home.orders.details.manager

import android.content.Context

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Customer
import com.renvonex.the_chefz.data.remote.model.OrderDetail
import com.renvonex.the_chefz.model.estimate.EstimatedArrivalDetails
import com.renvonex.the_chefz.ui.home.orders.details.model.DishHeaderItemModel
import com.renvonex.the_chefz.ui.home.orders.details.model.OrderDetailsDeliverToUIModel
import com.renvonex.the_chefz.utils.extentions.value

object OrderManager {

    /**
     * Each address field is passed through the value() extension before it reaches the model.
     */
    fun getOrderDetailsDeliverToUIModel(customer: Customer): OrderDetailsDeliverToUIModel {
        return OrderDetailsDeliverToUIModel(
            textAddress = customer.addressTitle.value(),
            textAddressLoc = customer.addressText.value(),
            textAddressDesc = customer.deliveryMessage.value()
        )
    }

    fun getEstimatedDateTime(context: Context,
                             deliveryDetails: EstimatedArrivalDetails?,
                             deliveryDate: String,
                             deliveryTime: String): String {
        // A non-null estimate wins and yields a time range such as "12:00 - 13:00", otherwise the
        // result joins the date, the localized "at" word and the time.
        return deliveryDetails?.let { "${it.fromTime} - ${it.toTime}" } ?: ("$deliveryDate ${context.getString(R.string._at)} $deliveryTime")
    }

    fun getDishHeaderItemModelForChef(orderItem: OrderDetail)
    : DishHeaderItemModel {
        // A null chef name or picture becomes an empty string.
        return DishHeaderItemModel(
            orderItem.chefName ?: "",
            orderItem.chef.profilePicture ?: ""
        )
    }

    fun getCancelReasonFromOrder(context: Context, orderItem: OrderDetail): String {
        // The fallback message is used only when the order's cancel reason is empty.
        return orderItem.getCancelReasonValue().ifEmpty {
            context.getString(R.string.your_order_has_been_canceled_from_the_chef_nplease_try_again_in_another_time)
        }
    }
}

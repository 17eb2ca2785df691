/*
 * Fills one reservation row in the orders list from a ReservationItem, with the screen's list type
 * passed in by the adapter. Whether the reservation is pending and which list type is showing
 * decide which action buttons and id fields appear. Each text field follows the same pattern: the
 * view is shown and filled when its source value is usable, and hidden otherwise. That hiding also
 * clears values left over from a recycled row. Taps on the row's four action buttons are reported
 * through the adapter's child-click listener rather than handled here.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.makeramen.roundedimageview.RoundedImageView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.ReservationItem
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersItemsFragment
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.DateFormat
import com.renvonex.the_chefz.utils.extentions.getCurrentLanguage
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import com.renvonex.the_chefz.utils.extentions.reservationStatusTextFromStatusCode
import com.renvonex.the_chefz.utils.extentions.reservationStatusTextViewColor
import com.renvonex.the_chefz.utils.extentions.toDate

class ReservationProvider(
    val type: Int
) : BaseItemProvider<ReservationItem, BaseViewHolder>() {
    /**
     * OrdersResAdapter routes an item here only when its type value equals this layout id.
     */
    override fun viewType() = R.layout.row_show_reservation

    companion object {
        /**
         * Builds a new map on every call, keyed by status codes 2, 3 and 4, with each color
         * resolved through the given context.
         */
        fun colorsMap(context: Context): HashMap<Int, Int> {
            return hashMapOf<Int, Int>().apply {
                put(4, ContextCompat.getColor(context, R.color.orange3B))
                put(3, ContextCompat.getColor(context, R.color.harvardcrimson))
                put(2, ContextCompat.getColor(context, R.color.napier_green))
            }
        }

        /**
         * Resolves one fixed color through the given context on each call.
         */
        fun defaultColor(context: Context): Int {
            return ContextCompat.getColor(context, R.color.taupegray_1)
        }
    }


    override fun layout() = R.layout.row_show_reservation

    override fun convert(helper: BaseViewHolder?, data: ReservationItem?, position: Int) {
        // Binding is skipped entirely when either argument is null, so the row keeps whatever it
        // showed before.
        if (helper == null || data == null) return
        val context = helper.itemView.context

        val isPendingReservation = data.isPendingReservation(context)

        // For pending reservations the id view is made INVISIBLE rather than removed, so it still
        // takes up its space in the layout. The divider and details toggles are passed the
        // negation of the pending flag.
        helper.getView<View>(R.id.reservationId).setVisibility(if (isPendingReservation) View.INVISIBLE else View.VISIBLE)
        helper.setGone(R.id.divider, !isPendingReservation)
        helper.setGone(R.id.tvDetails, !isPendingReservation)
        // The call-car toggle depends on the list type and on canPark being the exact string
        // "true".
        helper.setGone(R.id.tvCallCar, (type == MyOrdersItemsFragment.PREVIOUS) && data.canPark=="true")
        helper.getView<TextView>(R.id.tvPayNow).gone((data.isPaid == false) && (type == MyOrdersItemsFragment.UPCOMMING))

        loadImage(helper, data)


        // The name view is filled only when restaurantName is not null or blank, and hidden
        // otherwise.
        val reservationNameTV = helper.getView<TextView>(R.id.reservationNameTV)
        data.restaurantName.takeIf { !it.isNullOrBlank() }?.let {
            reservationNameTV.show()
            reservationNameTV.text = it
        } ?: kotlin.run { reservationNameTV.hide() }

        val reservationNameTV2 = helper.getView<TextView>(R.id.reservationNameTV)
        data.restaurantName.takeIf { !it.isNullOrBlank() }?.let {
            reservationNameTV2.show()
            reservationNameTV2.text = it
        } ?: kotlin.run { reservationNameTV2.hide() }

        val reservationNameTV3 = helper.getView<TextView>(R.id.reservationNameTV)
        data.restaurantName.takeIf { !it.isNullOrBlank() }?.let {
            reservationNameTV3.show()
            reservationNameTV3.text = it
        } ?: kotlin.run { reservationNameTV3.hide() }

        helper.getView<TextView>(R.id.reservationStatusTV).apply {
            // A null status code hides the status view. Otherwise both its text color and its
            // label are derived from the same code.
            data.statusCode?.let {
                show()

                setTextColor(reservationStatusTextViewColor(it))
                text = reservationStatusTextFromStatusCode(it)
            } ?: kotlin.run { hide() }
        }


        helper.getView<TextView>(R.id.reservationDateTV).apply {
            // The blank check runs before the trim. The trimmed text is then converted from the
            // day-month-year dash format into the spelled-out month format for the current app
            // language.
            data.date.takeIf { !it.isNullOrBlank() }?.trim()
                ?.let {
                    show()
                    text = it.toDate(
                        DateFormat.DD_MM_YYYY_DASH,
                        DateFormat.DD_MMMM_YYYY_SPACE, context.getCurrentLanguage()
                    )
                } ?: kotlin.run { hide() }
        }

        helper.getView<TextView>(R.id.reservationTimeTV).apply {
            data.attendance.takeIf { !it.isNullOrBlank() }?.trim()
                ?.let {
                    show()
                    text = it
                } ?: kotlin.run { hide() }
        }

        helper.getView<TextView>(R.id.reservationCountTV).apply {
            // Guests is parsed from a string. For example, "3" shows the count, while "0", "-1",
            // "abc" or null all hide the view.
            data.guests?.toIntOrNull()?.takeIf { it > 0 }?.let {
                show()

                text = HtmlCompat.fromHtml(context.getString(R.string.for_num_of_person, it.toString()), HtmlCompat.FROM_HTML_MODE_LEGACY)

            } ?: kotlin.run { hide() }
        }

        // Pending rows skip this block, so their id text is never filled.
        if(!isPendingReservation) {
            val reservationId = helper.getView<TextView>(R.id.reservationId)
            data.id.takeIf { !it.isNullOrBlank() }?.let {
                reservationId.show()
                reservationId.text = HtmlCompat.fromHtml(context.getString(R.string.res_no_format, data.id), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } ?: kotlin.run { reservationId.hide() }
        }


        // The price view is always shown. A null or blank amount is formatted as "0" in the
        // currency string.
        helper.getView<TextView>(R.id.reservationPrice).text = data.amount.takeIf { !it.isNullOrBlank() }?.let {
            context.getString(R.string.sr_format,data.amount)
        } ?: context.getString(R.string.sr_format,"0")

        // Clicks are registered on every bind, whether or not each button is visible at that
        // moment.
        helper.addOnClickListener(R.id.tvCallCar)
        helper.addOnClickListener(R.id.tvRate)
        helper.addOnClickListener(R.id.tvDetails)
        helper.addOnClickListener(R.id.tvPayNow)
    }

    /**
     * Shows the image view and loads the picture through Glide when restaurantImage is not blank,
     * and hides the view otherwise.
     */
    private fun loadImage(
        helper: BaseViewHolder,
        item: ReservationItem
    ) {
        helper.getView<RoundedImageView>(R.id.reservationIV).apply {
            this?.let {
                item.restaurantImage.takeIf { !it.isNullOrBlank() }?.let {
                    show()
                    loadImageGlide(it)
                } ?: hide()
            }
        }
    }
}

/*
 * Renders the home screen's list of tracked orders as RecyclerView rows. Each bind fills the row
 * from an OrderTrackingItem: the chef image and name, the status label and description, the order
 * number, and the order type text and icon. It also routes clicks to the ItemClickListener and
 * picks which action button to show. Button visibility is set first from the order's status and
 * paid flag, then setTimer may override it. When the cancellation window is open, setTimer shows a
 * per-row countdown on the Pay Now button instead. Countdowns are tracked per button view so a
 * recycled row never keeps ticking for its previous order.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.orders

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.newHome.OrderTrackingItem
import com.renvonex.the_chefz.databinding.ItemHomeOrdersBinding
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeViewHolder
import com.renvonex.the_chefz.ui.home.orders.details.status.OrderStatusEnum
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show

import java.util.Locale

class OrdersAdapter(
    private val context: Context,
    val items: ArrayList<OrderTrackingItem>,
    private val clickListener: ItemClickListener
) : RecyclerView.Adapter<HomeViewHolder>() {

    var timer: CountDownTimer? = null
        private set

    /**
     * Keyed by the Pay Now TextView, which RecyclerView reuses across items. When a recycled view
     * is bound again, the timer still attached to it can be found and cancelled.
     */
    private val rowTimers = mutableMapOf<TextView, CountDownTimer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(
            ItemHomeOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val binding = ItemHomeOrdersBinding.bind(holder.itemView)
        val item = items[position]

        binding.orderThumb.loadCircleImageGlide(item.chef?.profilePicture ?: "", null)
        // Keys are lowercased with Locale.ENGLISH so the lookup does not depend on the device
        // locale. If a status has no entry, the view keeps the text it already had.
        Utils.statusLabel[item.status.lowercase(Locale.ENGLISH)]
            ?.let { binding.orderStatus.text = context.getString(it) }

        Utils.statusDesc[item.status.lowercase(Locale.ENGLISH)]
            ?.let { binding.orderTitle.text = context.getString(it) }

        binding.orderNumber.text =
            binding.orderNumber.context.getString(R.string.order_num_prefix, item.orderNumber.toString())

        binding.orderType.text = getOrderType(item)

        binding.orderTypeIcon.setImageDrawable(getOrderTypeDrawable(item))

        // A missing chef or name yields null, which the TextView shows as empty.
        binding.orderChefName.text =
            item.chef?.name?.uppercase(Locale.ROOT)

        binding.buttonTrack.setOnClickListener {
            clickListener.onOrderClicked(item)
        }

        binding.buttonPayNow.setOnClickListener {
            clickListener.onPayNowClicked(item)
        }

        // Tapping the whole row does the same thing as the Track button.
        binding.root.setOnClickListener {
            clickListener.onOrderClicked(item)
        }

        /*
            - NEW
                * Hide Pay Now
                * Show Track
            - ON_DELIVERY
                * Show Track only if paid and a delivery vendor is set
                * if paid ? Hide Pay Now : Show Pay Now
            - Any other status
                * if paid ? Show Track : Hide Track
                * if paid ? Hide Pay Now : Show Pay Now
         */
        if (item.statusCode == OrderStatusEnum.NEW.statusCode) {
            binding.buttonPayNow.hide()
            binding.buttonTrack.show()
        } else {
            if (item.statusCode == OrderStatusEnum.ON_DELIVERY.statusCode) {
                binding.buttonTrack.isVisible =
                    item.isPaid && item.deliveryVendor != null
            } else {
                binding.buttonTrack.isVisible = item.isPaid
            }

            binding.buttonPayNow.isVisible = !item.isPaid
        }

        // Must run after the visibility rules above. An open cancellation window forces Pay Now
        // visible and Track hidden, whatever the status or paid flag.
        setTimer(binding, item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun setTimer(binding: ItemHomeOrdersBinding, item: OrderTrackingItem) {
        val successTimeForCancellation = item.isTimeToCancelShown()
        // Cancels any previous countdown on this view even when no new one starts. Otherwise an
        // order without a window would still show the old order's ticking time.
        rowTimers.remove(binding.buttonPayNow)?.cancel()
        if (successTimeForCancellation) {
            startTimerForCancelOrder(binding.buttonPayNow, item)
            binding.buttonPayNow.show()
            binding.buttonTrack.hide()
        }
    }

    private fun startTimerForCancelOrder(tv: TextView, item: OrderTrackingItem) {
        // Runs for safeTimeToCancel() milliseconds and ticks once per second. The map entry
        // replaces the one removed in setTimer.
        rowTimers[tv] = object : CountDownTimer(item.safeTimeToCancel(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val styledText = SpannableStringBuilder()
                    .append(context.getString(R.string.pay_now))
                    .append(" ")
                    .apply {
                        // The start index is captured after the label and space, so only the time
                        // is bold. For example, with a 7-character label, start is 8 and bold runs
                        // from index 8 to the end.
                        val start = length
                        append(Utils.timeMileToTimeMinAndSecString(millisUntilFinished))
                        setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                tv.text = styledText
            }

            // INVISIBLE keeps the button's layout space while hiding it. Writing "0" to the item's
            // timeToCancel changes the shared model object, not just this view.
            override fun onFinish() {
                cancel()
                tv.visibility = View.INVISIBLE
                tv.text = ""
                item.timeToCancel = "0"
            }
        }.start()
    }

    /**
     * Checks run in order, so an item that matches more than one type reports the first match,
     * gift taking priority. An item matching no type gets an empty label.
     */
    private fun getOrderType(item: OrderTrackingItem): String {
        return if (item.isGiftOrder()) context.getString(R.string.gift)
        else if (item.isDeliveryOrder()) context.getString(R.string.delivery)
        else if (item.isPickupOrder()) context.getString(R.string.safari)
        else ""
    }

    /**
     * Mirrors getOrderType's order. An unmatched type returns null, which clears the icon on a
     * recycled row.
     */
    private fun getOrderTypeDrawable(item: OrderTrackingItem): Drawable? {
        return if (item.isGiftOrder()) ContextCompat.getDrawable(context, R.drawable.gift_icon)
        else if (item.isDeliveryOrder())ContextCompat.getDrawable(context, R.drawable.ic_delivery_icon_ic)
        else if (item.isPickupOrder()) ContextCompat.getDrawable(context, R.drawable.pickup_icon)
        else null
    }

}

/*
 * Shows orders in a RecyclerView; each row has the chef picture and name, a coloured status, the
 * formatted delivery date and time, the order number and the price, and a tap reports the position
 * and item. Paging uses a loader item: an `OrderDataItem` with a null `orderId` appended at the
 * end, which `getItemViewType` turns into a progress row. Callers feed pages through `addAll` and
 * switch the loader on and off with `progressItem`, which keeps at most one loader at the tail.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.orders

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.databinding.ItemProgressBinding
import com.renvonex.the_chefz.databinding.RowContactUsOrderBinding
import com.renvonex.the_chefz.model.BaseOrderItem
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolderWithBinding
import com.renvonex.the_chefz.utils.TimeAgo2
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import com.renvonex.the_chefz.utils.extentions.orderStatusTextViewColor
import com.renvonex.the_chefz.utils.extentions.ordersStatusTextFromStatusCode

class ContactUsOrderAdapter(
    val context: Context?,
    val isArabic: Boolean,
    val click: (pos: Int, orderData: OrderDataItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var timer: CountDownTimer? = null
    /**
     * This is the backing data for the item count, the view types and binding, and it includes the
     * loader item while one is shown.
     */
    var list = ArrayList<OrderDataItem>()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is MainVH) {
            // `getOrNull` returns null for an out-of-range position, and a null item leaves the
            // row unbound.
            val data = list.getOrNull(position)
            (holder as? BaseRecyclerViewHolderWithBinding<*>)?.binding?.let { binding ->
                binding as RowContactUsOrderBinding
                data?.let { orderData ->
                    binding.root.setOnClickListener { click.invoke(position, orderData) }
                    binding.ivProfilePic.loadImageGlide(orderData.profilePicture)
                    binding.tvChefName.text = orderData.chefName
                    orderData.setStatusTV(binding.tvStatus)
                    // Converts `deliveryDate` from `orderDateFormat` to the Arabic or default
                    // display format, then appends `deliveryTime` after four spaces.
                    binding.tvOrderDate.text = "${
                        TimeAgo2.convertDate(
                            orderData.deliveryDate,
                            binding.tvOrderDate.context,
                            TimeAgo2.orderDateFormat,
                            if (isArabic) TimeAgo2.orderDisplayDateFormatAR
                            else TimeAgo2.orderDisplayDateFormat
                        )
                    }    ${orderData.deliveryTime}"
                    binding.tvOrderNumber.text = orderData.orderNumber
                    // The price is followed by the localized currency string.
                    binding.tvOrderCost.text = "${orderData.totalPrice} ${binding.tvOrderCost.context.getString(R.string._sr)}"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolderWithBinding<ViewBinding> {
        // Any view type other than `VIEW_ITEM` gets the progress layout.
        return if (viewType == VIEW_ITEM) {
            MainVH(
                RowContactUsOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ProgressItemViewHolder(
                ItemProgressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last slot can be a loader: with five items where the fifth has a null
        // `orderId`, position 4 gives `VIEW_PROGRESS`. A null-id item at any other position is
        // laid out as a normal row.
        return if (position == list.size - 1 && list[position].orderId == null) VIEW_PROGRESS else VIEW_ITEM
    }


    private fun OrderDataItem.setStatusTV(textView: TextView) {
        val text: String
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context, textView.orderStatusTextViewColor(orderStatusCode)
            )
        )

        // Pickup success overrides the status-code text, while the colour set above still follows
        // `orderStatusCode`.
        text = if (isPickupSuccess) textView.context.getString(R.string.pickup_success)
        else textView.ordersStatusTextFromStatusCode(orderStatusCode)

        textView.text = text

    }

    private class MainVH(binding: ViewBinding) :
        BaseRecyclerViewHolderWithBinding<ViewBinding>(binding)

    private class ProgressItemViewHolder(binding: ViewBinding) :
        BaseRecyclerViewHolderWithBinding<ViewBinding>(binding)

    fun addAll(
        newList: ArrayList<out BaseOrderItem>?,
        clearOld: Boolean
    ) {
        newList ?: return
        /**
         * With `clearOld` true, the list is emptied before the new page is appended; otherwise the
         * page is added after the existing items.
         */
        if (clearOld) clearAll()
        newList?.let {
            list.addAll(it as Collection<OrderDataItem>)
            notifyDataSetChanged()
        }
    }

    fun clearAll() {
        list.clear()
        notifyDataSetChanged()

    }

    fun removeItemByPosition(position: Int) {
        // `ArrayList` throws for a position outside `0` to `size - 1`.
        list.removeAt(position)
        notifyItemRemoved(position)
    }


    /////////////// handle loader // /////////////////////
    fun progressItem(
        isLoading: Boolean
    ) {
        if (isLoading) {
            addProgressItem()
        } else {
            removeProgressItem()
        }
    }


    private fun addProgressItem() {
        // The loader is added only when the list is non-empty and its last item is not already a
        // loader, so repeated calls add at most one and an empty list gets none.
        if (list.size > 0 && list[list.size - 1].orderId != null) {
            list.add(OrderDataItem())
            notifyItemInserted(list.size - 1)
        }
    }

    private fun removeProgressItem() {
        // Finds the first item with a null `orderId`, which `addProgressItem` only ever places at
        // the end.
        val itemPosition = list.indexOfFirst {
            it.orderId == null
        }

        if (itemPosition != -1) {
            list.removeAt(itemPosition)
            // After removal, `list.size` equals the loader's old index, since the loader was the
            // last item.
            notifyItemRemoved(list.size)
        }
    }

    companion object {
        /**
         * These view-type codes are returned by `getItemViewType` and checked in
         * `onCreateViewHolder`.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_ITEM = 1
    }

}

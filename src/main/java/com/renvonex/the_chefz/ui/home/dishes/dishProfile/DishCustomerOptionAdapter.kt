/*
 * Renders one row per option with a name, a quantity counter and a price, and lets the user raise
 * or lower each option's quantity. Raising is capped so that the quantities of all options in the
 * list together stay under `total`. Hitting the cap reports a message through `listener`. Each
 * click that changes a quantity writes the new count into the OptionsItem, recomputes its
 * totalPrice and then calls `updateTotalPriceOfCustomOptions`, so the caller can re-sum prices.
 */
package com.renvonex.the_chefz.ui.home.dishes.dishProfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.dishProfile.OptionsItem
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.roundValue
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show

class DishCustomerOptionAdapter(
    val context: Context?,
    val list: List<OptionsItem>,
    val total: Int,
    val listener: DishOptionClick,
    var islanguage: Boolean,
    var hasOffer: Boolean,
    var updateTotalPriceOfCustomOptions: () -> Unit
) :
    RecyclerView.Adapter<DishCustomerOptionAdapter.ItemViewHolder>() {
    /**
     * The `!!` calls make row creation fail at once if the inflated layout lacks any of these
     * views.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById<TextView>(R.id.prepare_option_name)!!
        val tvQuantityAdapter: TextView = itemView.findViewById<TextView>(R.id.tvQuantityAdapter)!!
        val tvIncreaseQuantity: ImageView = itemView.findViewById<ImageView>(R.id.tvIncreaseQuantity)!!
        val tvDecreaseQuantity: ImageView = itemView.findViewById<ImageView>(R.id.tvDecreaseQuantity)!!
        val tvDishItemPrice: TextView = itemView.findViewById<TextView>(R.id.tvDishItemPrice)!!
        val oldPriceTV: TextView = itemView.findViewById<TextView>(R.id.oldPrice)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dish_item_deatils_holder_quantity_change, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getOrNull leaves the row unbound instead of throwing when the position falls outside the
        // list.
        list.getOrNull(position)?.let {
            if (islanguage) {
                holder.name.textDirection = View.TEXT_DIRECTION_RTL
                holder.name.text = it.name
            } else {
                holder.name.textDirection = View.TEXT_DIRECTION_LTR
                holder.name.text = it.name
            }

            // The click handlers read the count back from this text, so it must hold a plain
            // integer that mirrors itemQuantity.
            holder.tvQuantityAdapter.text = it.itemQuantity.toString()

            // Inside let, `this` is the adapter and `it` is the bound OptionsItem. The listener is
            // replaced on every bind, so a recycled row acts on its current item.
            holder.tvIncreaseQuantity.setOnClickListener { view ->
                increaseQuantity(holder, this, it, view)
            }

            holder.tvDecreaseQuantity.setOnClickListener { view ->
                decreaseQuantity(holder, it, this, view)
            }
            holder.tvDishItemPrice.textDirection =
                if (!islanguage) View.TEXT_DIRECTION_LTR else View.TEXT_DIRECTION_RTL
            // A price that comes out at zero or below hides the label, so such options show no
            // price.
            val price = it.price.doubleValue().roundValue()
            if (price > 0.0) {
                val priceEE = "$price ${context?.getString(R.string._sr)}"
                holder.tvDishItemPrice.show()
                holder.tvDishItemPrice.text = priceEE
            } else {
                holder.tvDishItemPrice.hide()
            }
            if (hasOffer) {
                val oldPrice = it.oldPrice
                // The old price shows only when an offer applies and the string is non-blank and
                // parses to a positive number; for example "12.5" shows, while "0" or "abc" hides
                // it.
                val isOldPriceVisible =
                    !oldPrice?.trim().isNullOrEmpty() && (oldPrice?.toFloatOrNull() ?: 0f) > 0f

                holder.oldPriceTV.visibility = if (isOldPriceVisible) View.VISIBLE else View.GONE
                if (isOldPriceVisible) {
                    val priceEE = "$oldPrice ${context?.getString(R.string.sr)}"
                    holder.oldPriceTV.text = priceEE
                }
            } else {
                holder.oldPriceTV.visibility = View.GONE
            }
        }
    }


    private fun increaseQuantity(
        holder: ItemViewHolder,
        adapter: DishCustomerOptionAdapter,
        item: OptionsItem,
        view: View

    ) {
        // The count is taken from the row's displayed text, not from item.itemQuantity.
        val adapterQuantity = holder.tvQuantityAdapter.text.toString().toInt()

        // One more unit is allowed only while the sum of every option's quantity in this list is
        // below `total`. For example, with total 3 and quantities 1 and 2, the sum is 3, so the
        // increment is refused and the message ends with 3.
        var tTotal = 0.0
        adapter.list.forEach {
            tTotal += it.itemQuantity
        }
        if (tTotal < adapter.total) {
            holder.tvQuantityAdapter.text = (adapterQuantity + 1).toString()
            item.itemQuantity = adapterQuantity + 1
        } else {
            adapter.listener.showMessage(
                holder.itemView.context.getString(R.string.maximum_choice) + adapter.total
            )
        }
        // This runs whether or not the quantity changed, so the callback also fires on a refused
        // increase.
        adapter.updateItemPrice(item)

    }

    private fun decreaseQuantity(
        holder: ItemViewHolder,
        item: OptionsItem,
        adapter: DishCustomerOptionAdapter,
        view: View
    ) {
        val adapterQuantity = holder.tvQuantityAdapter.text.toString().toInt()

        // Counting stops at zero, so quantities never go negative and a click at zero does
        // nothing.
        if (adapterQuantity > 0) {
            item.itemQuantity = adapterQuantity - 1
            holder.tvQuantityAdapter.text = (adapterQuantity - 1).toString()
            adapter.updateItemPrice(item)
        }
    }

    private fun updateItemPrice(item: OptionsItem) {
        // The line total is unit price times count; a price of 4.0 with 3 selected gives 12.0.
        item.totalPrice = item.price.doubleValue() * item.itemQuantity
        updateTotalPriceOfCustomOptions()
    }

    /**
     * Returns the same list the adapter mutates, so callers see the current quantities.
     */
    fun getListOfData(): List<OptionsItem> {
        return list
    }
}

/*
 * Shows each option group as a row that holds its own DishCustomerOptionAdapter over that group's
 * options. Binding parses the group's minimum and maximum strings to decide whether a selection
 * range applies, then gives the inner adapter the group's cap from getMaxOrTotal(). Whenever an
 * inner adapter reports a change, the sum of totalPrice over all options in all groups is passed
 * to `updateTotalPriceOfCustomOptions`.
 */
package com.renvonex.the_chefz.ui.home.dishes.dishProfile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.RowGroupCustomerOptionBinding
import com.renvonex.the_chefz.model.dishProfile.CustomerOptionList

class DishCustomerOptionGroupAdapter(
    val context: Context?,
    val list: List<CustomerOptionList>,
    val listener: DishOptionClick,
    var isarabic: Boolean,
    var hasOffer: Boolean,
    var updateTotalPriceOfCustomOptions: (Double) -> Unit
) : RecyclerView.Adapter<DishCustomerOptionGroupAdapter.VH>() {
    class VH(val bind: RowGroupCustomerOptionBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val bind: RowGroupCustomerOptionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_group_customer_option,
            parent,
            false
        )
        return VH(bind)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list.getOrNull(position)
        val bind = holder.bind
        if (item != null) {
            bind.model = item
            // Missing or non-numeric bounds become null, which rules out a range.
            val min = item.minimum?.toIntOrNull()
            val max = item.maximum?.toIntOrNull()
            item.hasSelectedRange = hasSelectedRange(min, max)

            // Calculate initial selectedRange if needed
            if (item.hasSelectedRange && min != null && max != null) {
               item.selectedRange = IntRange(min, max)
            }

            bind.tvSelected.text = item.getSelectedRangeOrTotal(context)
            // A new inner adapter is built on every bind, so its cap and callback always match the
            // group now bound to the row.
            val adapter = DishCustomerOptionAdapter(
                context,
                item.options,
                item.getMaxOrTotal(),
                listener,
                isarabic,
                hasOffer
            ) {
                // This re-sums every group, not just this one; groups totalling 6.0 and 2.5 report
                // 8.5.
                updateTotalPriceOfCustomOptions(list.flatMap { it.options }.sumOf { it.totalPrice })
            }
            bind.rv.adapter = adapter
        }

    }

    /**
     * A range needs two non-negative bounds that differ: "1" and "3" qualify, while "2" and "2",
     * or "-1" and "3", do not.
     */
    private fun hasSelectedRange(min: Int?, max: Int?): Boolean {
        return min != null && max != null && min > -1 && max > -1 && min != max
    }
}

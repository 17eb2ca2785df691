/*
 * Shows reservation time slots as tappable cells. Each cell is styled as booked, selected or free.
 * Taps, and calls to selectSlot by position, are forwarded to the OnSlotClicked listener. The
 * adapter never changes mSelectedId itself, so the caller must set it and refresh the list for the
 * highlight to move.
 */
package com.renvonex.the_chefz.ui.reservation.details

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Slot
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder

class AvalibilityAdapter(
    context: Context,
    list: MutableList<Slot>,
    val onSlotClicked: OnSlotClicked,
) : BaseRecyclerAdapter<Slot, Slot?>(context, list) {
    /**
     * Id of the highlighted slot. The value -1 highlights nothing, as long as no slot has that id.
     */
    var mSelectedId: Long = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_aval, parent, false)
        return BaseRecyclerViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = list[position]
        with(holder.findViewById<TextView>(R.id.vItem)) {
            item.start_time?.let { text = it }
            // Booked takes precedence over selected, so a booked slot whose id equals mSelectedId
            // still gets the booked background and grey text.
            setBackgroundResource(
                if (item.booked)
                    R.drawable.aval_booked
                else if (item.id == mSelectedId)
                    R.drawable.aval_selected
                else R.drawable.aval
            )
            setTextColor(
                if (item.booked) {
                    Color.parseColor("#7C7C7C")
                } else if (item.id == mSelectedId) {
                    ContextCompat.getColor(this@AvalibilityAdapter.context, R.color.white)
                } else ContextCompat.getColor(this@AvalibilityAdapter.context, R.color.twilightlavender)
            )
            contentDescription =
                this@AvalibilityAdapter.context.getString(R.string.automation_id_reservation_time_slot)
            // The click is reported even for booked slots, so the listener decides whether they
            // can be picked.
            setOnClickListener {
                onSlotClicked.onSLotClicked(item)
            }
        }
    }

    /**
     * Reports the slot at this position as if it were tapped, without touching mSelectedId. The
     * position must be within the list bounds.
     */
    fun selectSlot(position: Int) {
        onSlotClicked.onSLotClicked(list[position])
    }

    fun getItem(position: Int): Slot = list[position]
}

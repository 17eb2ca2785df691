/*
 * Shows each EventAvailability as one TextView cell from item_aval, styled as booked, selected or
 * open, and passes taps to the given ItemClick with the item and its adapter position. The
 * selected cell is the one whose id equals currentUserBooked. Changing that field redraws nothing,
 * so callers must follow it with a notify or setData call before the new style shows. setData
 * swaps the whole list and rebinds every row.
 */
package com.renvonex.the_chefz.ui.reservation.events

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.EventAvailability
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder
import com.renvonex.the_chefz.ui.listners.ItemClick

class EventAvalibilityAdapter(
    context: Context,
    list: ArrayList<EventAvailability>,
    val click: ItemClick<EventAvailability>
) :
    BaseRecyclerAdapter<EventAvailability, EventAvailability>(context, list) {

    /**
     * Id of the selected item, compared by string equality with item.id on each bind.
     */
    var currentUserBooked: String = "0"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_aval, parent, false)
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = list[position]
        val tvName = holder.findViewById<TextView>(R.id.vItem)
        with(tvName) {
            text = item.name
            // Booked is checked first, so a booked item whose id matches currentUserBooked still
            // gets aval_booked and grey text; a null booked value counts as not booked.
            setBackgroundResource(if (item.booked == true) R.drawable.aval_booked
            else if (item.id == currentUserBooked) R.drawable.aval_selected
            else R.drawable.aval)
            setTextColor(
                if (item.booked == true) Color.parseColor("#7C7C7C")
                else if (item.id == currentUserBooked) ContextCompat.getColor(context,R.color.white)
                else ContextCompat.getColor(context,R.color.twilightlavender))
        }

        tvName.setOnClickListener {
            // adapterPosition is read at tap time, not bind time, so it follows later moves.
            click.onItemClick(item, holder.adapterPosition)
        }
    }

    fun getItem(position: Int) = list[position]

    fun setData(list: ArrayList<EventAvailability>) {
        this.list = list
        notifyDataSetChanged()

    }

}

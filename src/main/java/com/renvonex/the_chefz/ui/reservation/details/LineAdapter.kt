/*
 * Shows reservation lines as selectable cells, using the same cell layout as the time-slot list.
 * Selection state lives on each ReservationLine's selected flag rather than in the adapter.
 * Tapping an unselected line hands it to onItemSelect. The caller must then update the flags and
 * refresh the list for the new choice to show.
 */
package com.renvonex.the_chefz.ui.reservation.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.ReservationLine
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder

class LineAdapter(
    context: Context,
    list: MutableList<ReservationLine>,
    val onItemSelect: (ReservationLine) -> Unit,
) : BaseRecyclerAdapter<ReservationLine, ReservationLine?>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_aval, parent, false)
        return BaseRecyclerViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = list[position]
        with(holder.findViewById<TextView>(R.id.vItem)) {
            item.name?.let { text = it }
            // Only an explicit true counts as selected. A null flag is styled the same as false.
            setBackgroundResource(
                if (item.selected == true)
                    R.drawable.aval_selected
                else R.drawable.aval
            )
            setTextColor(
                if (item.selected == true) {
                    ContextCompat.getColor(this@LineAdapter.context, R.color.white)
                } else ContextCompat.getColor(this@LineAdapter.context, R.color.twilightlavender)
            )

            setOnClickListener {
                // Tapping the line that is already selected does nothing, so onItemSelect fires
                // only when the choice changes.
                if (item.selected != true) {
                    onItemSelect(item)
                }
            }
        }
    }

    fun getItem(position: Int): ReservationLine = list[position]
}

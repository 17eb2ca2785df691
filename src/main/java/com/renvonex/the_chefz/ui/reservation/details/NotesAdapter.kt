/*
 * Shows a list of note strings, one text row each, with no click handling.
 */
package com.renvonex.the_chefz.ui.reservation.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder

class NotesAdapter(
    context: Context,
    list: ArrayList<String?>
) : BaseRecyclerAdapter<String?, String?>(context, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_note_text_reservation, parent, false)
        return BaseRecyclerViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // A null note shows as an empty string, which also clears text left over from a recycled
        // row. If the tvNote view is missing, the row is skipped.
        holder.findViewById<TextView>(R.id.tvNote)?.text = list[position] ?: ""
    }
}

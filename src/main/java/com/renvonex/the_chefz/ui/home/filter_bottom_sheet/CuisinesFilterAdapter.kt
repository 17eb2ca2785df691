/*
 * Shows Cuisine entries as rows with a checkbox and lets the user toggle them. A tap flips the
 * row's checkbox and copies the new state into the item. If the item's id is 0, selectAll gets
 * that state; otherwise checkSelectAll is called. The adapter only changes flags on that one item
 * and redraws nothing itself. update swaps in a new list when one is given.
 */
package com.renvonex.the_chefz.ui.home.filter_bottom_sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import java.util.ArrayList

class CuisinesFilterAdapter (
    var list: ArrayList<Cuisine>,
    val selectAll: ((Boolean)->Unit),
    val checkSelectAll:() -> Boolean
    ) : RecyclerView.Adapter<CuisinesFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cuisines_filter, parent, false))
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun getItemCount(): Int {
       return list.size
    }



    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(currentPosition: Int) {
            val title = itemView.findViewById<TextView>(R.id.tvTitle)!!
            val checkbox = itemView.findViewById<CheckBox>(R.id.checkbox)!!
            val item = list[currentPosition]
            title.text = item.name
            // The checkbox is set from the model on every bind because row views are reused.
            checkbox.isChecked = item.selected

            // The click flips the view first and then writes the new value into the model, so both
            // agree.
            itemView.setOnClickListener {
                checkbox.isChecked = !checkbox.isChecked
                item.selected = checkbox.isChecked
                // id 0 is the "select all" entry
                if (item.id == 0){
                    selectAll(checkbox.isChecked)
                }else{
                    // For any other entry, checkSelectAll runs after this item's flag has already
                    // changed.
                    checkSelectAll()
                }
            }

            // The check runs after the plain name is set. If an entry's name matches the
            // Offers_filter string in the current locale, only the shown title is replaced with
            // the offers_up_to_50_off text, and item.name stays as it was.
            if (item.name == itemView.resources.getString(R.string.Offers_filter)){
                title.text = itemView.resources.getString(R.string.offers_up_to_50_off)
            }


        }
    }

    /**
     * A null list is ignored and the current list and rows are kept. A non-null list is stored as
     * the same reference, not a copy.
     */
    fun update(list: ArrayList<Cuisine>?) {
        list?.let {
            this.list = list
            notifyDataSetChanged()
        }
    }

}

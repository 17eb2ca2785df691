/*
 * RecyclerView adapter that shows a cart item's nested options, one row per entry with the name
 * beside its value. Rows are inflated from cart_item_row_item, each holder keeps both text views,
 * and binding reads the list entry at the row's position.
 */
package com.renvonex.the_chefz.ui.home.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.CartNestedItem
import java.util.ArrayList

/**
 * The adapter reads this list directly, so a caller that changes it must call a notify method
 * before the rows refresh.
 */
class CartNestedItemAdapter(val list: ArrayList<CartNestedItem>) :
    RecyclerView.Adapter<CartNestedItemAdapter.ItemViewHolder>() {

    init {
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cart_item_row_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.tvOptionName.text = list[position].name
        holder.tvOptionValue.text = list[position].value
    }


    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation fail at once if the row layout lacks this id.
         */
        val tvOptionName: TextView = itemView.findViewById<TextView>(R.id.tvOptionName)!!
        val tvOptionValue: TextView = itemView.findViewById<TextView>(R.id.tvOptionValue)!!
    }
}

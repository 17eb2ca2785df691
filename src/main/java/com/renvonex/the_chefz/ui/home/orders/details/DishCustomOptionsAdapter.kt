/*
 * Shows a dish's custom options as rows, each with the option name and its quantity followed by
 * the pcs text. The boolean given at construction sets the name's text direction: right-to-left
 * when true and left-to-right when false. DishAdapter passes its isArabic value as that boolean.
 */
package com.renvonex.the_chefz.ui.home.orders.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.CustomOption
import com.renvonex.the_chefz.databinding.ItemOrderCustomOptionBinding
import com.renvonex.the_chefz.utils.ViewUtils

class DishCustomOptionsAdapter(
    private val optionList: ArrayList<CustomOption>, var islanguage : Boolean) :
    RecyclerView.Adapter<DishCustomOptionsAdapter.Companion.DishHolder>() {




    companion object {
        class DishHolder(val binding: ItemOrderCustomOptionBinding) : RecyclerView.ViewHolder(binding.root)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishHolder {
        val view = DataBindingUtil.inflate<ItemOrderCustomOptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_order_custom_option,
            parent,
            false
        )
        return DishHolder(view)

    }

    override fun onBindViewHolder(holder: DishHolder, position: Int) {
        val data = optionList[position]

        // Both branches set the direction, so a reused holder never keeps the direction from an
        // earlier bind. The name text is set the same way in either case.
        if (islanguage) {
            holder.binding.textViewOption.textDirection = View.TEXT_DIRECTION_RTL
            holder.binding.textViewOption.text = data.name
        } else {
            holder.binding.textViewOption.textDirection = View.TEXT_DIRECTION_LTR
            holder.binding.textViewOption.text = data.name
        }
        // A qty of 2 gives "2", a space, and then the pcs string. That string is read from the
        // resources that ViewUtils provides for the holder.
        holder.binding.textCount.text = data.qty.toString()+ " " + with(ViewUtils) { holder.resources }.getString(R.string.pcs)

    }

    override fun getItemCount(): Int {
        return optionList.size
    }

}

/*
 * Shows each dish of an order as a recycled row. onCreateViewHolder inflates the data-bound
 * list_item_dish layout, and onBindViewHolder fills that row from the DishesItem at the same
 * position. The note, variety, add-on and custom-option blocks are each shown or hidden for every
 * row. Custom options go into a nested list run by DishCustomOptionsAdapter, which gets this
 * adapter's isArabic flag.
 */
package com.renvonex.the_chefz.ui.home.orders.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.CustomOption
import com.renvonex.the_chefz.data.remote.model.DishesItem
import com.renvonex.the_chefz.databinding.ListItemDishBinding
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show

class DishAdapter(private var dishList: ArrayList<DishesItem>, private val isArabic: Boolean, private val coin: String) :
    RecyclerView.Adapter<DishAdapter.Companion.DishHolder>() {


    /**
     * Swaps in the new list and marks every row as changed, so all visible rows are bound again
     * from the new list.
     */
    fun updateList(dishList: ArrayList<DishesItem>) {
        this.dishList = dishList
        notifyDataSetChanged()
    }

    companion object {
        class DishHolder(val binding: ListItemDishBinding) : RecyclerView.ViewHolder(binding.root)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishAdapter.Companion.DishHolder {
        val view = DataBindingUtil.inflate<ListItemDishBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_dish,
            parent,
            false
        )
        return DishHolder(view)

    }

    override fun onBindViewHolder(holder: DishHolder, position: Int) {
        val data = dishList[position]
        // The total is itemTotal turned into a double by doubleValue and then formatted with the
        // adapter's coin by Utils.getPrice. Only the first entry of dishImage is loaded, so a dish
        // with three images shows only the first one.
        val totalPrice = data.itemTotal.doubleValue()
        Glide.with(holder.itemView.context).load(data.dishImage?.firstOrNull()).into(holder.binding.imagePhoto)
        holder.binding.tvTitle.text = data.dishName


        // The per-dish line joins the per_dish text, pricePerDish and the _sr text with single
        // spaces.
        holder.binding.tvPerDish.text = holder.itemView.context.getString(R.string.per_dish) + " "  + data.pricePerDish+ " " +holder.itemView.context.getString(R.string._sr)
        holder.binding.tvPrice.text = Utils.getPrice(totalPrice,coin)
        holder.binding.tvQty.text = data.qty.toString()
        // Each optional block calls show or hide in both branches because holders are reused.
        // Without this, a view hidden for one dish would stay hidden when the holder is later
        // bound to a dish that has a value.
        if (data.noteToChef.isNullOrEmpty()) {
            holder.binding.tvNoteToChef.hide()
        } else {
            holder.binding.tvNoteToChef.show()
            holder.binding.tvNoteToChef.text = data.noteToChef

        }
        if (data.variety.isNullOrEmpty()){
            holder.binding.textChoiceName.hide()
            holder.binding.textChoice.hide()
        }else{
            holder.binding.textChoice.show()
            holder.binding.textChoiceName.show()
holder.binding.textChoiceName.text = data.variety.toString()

        }

        val options = data.addons

        if (options.isNullOrEmpty()){
            holder.binding.textCookingOptionsName.hide()
            holder.binding.textCookingOptions.hide()
        }else{
            holder.binding.textCookingOptions.show()
            holder.binding.textCookingOptionsName.show()
// Joins add-on names with ", " and adds no separator after the last one. For example, Rice, Salad
// and Sauce become "Rice, Salad, Sauce", and a single add-on gives just its name.
var addon = ""
            options.forEachIndexed { index, addOns ->
                addon+= addOns.name
                if (index!=options.size-1){
                    addon+=", "
                }

            }
            holder.binding.textCookingOptionsName.text = addon



        }

        val customOptions = data.customOptions

        if (customOptions.isNullOrEmpty()){
            holder.binding.textCustomOptions.hide()
            holder.binding.listCustomOptions.hide()
        }else{
            holder.binding.textCustomOptions.show()
            holder.binding.listCustomOptions.show()
            // Every bind builds a new nested adapter from a copy of customOptions, so the nested
            // list never shares the dish's own list object.
            val ab = DishCustomOptionsAdapter(ArrayList<CustomOption>(customOptions),isArabic)
            holder.binding.listCustomOptions.adapter = ab

        }
    }

    override fun getItemCount(): Int {
        return dishList.size
    }

}

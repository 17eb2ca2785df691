/*
 * Base adapter that keeps a mutable list of items and one optional extra item of another type, and
 * defines view-type ids for subclasses. Each mutation edits the list in place and then calls
 * notifyDataSetChanged, so the whole list redraws. The list passed to the constructor is stored,
 * not copied, so changes made here also show in the caller's list.
 */
package com.renvonex.the_chefz.ui.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renvonex.the_chefz.ui.listners.OnItemClickListener

abstract class BaseRecyclerAdapterWithBinding<Item, CustomItem, VB : ViewBinding>(
    var context: Context,
    list: MutableList<Item>
) :
    RecyclerView.Adapter<BaseRecyclerViewHolderWithBinding<out VB>>() {

    var list: MutableList<Item> = list
        protected set

    /**
     * Reading this before setOnItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener : OnItemClickListener

    /**
     * Stays null until setCustomItem is called.
     */
    protected var item : CustomItem ?= null

    protected val VIEW_ITEM = 1
    protected val VIEW_COMPETETION_ITEM = 3
    protected val VIEW_PROGRESS = 2
    protected val VIEW_RESERVATION_ITEM = 4
    protected val VIEW_RESERVATION_ITEM_ONE = 5
    protected val VIEW_RECOMMENDATION_ITEM = 6
    protected val VIEW_SLIDER_ITEM = 7
    protected val VIEW_TAG_ITEM = 8



    fun setCustomItem(item : CustomItem){
        this.item = item
        notifyDataSetChanged()
    }

    fun insertAll(list : List<Item>) {
        clearAll()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Position may be from 0 to size inclusive, and anything else throws
     * IndexOutOfBoundsException.
     */
    fun insertItem(position: Int, item : Item){
        list.add(position, item)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int){
        list.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Replaces in place: with [a, b, c], updateItem(1, x) gives [a, c] and then [a, x, c], and the
     * redraw comes from insertItem.
     */
    fun updateItem(position: Int, item : Item){
        list.removeAt(position)
        insertItem(position, item)
    }


    fun clearAll() {
        list.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener : OnItemClickListener){
        this.itemClickListener = itemClickListener
    }

}

package com.renvonex.the_chefz.ui.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.ui.listners.OnItemClickListener

/**
 * Base of the adapters whose rows are plain BaseRecyclerViewHolder views. The list passed in is
 * the one the adapter reads and changes, not a copy.
 */
abstract class BaseRecyclerAdapter<Item, CustomItem>(
    var context: Context,
    list: List<Item>
) :
    RecyclerView.Adapter<BaseRecyclerViewHolder>() {

    var list: MutableList<Item> = list as? MutableList<Item> ?: list.toMutableList()
        protected set

    /**
     * Reading this before setOnItemClickListener throws.
     */
    lateinit var itemClickListener : OnItemClickListener

    protected var item : CustomItem ?= null

    /**
     * View-type ids must stay distinct so each row kind maps to one layout.
     */
    protected val VIEW_ITEM = 1
    protected val VIEW_PROGRESS = 2

    fun setCustomItem(item : CustomItem){
        this.item = item
        notifyDataSetChanged()
    }

    /**
     * Clears first, so passing this adapter's own list leaves it empty.
     */
    fun insertAll(list : List<Item>) {
        clearAll()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun insertItem(position: Int, item : Item){
        list.add(position, item)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int){
        list.removeAt(position)
        notifyDataSetChanged()
    }

    fun clearAll() {
        list.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener : OnItemClickListener){
        this.itemClickListener = itemClickListener
    }
}

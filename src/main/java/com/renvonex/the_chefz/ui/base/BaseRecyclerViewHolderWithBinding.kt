/*
 * Binding-based counterpart of BaseRecyclerViewHolder: it keeps the generated binding, whose root
 * becomes the item view, and reports clicks with the adapter position.
 */
package com.renvonex.the_chefz.ui.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.renvonex.the_chefz.ui.listners.OnItemClickListener

open class BaseRecyclerViewHolderWithBinding<VB : ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {

    private var clickableRootView: View? = null

    /**
     * The listener goes to itemView, which is binding.root, unless a clickable root view is held.
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        clickableRootView?.setOnClickListener { view ->
            itemClickListener?.onItemClick(view, adapterPosition)
        } ?: run {
            itemView.setOnClickListener { view ->
                itemClickListener?.onItemClick(view, adapterPosition)
            }
        }
    }

}

/*
 * Base view holder that reports item clicks, with the current adapter position, to an
 * OnItemClickListener and finds child views by id.
 */
package com.renvonex.the_chefz.ui.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.ui.listners.OnItemClickListener

open class BaseRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * If set, this view takes the clicks instead of the whole item.
     */
    private var clickableRootView: View? = null

    /**
     * Call setClickableRootView first, because the target view is fixed here. The position is read
     * at click time.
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

    fun setClickableRootView(clickableRootView: View) {
        this.clickableRootView = clickableRootView
    }

    fun findViewById(viewId: Int): View {
        // The !! throws if the id is not in this item's layout.
        return itemView.findViewById<View>(viewId)!!
    }

    /**
     * The same lookup typed by the caller, as in holder.findViewById<TextView>(id).
     */
    @JvmName("findTypedViewById")
    fun <T : View> findViewById(viewId: Int): T {
        return itemView.findViewById<T>(viewId)!!
    }
}

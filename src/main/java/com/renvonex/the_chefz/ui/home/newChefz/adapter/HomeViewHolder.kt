/*
 * Row holder for home sections, offering several horizontal layout managers built lazily, so each
 * row creates only the ones it actually uses. Plain and peeking variants are kept apart because a
 * layout manager can be attached to only one RecyclerView at a time.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.ui.custom.PeekingLinearLayoutManager
import com.renvonex.the_chefz.utils.Utils

class HomeViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Horizontal, not reversed; nothing is built until first access.
     */
    val layoutManager by lazy {
        LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * The peeking managers differ only in the fraction passed alongside the screen width, which
     * each reads on its own first access.
     */
    val peekingLayoutManager by lazy {
        PeekingLinearLayoutManager(itemView.context, 0.7f, RecyclerView.HORIZONTAL, Utils.getScreenWidth(itemView.context))
    }

    val peekingLayoutManagerCuisens by lazy {
        PeekingLinearLayoutManager(itemView.context, 0.18f, RecyclerView.HORIZONTAL, Utils.getScreenWidth(itemView.context))
    }

    val peekingLayoutManager90 by lazy {
        PeekingLinearLayoutManager(itemView.context, 0.9f, RecyclerView.HORIZONTAL, Utils.getScreenWidth(itemView.context))
    }

    val smallLayoutManagerFirst by lazy {
        PeekingLinearLayoutManager(itemView.context, 0.29f, RecyclerView.HORIZONTAL, Utils.getScreenWidth(itemView.context))
    }

}

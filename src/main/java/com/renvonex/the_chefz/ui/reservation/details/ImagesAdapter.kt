/*
 * Shows a list of image URLs as image cells loaded through loadImageGlide. A tap on a cell is
 * reported to the ItemClick listener with that cell's position.
 */
package com.renvonex.the_chefz.ui.reservation.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder
import com.renvonex.the_chefz.ui.listners.ItemClick
import com.renvonex.the_chefz.utils.extentions.loadImageGlide

class ImagesAdapter(
    context: Context,
    list: ArrayList<String?>,
    val click: ItemClick<Int>,
) : BaseRecyclerAdapter<String?, String?>(context, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_reservation_img, parent, false)
        return BaseRecyclerViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val imageView = holder.findViewById<ImageView>(R.id.ivImg)
        imageView?.let {
            // A null entry is passed as an empty string, so the loader is still called for every
            // cell.
            it.loadImageGlide(list[position] ?: "")
        }
        imageView?.setOnClickListener {
            // The position is passed as both arguments. It is captured at bind time, so it can be
            // stale if items move without a rebind.
            click.onItemClick(position, position)
        }

    }
}

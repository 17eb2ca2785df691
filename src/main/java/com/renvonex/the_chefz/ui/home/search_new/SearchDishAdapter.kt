/*
 * Binds dish search results into rows with the chef name, title, price, an optional old price and
 * the first photo, and passes a tapped item to onClick. The backing list can come from the
 * constructor and is extended through add, or emptied through clearAll. Items missing from the
 * list at a position are not bound.
 */
package com.renvonex.the_chefz.ui.home.search_new

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.RowSearchDishBinding
import com.renvonex.the_chefz.model.filter.DataItem
import com.renvonex.the_chefz.utils.extentions.loadRoundCornerImageGlide

class SearchDishAdapter(
    val context: Context?,
    private val list: ArrayList<DataItem> = arrayListOf(),
    private val onClick: (DataItem)->Unit
) : RecyclerView.Adapter<SearchDishAdapter.SearchView>() {

    class SearchView(val binding: RowSearchDishBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchDishAdapter.SearchView {
        return SearchDishAdapter.SearchView(
            RowSearchDishBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SearchView, position: Int) {
        list.getOrNull(position)?.let { item->
            holder.binding.apply {
                tvChefName.text = item.chefName ?: ""
                tvTitle.text = item.name?.trim() ?: ""
                // A price of "25" shows as "25" followed by the _sr string; a null price clears
                // the text.
                tvPrice.text = item.price?.let { "$it ${context?.getString(R.string._sr)}" } ?: ""
                // The discount is used only to decide whether the old price is shown, and is read
                // only when hasOffer is true.
                val priceBefore = item.parseOffer()?.takeIf { item.hasOffer() }?.discount?.trim()
                // Needs a non-empty discount and an oldPrice that parses as a float, so "30" shows
                // but "N/A" hides the view.
                tvPriceBefore.isVisible = !priceBefore.isNullOrEmpty() && item.oldPrice?.toFloatOrNull() != null
                if (!priceBefore.isNullOrEmpty() && item.oldPrice?.toFloatOrNull() != null) {
                    tvPriceBefore.text = "${item.oldPrice} ${context?.getString(R.string.sr)}"
                }
                // Clears any pending or shown image so a recycled row does not show the previous
                // dish photo.
                Glide.with(ivDishImage).clear(ivDishImage)
                item.photos?.getOrNull(0)?.let { ivDishImage.loadRoundCornerImageGlide(it, null) }
                holder.itemView.setOnClickListener { onClick(item) }
            }
        }
    }

    /**
     * Appends at the end and notifies only the inserted range; clearOld first empties the list
     * with a full refresh.
     */
    fun add(newData: ArrayList<DataItem>, clearOld: Boolean){
        if (clearOld) clearAll()
        val start = list.size
        list.addAll(newData)
        notifyItemRangeInserted(start, newData.size)
    }

    fun clearAll() {
        list.clear()
        notifyDataSetChanged()
    }
}

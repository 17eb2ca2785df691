/*
 * Shows cuisines as round image tiles, and any entry whose id is 0 is drawn as a load-more tile
 * instead. View types are layout resource ids, so getItemViewType and onCreateViewHolder must
 * agree on them. A cuisine tap reports that cuisine to the listener. The load-more tap passes the
 * separate allCuisines list rather than the displayed items.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.cuisines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.renvonex.the_chefz.databinding.ItemHomeCuisineLoadMoreBinding
import com.renvonex.the_chefz.databinding.NewItemHomeCuisineBinding
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.visibile

class CuisinesAdapter(
    val items: ArrayList<Cuisine>,
    val allCuisines: ArrayList<Cuisine>,
    private val clickListener: ItemClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the cuisine layout gets a load-more holder.
        return when (viewType) {
            R.layout.new_item_home_cuisine -> CuisineViewHolder(
                NewItemHomeCuisineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> LoadMoreViewHolder(
                ItemHomeCuisineLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    // An item with id 0 stands for the "load more" entry
    override fun getItemViewType(position: Int): Int {
        return if (items[position].id == 0) R.layout.item_home_cuisine_load_more else R.layout.new_item_home_cuisine

    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The load-more holder needs no item data, so only cuisine holders receive the entry.
        if (holder is CuisineViewHolder) holder.bind(items[position])
        else if (holder is LoadMoreViewHolder) holder.bind()
    }

    inner class CuisineViewHolder(private val binding: NewItemHomeCuisineBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Cuisine) {
            binding.tvName.visibile(true)
            binding.img.visibile(true)

            // A null image is passed to the loader as an empty string.
            binding.img.loadCircleImageGlide(item.image ?: "", null)
            // Clips the drawn image to the view's outline, such as a rounded background shape.
            binding.img.clipToOutline = true

            binding.tvName.text = item.name

            binding.root.setOnClickListener {
                clickListener.onCuisineClicked(item)
            }
        }
    }

    inner class LoadMoreViewHolder(private val binding: ItemHomeCuisineLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.root.setOnClickListener {
                // Hands over the full allCuisines list, not the items shown here.
                clickListener.onAllCuisineClicked(allCuisines)
            }
        }
    }

}

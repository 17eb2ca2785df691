/*
 * Binds cuisines to rounded-image cells and reports taps back through AllCuisinesItemCallBack.
 * Each cell has two image views, and bind chooses one by wideSize and loads the item's image into
 * it with Glide. The diff callback treats two items as the same only when they are the same
 * instance, and as unchanged when they are equal.
 */
package com.renvonex.the_chefz.ui.home.allcuisines.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.renvonex.the_chefz.databinding.ItemRoundedImageBinding
import com.renvonex.the_chefz.utils.extentions.visibile

class AllCuisinesAdapter(private val allCuisinesItemCallBack: AllCuisinesItemCallBack) :
    ListAdapter<Cuisine, RecyclerView.ViewHolder>(CuisinesDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRoundedImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AllCuisinesViewHolder(binding)
    }

    /**
     * Because of the safe cast, any other holder type would be left unbound, but
     * onCreateViewHolder only ever creates AllCuisinesViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AllCuisinesViewHolder)?.bind(getItem(position))
    }

    inner class AllCuisinesViewHolder(private val binding: ItemRoundedImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Cuisine) {
            with(binding) {
                img.visibile(item.wideSize == false)
                imgLarge.visibile(item.wideSize == true)
                // A null wideSize matches neither visibility check above, yet it falls to the else
                // branch, so its image is loaded into img.
                if (item.wideSize == true) Glide.with(imgLarge).load(item.image).into(imgLarge)
                else Glide.with(img).load(item.image).into(img)
                // The listener is set again on each bind, so a recycled cell reports the item it
                // currently shows.
                root.setOnClickListener {
                    allCuisinesItemCallBack.onCuisineClicked(item)
                }
            }
        }
    }

    class CuisinesDiffUtil : DiffUtil.ItemCallback<Cuisine>() {

        companion object {
            const val  NORMAL_RATIO = "W,1:1"
            const val WIDE_SIZE_RATIO = "W,2.125:1"
        }
        override fun areItemsTheSame(oldItem: Cuisine, newItem: Cuisine): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Cuisine, newItem: Cuisine): Boolean {
            return oldItem == newItem
        }
    }


    interface AllCuisinesItemCallBack {
        fun onCuisineClicked(item: Cuisine)
    }
}

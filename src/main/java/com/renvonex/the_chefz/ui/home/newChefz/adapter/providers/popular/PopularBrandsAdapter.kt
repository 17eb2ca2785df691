/*
 * Shows each PopularBrandResponse as a row holding the brand's profile picture cut to a circle,
 * and passes the tapped brand to the click listener if one was given. Rows are built from the
 * items list read by position, so changes to that list only appear after the adapter is notified.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.data.remote.model.newHome.PopularBrandResponse
import com.renvonex.the_chefz.databinding.ItemHomePopularBrandBinding
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeViewHolder
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.visibile

class PopularBrandsAdapter(
    val items: ArrayList<PopularBrandResponse>,
    private val clickListener: ItemClickListener? = null
) :
    RecyclerView.Adapter<HomeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(
            ItemHomePopularBrandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // Views are looked up again from itemView on every bind, because the holder keeps no
        // binding.
        val binding = ItemHomePopularBrandBinding.bind(holder.itemView)
        val brand = items[position]

        binding.img.run {
            visibile(true)
            // A null picture is passed on as an empty string.
            loadCircleImageGlide(brand.profilePicture.orEmpty(), null)
            clipToOutline = true
        }

        // With no listener, a tap on the row does nothing.
        binding.root.setOnClickListener { clickListener?.onPopularBrandClicked(brand) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

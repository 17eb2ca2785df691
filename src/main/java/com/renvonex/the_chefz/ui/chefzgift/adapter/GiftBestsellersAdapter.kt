/*
 * Shows gift best-seller dishes in a RecyclerView list and diffs each submitted list using object
 * identity and equals. Each row binds a photo, name, price and favourite icon from one item. Row
 * taps and favourite taps go to the BestsellerCallBack supplied by the host. A favourite tap also
 * changes the item's isFavorite in place and rebinds that row.
 */
package com.renvonex.the_chefz.ui.chefzgift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ItemGiftBestsellerBinding
import com.renvonex.the_chefz.ui.chefzgift.model.GiftBestSellerUIModel
import com.renvonex.the_chefz.utils.extentions.floatValue
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import com.renvonex.the_chefz.utils.extentions.visibile

class GiftBestsellersAdapter(private val bestsellerCallBack: BestsellerCallBack) :
    ListAdapter<GiftBestSellerUIModel, RecyclerView.ViewHolder>(GiftDiffUtil()) {

    interface BestsellerCallBack {
        fun onDishClicked(item: GiftBestSellerUIModel)
        fun onFavoriteClicked(item: GiftBestSellerUIModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGiftBestsellerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftBestSellerViewHolder(binding)
    }

    /**
     * Every holder is created as GiftBestSellerViewHolder, so the as? cast matches each time here.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as? GiftBestSellerViewHolder)?.bind(getItem(position))
    }

    class GiftDiffUtil : DiffUtil.ItemCallback<GiftBestSellerUIModel>() {
        override fun areItemsTheSame(
            oldItem: GiftBestSellerUIModel,
            newItem: GiftBestSellerUIModel
        ): Boolean {
            // This compares object identity rather than an id, so a list rebuilt from fresh
            // objects makes every row count as a removal plus an insertion rather than a change.
            return oldItem === newItem
        }
        override fun areContentsTheSame(oldItem: GiftBestSellerUIModel, newItem: GiftBestSellerUIModel): Boolean {
            return oldItem == newItem
        }

    }


    inner class GiftBestSellerViewHolder(private val binding: ItemGiftBestsellerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GiftBestSellerUIModel?) {

            binding.apply {
                item?.let { dish ->
                    dish.photos.firstOrNull()?.let { img ->
                        ivDish.loadImageGlide(img)
                    }

                    tvDishName.text = dish.name
                    // The price and the sar string are joined with two spaces, so a price of 25
                    // becomes "25", two spaces, then the sar text.
                    tvPrice.text = "${dish.price}  ${root.context.getString(R.string.sar)}"
                    // visibile gets true only when floatValue() is above 0, so a price of 0 passes
                    // false.
                    tvPrice.visibile(dish.price.floatValue() > 0)
                    // Only an explicit true draws the active icon, and false and null both show
                    // the plain one.
                    ibFavourite.setImageResource(if (dish.isFavorite == true) R.drawable.ic_favourite_active else R.drawable.ic_favourite)

                    root.setOnClickListener {
                        bestsellerCallBack.onDishClicked(item)
                    }

                    ibFavourite.setOnClickListener {
                        // When the callback runs, the item still holds its pre-click isFavorite,
                        // because the flip happens after it.
                        bestsellerCallBack.onFavoriteClicked(dish)
                        // Flip the local favourite state (unknown stays unknown) and redraw the row
                        dish.isFavorite = dish.isFavorite?.not()
                        // The in-place change leaves the submitted list the same for DiffUtil, so
                        // this explicit notify is what rebinds the row and swaps the icon.
                        notifyItemChanged(absoluteAdapterPosition)
                    }
                }
            }
        }
    }
}

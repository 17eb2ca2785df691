/*
 * Shows gift cuisine dishes in a RecyclerView, one row per GiftCuisineDish, and passes row taps
 * and favourite taps to the two callbacks given to the constructor. The adapter holds the list
 * reference it is given, not a copy. setList swaps in the caller's list, and addMore appends into
 * whichever list is current. Both redraw every row.
 */
package com.renvonex.the_chefz.ui.home.gift_cuisine_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.GiftCuisineDish
import com.renvonex.the_chefz.databinding.ItemGiftCuisineDishListBinding
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.floatValue
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import com.renvonex.the_chefz.utils.extentions.visibile

class GiftCuisineDishListAdapter(
    private var list: ArrayList<GiftCuisineDish>,
    private val onSelect: (GiftCuisineDish) -> Unit,
    private val favoriteChange: (GiftCuisineDish) -> Unit
) : RecyclerView.Adapter<GiftCuisineDishListAdapter.TagViewHolder>() {
    inner class TagViewHolder(private val binding: ItemGiftCuisineDishListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GiftCuisineDish) {
            with(binding) {
                // Clearing first stops a recycled row from showing the previous dish's image when
                // this dish has no photo.
                Glide.with(ivDish).clear(ivDish)
                item.photos?.firstOrNull()?.let { ivDish.loadImageGlide(it) }
                tvDishName.text = item.name
                // The rating is shown with two decimals, so 4.5 becomes "4.50". The rating text
                // and the star are hidden when the rating is 0 or less.
                tvRate.text = String.format("%.2f", item.avgRating.doubleValue())
                tvRate.visibile(item.avgRating.floatValue() > 0f)
                ivStart.visibile(item.avgRating.floatValue() > 0f)
                tvRateCount.text = "(${item.ratingCount})"
                tvRateCount.visibile(item.ratingCount.floatValue() > 0f)
                tvPrice.text = "${item.price}  ${root.context.getString(R.string.sar)}"
                tvPrice.visibile(item.price.floatValue() > 0f)
                ibFavourite.setImageResource(if (item.isFavorite == true) R.drawable.ic_favourite_active else R.drawable.ic_favourite)



                root.setOnClickListener {
                    onSelect(item)
                }

                ibFavourite.setOnClickListener {
                    favoriteChange(item)
                    // The flag flips only after the callback has run, and a null flag stays null.
                    // notifyItemChanged rebinds this row so the heart icon matches the new value.
                    item.isFavorite = item.isFavorite?.not()
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(
            ItemGiftCuisineDishListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun setList(list: ArrayList<GiftCuisineDish>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun addMore(list: ArrayList<GiftCuisineDish>) {
        // This appends into the current list object, which may be the same list the caller passed
        // to the constructor or to setList.
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}

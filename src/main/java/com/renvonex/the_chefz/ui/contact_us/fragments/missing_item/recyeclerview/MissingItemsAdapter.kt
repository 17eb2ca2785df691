/*
 * Shows MissingItem entries as selectable cards, each with an image, name, price, rating and a
 * check button whose tint and border follow the item's selected flag. Lists arrive through
 * ListAdapter and are compared by the nested DiffUtil callback. A tap on a row or its check button
 * flips that item's selected flag in place, passes the item to MissingItemCallBack, then redraws
 * every row.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.recyeclerview

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.MissingItemBinding
import com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.model.MissingItem
import com.renvonex.the_chefz.utils.extentions.loadImageGlide

class MissingItemsAdapter(
    private val callback: MissingItemCallBack
) : ListAdapter<MissingItem, RecyclerView.ViewHolder>(MissingItemsDiffUtil()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MissingItemsViewHolder(
            MissingItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that are not MissingItemsViewHolder are skipped, but onCreateViewHolder only
        // creates that type, so every row gets bound.
        val itemHomeProducts =
            getItem(position)
        (holder as? MissingItemsViewHolder)?.bind(itemHomeProducts)
    }

    inner class MissingItemsViewHolder(private val binding: MissingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MissingItem?) {
            item?.let {
                // Clears the recycled view's previous or pending load first, so an item with a
                // null image does not keep showing another row's picture.
                Glide.with(binding.ivProfilePic).clear(binding.ivProfilePic)
                it.image?.also { iv -> binding.ivProfilePic.loadImageGlide(iv) }
                binding.tvItemName.text = it.name
                binding.tvPrice.text = binding.root.context.getString(R.string.price_sr, it.price)
                binding.tvRateAverage.text = it.rateAverage
                binding.tvRateCount.text =
                    binding.root.context.getString(R.string.count_format, it.rateCount)

                // Both branches set the tint and the background, so a recycled view never keeps
                // the other state's look.
                if (it.selected) {
                    binding.checkBtn.setColorFilter(
                        ContextCompat.getColor(binding.root.context, R.color.purple6f),
                        PorterDuff.Mode.MULTIPLY
                    )
                    binding.mainLayout.setBackgroundResource(R.drawable.slected_border_bg)
                }
                else{
                    binding.checkBtn.setColorFilter(
                        ContextCompat.getColor(binding.root.context, R.color.grey_light),
                        PorterDuff.Mode.MULTIPLY
                    )
                    binding.mainLayout.setBackgroundResource(R.drawable.unselected_border_bg)
                }

                // The flag is changed on the object the list already holds, so a full
                // notifyDataSetChanged is what rebinds the rows with the new tint; the callback
                // sees the item after the toggle.
                binding.root.setOnClickListener { _ ->
                    it.selected = !it.selected
                    callback.onItemClicked(it)
                    notifyDataSetChanged()
                }

                binding.checkBtn.setOnClickListener { _ ->
                    it.selected = !it.selected
                    callback.onItemClicked(it)
                    notifyDataSetChanged()
                }
            }
        }
    }

    class MissingItemsDiffUtil : DiffUtil.ItemCallback<MissingItem>() {
        override fun areItemsTheSame(oldItem: MissingItem, newItem: MissingItem): Boolean {
            // Rows match only when they are the same instance, not merely equal.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: MissingItem, newItem: MissingItem): Boolean {
            // Relies on MissingItem's own equals.
            return oldItem == newItem
        }
    }

    interface MissingItemCallBack {
        fun onItemClicked(item: MissingItem)
    }
}

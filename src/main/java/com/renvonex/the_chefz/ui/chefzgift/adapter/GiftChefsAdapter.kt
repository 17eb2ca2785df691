/*
 * Shows a list of chefs with an optional loading row at the end, used for paging. Rows are read
 * straight from the public list: an entry whose id is null becomes a progress row, and any other
 * entry becomes a chef card. submitList either replaces the rows or appends a page after dropping
 * the loading row, and addProgressItem and removeProgressItem keep at most one such row at the
 * end. Taps on a card or its favorite button go to GiftChefCallBack. After a favorite tap the row
 * shows a spinner until updateItem rebinds it.
 */
package com.renvonex.the_chefz.ui.chefzgift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ItemHomeChefBinding
import com.renvonex.the_chefz.databinding.ItemProgressBinding
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolderWithBinding
import com.renvonex.the_chefz.ui.chefzgift.model.GiftChefUIModel
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.roundOneValue
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.showImageGlideNoOverride
import com.renvonex.the_chefz.utils.extentions.visibile

/**
 * isLoggedIn is passed to gone() on the favorite button of every bound chef row.
 */
class GiftChefsAdapter(
    private val isLoggedIn: Boolean,
    private val mainCallBack: GiftChefCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Anything that changes this list from outside must be followed by a matching notify call,
     * because it is the adapter's only data.
     */
    val list: ArrayList<GiftChefUIModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout resource id from getItemViewType; any value other than
        // item_home_chef gets a progress holder.
        return when (viewType) {
            R.layout.item_home_chef -> {
                val binding: ItemHomeChefBinding =
                    ItemHomeChefBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                ChefsViewHolder(binding)
            }
            else -> {
                val binding: ItemProgressBinding =
                    ItemProgressBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                ProgressItemViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Because of getOrNull, a position outside the list also maps to the progress layout.
        return when (list.getOrNull(position)?.id == null) {
            true -> R.layout.item_progress
            else -> R.layout.item_home_chef
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress holders have nothing to bind.
        when (holder) {
            is ChefsViewHolder -> holder.bind(list.getOrNull(position))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun submitList(newList: List<GiftChefUIModel>, isNewList: Boolean) {
        when {
            // An empty list or isNewList replaces all rows. Otherwise the page is appended after
            // the loading row is removed, so that row never ends up in the middle: [A, B, loading]
            // plus [C] gives [A, B, C].
            list.isNullOrEmpty() || isNewList -> {
                list.clear()
                list.addAll(newList)
                notifyDataSetChanged()
            }
            else -> {
                removeProgressItem()
                list.addAll(newList)
                notifyDataSetChanged()
            }
        }
    }

    fun addProgressItem() {
        if (list.size > 0) {
            // A row is added only when the last row is not already a loading row, so repeated
            // calls add at most one, and an empty list gets none.
            if (list[list.size - 1].id != null) {
                // an item without id is shown as the loading row
                list.add(
                    GiftChefUIModel(
                        null, null, null, null, null, null, null, false,
                        null, null, null, null, 0, null, null
                    )
                )
                notifyItemInserted(list.size - 1)
            }
        }
    }

    fun removeProgressItem() {
        if (list.size > 0) {
            if (list[list.size - 1].id == null) {
                list.removeAt(list.size - 1)
                // After removeAt, size equals the removed index: size 5 removes index 4, leaves
                // size 4 and notifies position 4.
                notifyItemRemoved(list.size)
            }
        }
    }

    fun updateItem(chef : GiftChefUIModel){
        // The match uses GiftChefUIModel's equals, and only isFavorite is copied onto the stored
        // entry.
        if(list.contains(chef)){
            val index = list.indexOf(chef)
            if(index > -1){
                list[index].isFavorite = chef.isFavorite
                notifyItemChanged(index)
            }
        }
    }

    /**
     * position must be a valid index, or list[position] throws.
     */
    fun updateItem(position: Int,isFavorite : Boolean) {

        list[position].isFavorite = isFavorite

        notifyItemChanged(position)

    }

    inner class ChefsViewHolder(private val binding: ItemHomeChefBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(chef: GiftChefUIModel?) {
            // A null chef leaves the holder's views as they were.
            chef?.let {
                binding.tvName.text = chef.name
                binding.ivProfilePic.loadCircleImageGlide(chef.profilePicture.orEmpty(), null)
                binding.ivCover.showImageGlideNoOverride(chef.coverPicture, binding.ivCover, binding.ivCover.context)
                binding.ibFavourite.setImageResource(
                    if (chef.isFavorite == true) R.drawable.fav_new else R.drawable.non_fav_new
                )
                // Each bind resets the spinner that the favorite click below turns on, so
                // notifyItemChanged after updateItem restores the button.
                binding.pbProgress.gone(false)
                binding.ibFavourite.gone(isLoggedIn)
                if (chef.distance.isNullOrEmpty()) {
                    binding.tvItemDistance.visibile(false)
                    binding.icLocation.visibile(false)
                }else{
                    binding.tvItemDistance.visibile(true)
                    binding.icLocation.visibile(true)
                    // The distance string is parsed as a double, passed through roundOneValue and
                    // followed by the km string.
                    binding.tvItemDistance.text = "${chef.distance.doubleValue().roundOneValue()} ${binding.tvItemDistance.context.getString(R.string.km)}"
                }

                if (chef.avgReview.isNullOrEmpty()) {
                    binding.tvRateAverage.visibile(false)
                    binding.ivRate.visibile(false)
                }else{
                    binding.tvRateAverage.visibile(true)
                    binding.ivRate.visibile(true)
                    binding.tvRateAverage.text = "${chef.avgReview}"
                }

                // The count is hidden when it is empty or exactly "0"; otherwise "12" is shown as
                // "( 12 )".
                if (chef.reviewCount.isNullOrEmpty() or chef.reviewCount.equals("0")) {
                    binding.tvRateCount.visibile(false)
                }else{
                    binding.tvRateCount.visibile(true)
                    binding.tvRateCount.text = "( ${chef.reviewCount} )"
                }

                binding.mainView.setOnClickListener {
                    mainCallBack.onChefItemClicked(chef)
                }

                binding.ibFavourite.setOnClickListener {
                    // adapterPosition lets the caller later call updateItem(position, isFavorite)
                    // on the same row.
                    mainCallBack.onChefItemFavorite(chef,adapterPosition)
                    binding.ibFavourite.gone(false)
                    binding.pbProgress.gone(true)
                }

                // The badge is hidden first because holders are reused. It is shown only for a
                // valid promotion that has an image.
                binding.freeDeliveryIcon.visibility = View.GONE
                if (chef.isValidPromotion() && chef.promotionSetting != null) chef.promotionSetting?.image?.let {
                    binding.freeDeliveryIcon.show()
                    binding.freeDeliveryImage.loadCircleImageGlide(it, null)
                }
                binding.promoted.gone(chef.isPromoted ?: false)

                if (chef.offerEnabled == true) {
                    binding.offersText.visibility = View.VISIBLE
                    chef.offerData?.let { offerData ->
                        val discount = (offerData as LinkedTreeMap<String, Double>)["discount"]
                        if (discount != null)
                            binding.offersText.text =
                                discount.toInt()
                                    .toString() + "% " + binding.offersText.context.getString(R.string.off_capital)
                    }
                } else {
                    // INVISIBLE keeps the label's space in the layout, unlike GONE.
                    binding.offersText.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Holder for the loading row; onBindViewHolder never binds it.
     */
    class ProgressItemViewHolder(binding: ItemProgressBinding) : BaseRecyclerViewHolderWithBinding<ItemProgressBinding>(binding)

    /**
     * Implemented by the screen that hosts the list, to handle opening a chef and toggling a
     * favorite.
     */
    interface GiftChefCallBack {
        fun onChefItemClicked(item: GiftChefUIModel)
        fun onChefItemFavorite(item: GiftChefUIModel, position: Int)
    }

}

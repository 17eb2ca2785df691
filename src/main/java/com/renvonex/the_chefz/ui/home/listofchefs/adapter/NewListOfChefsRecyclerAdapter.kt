/*
 * Shows a paged list of chefs with three row kinds: a chef card, a competition card for storeType
 * "2", and a loading footer, which is a blank ChefUIModel with a null id at the end of
 * currentList. For paging, the caller calls addProgressItem while the next page loads, then
 * removeProgressItem, then submitList with clearList false to append; with clearList true the list
 * is replaced. A favourite tap passes the row position to the callback and swaps the button for a
 * spinner, and updateItem later writes the new flag and rebinds that row, which brings the button
 * back. The footer counts as a footer only while it is last, so it must be removed before a page
 * is appended.
 */
package com.renvonex.the_chefz.ui.home.listofchefs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.internal.LinkedTreeMap
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.CompetetionItemBinding
import com.renvonex.the_chefz.databinding.ItemHomeChefBinding
import com.renvonex.the_chefz.databinding.ItemProgressBinding
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolderWithBinding
import com.renvonex.the_chefz.ui.home.listofchefs.model.ChefUIModel
import com.renvonex.the_chefz.utils.extentions.roundOneValue
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.loadRoundCornerImageGlide
import com.renvonex.the_chefz.utils.extentions.showImageGlideNoOverride
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.visibile
import com.renvonex.the_chefz.utils.extentions.show

class NewListOfChefsRecyclerAdapter(
    private val isLoggedIn: Boolean,
    private val chefsCallBack: ChefsCallBack
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds chef rows plus at most one footer placeholder; its indices are the adapter positions
     * used by every method here.
     */
    var currentList = arrayListOf<ChefUIModel>()

    interface ChefsCallBack {
        fun onChefItemClicked(chefsItem: ChefUIModel)
        fun onChefItemFavorite(chefsItem: ChefUIModel, position: Int)
    }

    inner class ChefViewHolder(binding: ItemHomeChefBinding, val isLoggedIn: Boolean) :
        BaseRecyclerViewHolderWithBinding<ItemHomeChefBinding>(binding) {
        fun bindView(obj: ChefUIModel) {
            binding.apply {
                tvName.text = obj.name
                ivProfilePic.loadCircleImageGlide(obj.profilePicture ?: "", null)
                ivCover.showImageGlideNoOverride(obj.coverPicture, ivCover, ivCover.context)
                ibFavourite.setImageResource(if (obj.isFavorite == true) R.drawable.fav_new else R.drawable.non_fav_new)
                // Each bind sets the spinner and button to the opposite of what the click handler
                // sets, so the rebind from updateItem ends the loading state.
                pbProgress.gone(false)
                ibFavourite.gone(isLoggedIn)
                if (obj.distance.isNullOrEmpty()) {
                    tvItemDistance.visibile(false)
                    icLocation.visibile(false)
                } else {
                    tvItemDistance.visibile(true)
                    icLocation.visibile(true)
                    // The distance string is parsed to a number, passed through roundOneValue and
                    // followed by the localized km label.
                    tvItemDistance.text =
                        obj.distance.doubleValue().roundOneValue().toString() + " ${tvItemDistance.context.getString(
                            R.string.km
                        )}"
                }
                if (obj.avgReview.isNullOrEmpty()) {
                    tvRateAverage.visibile(false)
                    ivRate.visibile(false)
                } else {
                    tvRateAverage.visibile(true)
                    ivRate.visibile(true)
                    tvRateAverage.text = obj.avgReview.toString()
                }
                // A count of "0" is hidden just like a missing one; "12" is shown as "( 12 )".
                if (obj.reviewCount.isNullOrEmpty() || obj.reviewCount == "0") {
                    tvRateCount.visibile(false)
                } else {
                    tvRateCount.visibile(true)
                    tvRateCount.text = "( ${obj.reviewCount} )"
                }

                mainView.setOnClickListener {
                    chefsCallBack.onChefItemClicked(obj)
                }
                ibFavourite.setOnClickListener {
                    // The position is read at click time, not bind time, so it stays correct after
                    // rows are inserted above. If it is NO_POSITION (-1), updateItem's getOrNull
                    // finds nothing and does no work.
                    chefsCallBack.onChefItemFavorite(obj, absoluteAdapterPosition)
                    // Show progress in place of the button until the item is updated
                    ibFavourite.gone(false)
                    pbProgress.gone(true)
                }
                // Cleared first because holders are reused; the badge is shown again only when the
                // promotion is valid and has an image.
                freeDeliveryIcon.gone(false)
                freeDeliveryImage.setImageDrawable(null)
                if (obj.isValidPromotion == true) {
                    obj.promotionSetting?.image?.let {
                        freeDeliveryIcon.show()
                        freeDeliveryImage.loadCircleImageGlide(it, null)
                    }
                }
                promoted.gone(obj.isPromoted ?: false)

                // offerData is read as a Gson LinkedTreeMap, and its "discount" is cut to an
                // integer, so 15.7 shows as "15%" followed by the off label. INVISIBLE keeps the
                // label's space in the layout.
                if (obj.offerEnabled == true) {
                    offersText.visibility = View.VISIBLE
                    offersText.apply {
                        obj.offerData?.let {
                            ((it as LinkedTreeMap<*, *>)["discount"] as Double?)?.let { discount ->
                                text = "${discount.toInt()}% ${context.getString(R.string.off_capital)}"
                            }
                        }
                    }
                } else {
                    offersText.visibility = View.INVISIBLE
                }
            }
        }

    }

    /**
     * A competition card shows only the cover and name, and has no favourite button.
     */
    inner class CompetetionViewHolder(binding: CompetetionItemBinding) :
        BaseRecyclerViewHolderWithBinding<CompetetionItemBinding>(binding) {
        fun bindView(obj: ChefUIModel) {
            binding.apply {
                obj.coverPicture?.let {
                    ivCoverComptetion.loadRoundCornerImageGlide(it, null)
                }
                tvNameComptetion.text = obj.name
                root.setOnClickListener {
                    chefsCallBack.onChefItemClicked(obj)
                }
            }
        }

    }

    inner class ProgressItemViewHolder(binding: ItemProgressBinding) :
        BaseRecyclerViewHolderWithBinding<ItemProgressBinding>(binding)

    /**
     * View types are layout ids from getItemViewType; any other value gets the footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_home_chef -> ChefViewHolder(
                ItemHomeChefBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), isLoggedIn
            )
            R.layout.competetion_item -> CompetetionViewHolder(
                CompetetionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> ProgressItemViewHolder(
                ItemProgressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The footer check comes first. With five items whose last id is null, position 4 is the
     * footer and positions 0 to 3 are cards chosen by storeType.
     */
    override fun getItemViewType(position: Int): Int {
        // A trailing item without an id is the loading footer
        return if (position == currentList.size - 1 && currentList[position].id == null) {
            R.layout.item_progress
        } else if (currentList[position].storeType == "2") {
            R.layout.competetion_item
        } else {
            R.layout.item_home_chef
        }
    }

    /**
     * Footer holders need no binding; getOrNull avoids a crash if the position is past the end of
     * the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChefViewHolder) {
            currentList.getOrNull(position)?.let {
                holder.bindView(it)
            }
        } else if (holder is CompetetionViewHolder) {
            currentList.getOrNull(position)?.let {
                holder.bindView(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Adds only when the list is non-empty and its last item is not already a footer, so repeated
     * calls add at most one footer and an empty list gets none.
     */
    fun addProgressItem() {
        if (currentList.isNotEmpty() && currentList[currentList.size - 1].id != null) {
            currentList.add(ChefUIModel())
            notifyItemInserted(currentList.size - 1)
        }
    }

    fun removeProgressItem() {
        if (currentList.isNotEmpty() && currentList[currentList.size - 1].id == null) {
            currentList.removeAt(currentList.size - 1)
            // After the removal, the size equals the index the footer had.
            notifyItemRemoved(currentList.size)
        }
    }

    /**
     * Changes the model in place and rebinds only that row, which also clears the spinner that the
     * favourite tap showed.
     */
    fun updateItem(position: Int, isFavorite: Boolean) {
        if (position < currentList.size) {
            currentList.getOrNull(position)?.let {
                it.isFavorite = isFavorite
                notifyItemChanged(position)
            }
        }
    }

    /**
     * When appending, the range starts at the old size. With 20 rows and 10 new chefs, the insert
     * covers positions 20 to 29.
     */
    fun submitList(chefs: List<ChefUIModel>, clearList: Boolean) {
        if (clearList) {
            currentList.clear()
            currentList.addAll(chefs)
            notifyDataSetChanged()
        } else {
            val currentSize = currentList.size
            currentList.addAll(chefs)
            notifyItemRangeInserted(currentSize, chefs.size)
        }
    }
}

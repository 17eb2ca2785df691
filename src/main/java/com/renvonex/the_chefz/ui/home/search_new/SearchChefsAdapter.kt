/*
 * Binds chef search results into rows showing a cover image, profile picture, name, one summary
 * line of rating, distance and cuisines, a promotion label and an offer badge, and reports row
 * taps through the onClick callback. Callers fill it through add, which appends a page and can
 * first wipe the list via clearAll. The private list is the only data source for getItemCount and
 * onBindViewHolder. Views are recycled, so each bind clears both images and sets visibility in
 * both directions.
 */
package com.renvonex.the_chefz.ui.home.search_new

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.RowSearchChefBinding
import com.renvonex.the_chefz.model.search.chefs.DataItem
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.loadRoundCornerImageGlide
import com.renvonex.the_chefz.utils.extentions.roundValue

class SearchChefsAdapter(
    val context: Context?,
    var isPickUp: Boolean,
    private val isArabic: Boolean,
    private val onClick: (DataItem)->Unit
) : RecyclerView.Adapter<SearchChefsAdapter.SearchView>() {
    /**
     * Mutated only by add and clearAll, each of which sends the matching RecyclerView
     * notification.
     */
    private var list: MutableList<DataItem> = mutableListOf()

    class SearchView(val binding: RowSearchChefBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchView {
        return SearchView(
            RowSearchChefBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SearchView, position: Int) {
        // An out-of-range position gives null, so nothing is bound and the click listener below
        // does nothing.
        val item = list.getOrNull(position)
        holder.binding.apply {
            if (item != null) {
                // Clearing first stops a recycled row from keeping the previous chef's image when
                // this item has no cover.
                Glide.with(ivCover).clear(ivCover)
                item?.cover?.let { ivCover.loadRoundCornerImageGlide(it, null) }
                Glide.with(ivChefImage).clear(ivChefImage)
                item?.profilePicture?.let { ivChefImage.loadCircleImageGlide(it, null) }
                chefName.text = item?.name ?: ""
                // A blank or exactly "0" rating hides the star and adds nothing; " 4.5 " becomes
                // "4.5" followed by two tabs.
                val rating = if (item?.avgReview?.trim().isNullOrEmpty() || item?.avgReview?.trim() == "0") {
                    icStart.isVisible = false
                    ""
                } else {
                    icStart.isVisible = true
                    "${item?.avgReview?.trim()} \t\t"
                }
                val distance = if (item?.distance?.trim().isNullOrEmpty().not()) "${item?.distance?.trim()?.doubleValue()?.roundValue()} ${context?.getString(R.string.km)} \t\t" else ""
                // Null cuisine names are dropped, so names "Italian", null, "Grill" become
                // "Italian, Grill".
                val location = "${item?.cuisine?.map { it?.name }?.filterNotNull()?.joinToString(", ") ?: ""}"
                // Joined with no separators of their own, in the order rating, distance, cuisines;
                // each earlier part ends in tabs.
                chefData.text = "$rating$distance$location"

                val promoEnabled = item?.isValidPromotion
                // Only an explicit false hides the label; INVISIBLE keeps its space, and the text
                // is written only when the flag is true.
                tvFreeDeliveryUpTo.isInvisible = promoEnabled?.not() == true
                if (promoEnabled == true) {
                    tvFreeDeliveryUpTo.text = item.promotion
                }

                // The icon hides only on an explicit false, while the badge text below shows only
                // on true.
                icon.isInvisible = item?.offerEnabled?.not() == true
                if (item?.offerEnabled == true) {
                    offersText.visibility = View.VISIBLE
                    Glide.with(icon).load(R.drawable.ic_offer_home).into(icon)

                    // Tilt the badge text opposite ways for RTL and LTR layouts
                    offersText.rotation = if (isArabic) 20F else -20F
                    // An offerText of "20" gives "20%" and the localized off string on a second
                    // line.
                    offersText.text = "${item.offerText}% \n${icon.context.getString(R.string.off)}"
                } else {
                    offersText.visibility = View.INVISIBLE
                }
            }

            root.setOnClickListener {
                item?.let { it1 -> onClick(it1) }
            }
        }
    }

    /**
     * Appends at the end and notifies only the new range; with clearOld the earlier rows are
     * removed first through a full refresh.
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

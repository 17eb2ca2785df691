/*
 * Binds each Chef in a BaseQuickAdapter list into an item_home_chef row: name, circular profile
 * picture, cover, favourite heart, offer badge, distance, cuisines, rating and promotion text. The
 * access token, listing type, language and pickup flag given at construction decide which of these
 * views show. Row taps and heart taps go to the ChefCallBacks listener. A heart tap swaps the
 * heart for a progress bar until the row is bound again.
 */
package com.renvonex.the_chefz.ui.home.newChefz.listing

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.roundValue
import com.renvonex.the_chefz.utils.extentions.showImageGlide

class ListingAdapter(
    val items: ArrayList<Chef>, private val accessToken: String?,
    private val isArabic: Boolean, private val clickListener: ChefCallBacks, private val type: Int,
    private val isPickup : Boolean
) :
    BaseQuickAdapter<Chef, BaseViewHolder>(
        R.layout.item_home_chef, items
    ) {
    /**
     * Runs for each row bind; both arguments are nullable in the base signature, and nothing is
     * bound when either is null.
     */
    override fun convert(helper: BaseViewHolder?, item: Chef?) {
        helper?.let { mHelper ->
            item?.let { mItem ->
                mHelper.setText(R.id.tvName, mItem.name)
                val profilePic = mHelper.getView<ImageView>(R.id.ivProfilePic)
                profilePic.loadCircleImageGlide(mItem.profilePicture, null)
                val cover = mHelper.getView<ImageView>(R.id.ivCover)
                cover.showImageGlide(mItem.coverPicture, cover, cover.context)
                // Reset on every bind so a reused row does not keep the spinner that an earlier
                // heart tap turned on.
                mHelper.setVisible(R.id.pbProgress, false)
                // The heart shows only when the access token is neither null nor blank.
                mHelper.setVisible(R.id.ibFavourite, !accessToken.isNullOrBlank())
                mHelper.getView<ImageView>(R.id.ibFavourite).setImageResource(
                    if (mItem.isFavorite == true) R.drawable.ic_favourite_active else R.drawable.ic_favourite
                )
                // offer badge is shown only for listing types 2 to 5
                val showOffer = type == 3 || type == 5 || type == 2 || type == 4
                mHelper.setVisible(R.id.icon, showOffer && mItem.offerEnabled)
                // The second badge shows only for listing type 1.
                mHelper.setVisible(R.id.iconEx, type == 1 )

                if (showOffer && mItem.offerEnabled) {
                    mHelper.setVisible(R.id.offersText, true)

                        val offerIcon = mHelper.getView<ImageView>(R.id.icon)
                        Glide
                            .with(offerIcon)
                            .load(R.drawable.ic_offer_home)
                            .into(offerIcon)
                        val offerText = mHelper.getView<TextView>(R.id.offersText)
                        offerText?.apply {
                            // Tilts the label by 20 degrees in Arabic and by -20 degrees
                            // otherwise.
                            rotation = if (isArabic) 20f else -20f
                            // With offerText "15" this reads "15% " followed, on a new line, by
                            // the localized off string.
                            text = "${mItem.offerText}% \n${offerIcon.context.getString(R.string.off)}"
                        }
                } else mHelper.setVisible(R.id.offersText, false)
                // The icon and the distance are hidden together when distance is null or empty;
                // the text below is set either way.
                if (mItem.distance.isNullOrEmpty()) {
                    mHelper.setVisible(R.id.icLocation, false)
                    mHelper.setVisible(R.id.tvItemDistance, false)
                } else {
                    mHelper.setVisible(R.id.icLocation, true)
                    mHelper.setVisible(R.id.tvItemDistance, true)
                }
                // The distance string is parsed to a double and rounded by the extension helpers,
                // then the km suffix is appended.
                mHelper.setText(
                    R.id.tvItemDistance,
                    "${mItem.distance?.doubleValue()?.roundValue()} ${mContext.getString(R.string.km)}"
                )
                mHelper.setText(R.id.tvCategories, getCategoriesText(mItem))
                if (mItem.avgReview.isNullOrEmpty())  {
                    mHelper.setVisible(R.id.tvRateAverage, false)
                    mHelper.setVisible(R.id.ivRate, false)
                }
                else {
                    mHelper.setVisible(R.id.tvRateAverage, true)
                    mHelper.setVisible(R.id.ivRate, true)
                    mHelper.setText(
                        R.id.tvRateAverage,
                        "${mItem.avgReview}"
                    )
                }

                // A count of "0" is treated like no count and the label is hidden; "12" shows as
                // "( 12 )".
                if (mItem.reviewCount.isNullOrEmpty() || mItem.reviewCount == "0") mHelper.setVisible(
                    R.id.tvRateCount,
                    false
                )
                else {
                    mHelper.setVisible(R.id.tvRateCount, true)
                    mHelper.setText(
                        R.id.tvRateCount,
                        "( " + "${mItem.reviewCount}" + " )"
                    )
                }
                mHelper.getView<View>(R.id.main_view).setOnClickListener {
                    clickListener.onChefClicked(mItem)
                }
                mHelper.getView<View>(R.id.ibFavourite).setOnClickListener {
                    // Passes the row's current adapter position rather than the one it was bound
                    // at. The spinner then replaces the heart until a rebind resets both.
                    clickListener.onFavClicked(this, mHelper.adapterPosition)
                    mHelper.setVisible(R.id.pbProgress, true)
                    mHelper.setVisible(R.id.ibFavourite, false)
                }

                mHelper.getView<TextView>(R.id.tvFreeDeliveryUpTo).apply {
                    // INVISIBLE rather than GONE keeps the label's space in the layout. The label
                    // hides in pickup mode or when the chef's promotion is not valid.
                    visibility = if (isPickup || !mItem.isValidPromotion()) View.INVISIBLE else View.VISIBLE
                    if (visibility == View.VISIBLE) {
                        text = mItem.promotion
                    }
                }

            }

        }
    }

    /**
     * Joins non-null cuisine names with ", " and adds no separator after the last index, so Thai
     * and Indian give "Thai, Indian"; a null cuisine list gives an empty string.
     */
    private fun getCategoriesText(item: Chef): String {
        var text = ""
        item.cuisine?.let { list ->
            list.forEachIndexed { index, cuisine ->
                cuisine?.let {
                    text += cuisine.name
                    text += if (index == list.size - 1) "" else ", "
                }
            }
        }
        return text
    }
}

/*
 * Renders the promo codes a user can pick at checkout as a single-select list. Each row shows the
 * code, a validity date and a discount label chosen by the item's type. Tapping a row clears
 * isSelected on every item, marks the tapped one, reports it through the base adapter's item
 * listener and redraws all rows so the highlight moves. The info icon passes the row's item to
 * PromoCodeInfoCallBack, and the caller reads the changed selection back through getListOfData.
 */
package com.renvonex.the_chefz.ui.home.orders.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ItemPromocodeBinding
import com.renvonex.the_chefz.model.promoCode.DataItem
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapterWithBinding
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolderWithBinding
import com.renvonex.the_chefz.utils.extentions.DateFormat
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.toDate

class PromocodeAdapter(
    context: Context,
    list: MutableList<DataItem>,
    var promoCodeClickListener: PromoCodeInfoCallBack? = null
) : BaseRecyclerAdapterWithBinding<DataItem, Any, ItemPromocodeBinding>(context, list) {

    /**
     * Implemented by the host to react to the info icon; calls go through a safe call, so leaving
     * the listener unset just ignores taps.
     */
    interface PromoCodeInfoCallBack {
        fun onPromoCodeInfoClicked(list: DataItem)
    }

    inner class ItemPromoCodeViewHolder(binding: ItemPromocodeBinding) :
        BaseRecyclerViewHolderWithBinding<ItemPromocodeBinding>(binding) {
        fun bind(item: DataItem?) {
            binding.run {

                item?.let {

                    // Rows are drawn flat, with the discount label hidden and the dashed divider
                    // shown.
                    root.cardElevation = 0f
                    root.radius = 0f
                    textDiscount.hide()
                    dashedLine.show()
                    imageInfo.setBackgroundResource(R.drawable.ic_info_outline_checkout)


                    // The validity text is the valid_until string, a space, and validTo
                    // reformatted to the date-only pattern by getFormattedDateTime.
                    textDescription.text =
                        context.getString(R.string.valid_until) + " " + list[position].validTo?.getFormattedDateTime(
                            context
                        )


                    // Selected rows get the aval background; false and null both fall through to
                    // the grey-bordered one.
                    if (list[position].isSelected == true) {
                        container.setBackgroundResource(R.drawable.aval)
                    } else {
                        container.setBackgroundResource(R.drawable.bg_white_radius_5_with_border_grey)
                    }

                    // The position is read at tap time and looked up with getOrNull, so a tap on a
                    // row no longer in the adapter (position -1) does nothing.
                    imageInfo.setOnClickListener {
                        list.getOrNull(absoluteAdapterPosition)?.let { clicked ->
                            promoCodeClickListener?.onPromoCodeInfoClicked(clicked)
                        }
                    }
                    textPromocode.text = list[absoluteAdapterPosition].code!!
                    // With benefit "10", type 1 gives "10SR " plus promo_off, type 2 gives "10% "
                    // plus promo_off, type 3 ignores benefit and shows freedelivery, and any other
                    // type gives "10" and two spaces before promo_off.
                    when (list[absoluteAdapterPosition].type) {
                        1 -> {
                            binding.textDiscount.text =
                                list[absoluteAdapterPosition].benefit + "SR" + " " + context.getString(
                                    R.string.promo_off
                                )
                        }

                        2 -> {

                            binding.textDiscount.text =
                                list[absoluteAdapterPosition].benefit + "% " + context.getString(R.string.promo_off)
                        }

                        3 -> {
                            textDiscount.text = context.getString(R.string.freedelivery)
                        }

                        else -> {

                            textDiscount.text =
                                list[absoluteAdapterPosition].benefit + "  " + context.getString(R.string.promo_off)

                        }

                    }
                    // After a tap exactly one item is selected, because every flag is cleared
                    // before the tapped one is set; a position of -1 returns early without
                    // touching the list.
                    root.setOnClickListener {
                        val clicked = list.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener
                        list.forEach { item ->
                            item.isSelected = false
                        }
                        clicked.isSelected = true
                        itemClickListener.onItemClick(itemView, absoluteAdapterPosition)
                        // A full refresh is needed because the row that lost its selection can be
                        // anywhere in the list and must repaint its background.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolderWithBinding<ItemPromocodeBinding> {
        return ItemPromoCodeViewHolder(
            ItemPromocodeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolderWithBinding<out ItemPromocodeBinding>, position: Int) {
        (holder as? ItemPromoCodeViewHolder)?.bind(list[position])
    }

    /**
     * Returns the adapter's own list, so the caller sees the isSelected flags set by taps.
     */
    fun getListOfData(): MutableList<DataItem> {
        return list
    }

    override fun getItemCount() = list.size

    /**
     * Converts a timestamp string from the date-time pattern to the date-only pattern in the
     * context's locale language, or "en" when the context, resources or locale is missing.
     */
    private fun String.getFormattedDateTime(context: Context?): String = this.toDate(
        DateFormat.DD_MM_YYYY_DASH_SPACE_HH_MM_SS_COLON,
        DateFormat.DD_MM_YYYY_DASH, context?.resources?.configuration?.locale?.language ?: "en"
    )
}

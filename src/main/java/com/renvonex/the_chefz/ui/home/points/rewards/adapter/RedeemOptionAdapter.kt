/*
 * Lists redeem options as tappable rows that show a riyal amount, the wallet amount it gives and
 * the points it costs. The amount and the currency are tinted with each option's own color. Taps
 * go to the RedeemOptionCallBack given to the constructor. Diffing matches items by instance
 * identity and compares contents with equals.
 */
package com.renvonex.the_chefz.ui.home.points.rewards.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ItemRedeemOptionBinding
import com.renvonex.the_chefz.ui.home.points.rewards.model.RedeemOptionUIModel

class RedeemOptionAdapter(private val callback: RedeemOptionCallBack) : ListAdapter<RedeemOptionUIModel, RecyclerView.ViewHolder>(
    RedeemOptionDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRedeemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RedeemOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RedeemOptionViewHolder -> {
                holder. bind(getItem(position))
            }
        }
    }

    class RedeemOptionDiffUtil : DiffUtil.ItemCallback<RedeemOptionUIModel>() {

        override fun areItemsTheSame(oldItem: RedeemOptionUIModel, newItem: RedeemOptionUIModel): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: RedeemOptionUIModel, newItem: RedeemOptionUIModel): Boolean {
            return oldItem == newItem
        }
    }

    inner class RedeemOptionViewHolder(private val binding: ItemRedeemOptionBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once when the holder is created, before any bind tints the views. This lets a
         * row with an unparsable color return to the layout's own colors instead of keeping a
         * previous row's tint.
         */
        private val defaultValueColors = binding.optionValue.textColors
        private val defaultCurrencyColors = binding.currencyTv.textColors

        fun bind(item: RedeemOptionUIModel?) {
            with(binding) {
                item?.let { option ->
                    try {
                        // Color.parseColor accepts forms such as "#RRGGBB": "#FF5722" tints both
                        // views, while a string it rejects throws and the catch below restores the
                        // defaults.
                        optionValue.setTextColor(Color.parseColor(option.color))
                        currencyTv.setTextColor(Color.parseColor(option.color))
                    } catch (e: Throwable) {
                        // An invalid color string restores the default text colors
                        optionValue.setTextColor(defaultValueColors)
                        currencyTv.setTextColor(defaultCurrencyColors)
                    }
                    optionValue.text = option.optionValue
                    currencyTv.text = root.context.getString(R.string.riyal)
                    // optionValue and points are passed as format arguments to the string
                    // resources, so the surrounding wording comes from resources.
                    walletAmount.text = root.context.getString(R.string.sr_in_your_wallet, option.optionValue)
                    pointsAmount.text = root.context.getString(R.string.no_points, option.points)
                    // The listener is replaced on every bind so that a recycled row reports the
                    // option it now shows, not an earlier one.
                    root.setOnClickListener {
                        callback.onItemClicked(option)
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host screen to react to a tap; it receives the whole option model of the
     * tapped row.
     */
    interface RedeemOptionCallBack {
        fun onItemClicked(item: RedeemOptionUIModel)
    }
}

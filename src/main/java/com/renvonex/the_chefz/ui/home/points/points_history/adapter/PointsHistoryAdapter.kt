/*
 * Lists points-history entries, with each row showing a date, a type label and a signed, coloured
 * points amount. Each bind branches on transactionType. WITHDRAW shows the amount with the minus
 * format in orange, DEPOSIT shows it with the plus format in green, and any other type hides it.
 * When isArabic is true, the points go through convertToArabicDigit before formatting.
 */
package com.renvonex.the_chefz.ui.home.points.points_history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ItemPointsHistoryBinding
import com.renvonex.the_chefz.ui.home.points.points_history.model.PointsHistoryUIModel
import com.renvonex.the_chefz.ui.home.points.points_history.model.PointsTransactionType
import com.renvonex.the_chefz.utils.extentions.convertToArabicDigit
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show

/**
 * isArabic is a val, so the digit style stays fixed for the adapter's lifetime.
 */
class PointsHistoryAdapter(val isArabic: Boolean) :
    ListAdapter<PointsHistoryUIModel, ViewHolder>(PointsHistoryDiffUtil()) {

    class PointsHistoryDiffUtil : DiffUtil.ItemCallback<PointsHistoryUIModel>() {

        override fun areItemsTheSame(old: PointsHistoryUIModel, new: PointsHistoryUIModel): Boolean {
            // Items match only by identity, so submitting a list of equal copies makes DiffUtil
            // remove and re-add the rows rather than keep them.
            return old === new
        }

        override fun areContentsTheSame(
            old: PointsHistoryUIModel,
            new: PointsHistoryUIModel
        ): Boolean {
            return old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder =
            ItemPointsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointsHistoryViewHolder(binder)
    }

    override fun onBindViewHolder(holderNormal: ViewHolder, position: Int) {
        (holderNormal as? PointsHistoryViewHolder)?.bind(getItem(position))
    }

    inner class PointsHistoryViewHolder(private val binding: ItemPointsHistoryBinding) :
        ViewHolder(binding.root) {
        fun bind(item: PointsHistoryUIModel?) {
            // A null item skips every update below.
            item?.let {
                binding.dateTimeTv.text = item.date
                binding.typeTv.text = item.type
                when (item.transactionType) {
                    PointsTransactionType.WITHDRAW -> {
                        // show() is repeated in each visible branch because holders are recycled.
                        // A row bound earlier with another type may have left the amount hidden.
                        binding.points.show()
                        // For example, points "15" with isArabic false goes into
                        // minus_string_formate unchanged; with isArabic true it is converted to
                        // Arabic digits first.
                        binding.points.text = binding.root.context.getString(
                            R.string.minus_string_formate,
                            if (isArabic) item.points.convertToArabicDigit() else item.points
                        )

                        // The colour is set on every bind so a recycled deposit row does not keep
                        // its green.
                        binding.points.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.pointsOrange)
                        )
                    }

                    PointsTransactionType.DEPOSIT -> {
                        binding.points.show()
                        binding.points.text = binding.root.context.getString(
                            R.string.plus_points_formate,
                            if (isArabic) item.points.convertToArabicDigit() else item.points
                        )
                        binding.points.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.colorGreenD16)
                        )
                    }

                    else -> {
                        // Any other transaction type shows no amount. Its text and colour are left
                        // as they were and stay hidden.
                        binding.points.hide()
                    }
                }
            }
        }

    }

}

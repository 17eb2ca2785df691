/*
 * Shows the points-history filter options as a row of tabs and reports taps through
 * SelectionItemCallBack. Each bind sets the label, an automation id as content description, and
 * colours chosen by comparing the holder's layoutPosition with selectedPosition. A tap on a
 * different tab calls the callback, moves selectedPosition and rebinds every row, so the old tab
 * loses its highlight and the new one gains it.
 */
package com.renvonex.the_chefz.ui.home.points.points_history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.PointsFilterTabItemBinding
import com.renvonex.the_chefz.ui.home.points.points_history.model.FilterPointsOptionUIModel

class FilterPointsOptionTabAdapter(private val selectionItemCallBack: SelectionItemCallBack) :
    ListAdapter<FilterPointsOptionUIModel, ViewHolder>(FilterPointsDiffUtil()) {

    /**
     * Adapter position of the highlighted tab. Starting at 0 makes the first submitted option
     * selected before any tap, and being public it can be read or preset from outside.
     */
    var selectedPosition = 0

    class FilterPointsDiffUtil : DiffUtil.ItemCallback<FilterPointsOptionUIModel>() {

        override fun areItemsTheSame(old: FilterPointsOptionUIModel, new: FilterPointsOptionUIModel): Boolean {
            // Items match only when they are the same instance, so an equal but newly created
            // object counts as a different item.
            return old === new
        }

        override fun areContentsTheSame(
            old: FilterPointsOptionUIModel,
            new: FilterPointsOptionUIModel
        ): Boolean {
            return old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder =
            PointsFilterTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterPointsViewHolder(binder)
    }

    override fun onBindViewHolder(holderNormal: ViewHolder, position: Int) {
        (holderNormal as? FilterPointsViewHolder)?.bind(getItem(position))
    }


    inner class FilterPointsViewHolder(private val binding: PointsFilterTabItemBinding) :
        ViewHolder(binding.root) {
        fun bind(item: FilterPointsOptionUIModel) {
            binding.nameTv.setText(binding.root.context.resources.getString(item.filterPointType))
            binding.nameTv.contentDescription =
                setAutomationIds(item.type, binding.root.context)


            // The listener reads selectedPosition and layoutPosition at tap time, not at bind
            // time, so it compares against the current selection.
            binding.root.setOnClickListener {
                // Tapping the tab that is already selected does nothing: there is no callback and
                // no rebind.
                if (selectedPosition != layoutPosition) {
                    selectionItemCallBack.onItemClicked(item)
                    selectedPosition = layoutPosition;
                    // A full rebind is needed because two rows change colour, the old and the new
                    // selection. For example, moving from 0 to 2 recolours both of those rows.
                    notifyDataSetChanged();
                }
            }
            binding.nameTv.background.setTint(
                ContextCompat.getColor(
                    binding.nameTv.context,
                    if (layoutPosition == selectedPosition) R.color.pr else R.color.munsell
                )
            )

            binding.nameTv.setTextColor(
                ContextCompat.getColor(
                    binding.nameTv.context,
                    if (layoutPosition == selectedPosition) R.color.white else R.color.grayTextColor
                )
            )
        }

    }

    // Picks the automation id used as the tab's content description
    private fun setAutomationIds(type: Int?, context: Context): String {
        // A null or unmatched type falls through to the all-tab id.
        return if (type == FilterPointsOptionUIModel.EARNED.type) {
            context.getString(R.string.automation_id_points_earned_tab)
        } else if (type == FilterPointsOptionUIModel.REDEEMED.type) {
            context.getString(R.string.automation_id_points_redeemed_tab)
        } else {
            context.getString(R.string.automation_id_points_all_tab)
        }
    }


    interface SelectionItemCallBack {
        fun onItemClicked(item: FilterPointsOptionUIModel)
    }
}

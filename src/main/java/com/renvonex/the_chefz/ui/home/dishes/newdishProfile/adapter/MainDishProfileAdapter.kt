/*
 * Renders a dish's options screen as one RecyclerView list of mixed rows: a top section,
 * option-group headers, radio choices, checkbox add-ons, quantity steppers and grey separators.
 * getItemViewType maps each row's model class to a layout id, and onCreateViewHolder builds the
 * matching holder for that id. onBindViewHolder then casts the model back and passes it to that
 * holder's bind. Holders only display state and forward taps to the three constructor callbacks,
 * along with the row position and the requested action. The adapter never edits a model or the
 * list itself, so the caller must submit a new list for any change to appear, and DishDiffUtil
 * then decides which rows are redrawn.
 */
package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.DishAddMoreOptionSectionBinding
import com.renvonex.the_chefz.databinding.DishCheckboxOptionSectionBinding
import com.renvonex.the_chefz.databinding.DishChooseSectionBinding
import com.renvonex.the_chefz.databinding.DishProfileTopSectionBinding
import com.renvonex.the_chefz.databinding.DishRadioOptionSectionBinding
import com.renvonex.the_chefz.databinding.DishSeperatorSectionBinding
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.AddMoreOptionSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.BaseDishModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.CheckBoxItemSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.CustomerOptionAction
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.DishTopSectionModelUI
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.GreySeperatorSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.RadioItemSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.SelectTitleSectionModel
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.visibile

/**
 * bgValidBtn and bgInvalidBtn are passed straight to setColorFilter on the quantity buttons, so
 * they are colour values rather than resource ids. Each callback receives the model captured at
 * bind time and the holder's absoluteAdapterPosition read at tap time. RecyclerView reports that
 * position as NO_POSITION (-1) if the row was removed before the tap.
 */
class MainDishProfileAdapter(
    val bgValidBtn: Int,
    val bgInvalidBtn: Int,
    val checkboxItemChanged: (CheckBoxItemSectionModel, position: Int, CustomerOptionAction) -> Unit,
    val radioItemChanged: (RadioItemSectionModel, position: Int) -> Unit,
    val quantityItemChanged: (AddMoreOptionSectionModel, position: Int, CustomerOptionAction) -> Unit,
) : ListAdapter<BaseDishModel, RecyclerView.ViewHolder>(DishDiffUtil()) {
    /**
     * Rows are matched by object identity, and only identical instances have their contents
     * compared.
     */
    class DishDiffUtil : DiffUtil.ItemCallback<BaseDishModel>() {
        /**
         * Content equality is left to each model's getIfItemsContentTheSame. This is consulted
         * only after areItemsTheSame has returned true for the pair.
         */
        override fun areContentsTheSame(
            oldItem: BaseDishModel,
            newItem: BaseDishModel,
        ) = oldItem.getIfItemsContentTheSame(newItem)

        /**
         * Identity means a rebuilt model with the same data still counts as a different item.
         * DiffUtil then reports a removal plus an insertion for it instead of an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: BaseDishModel,
            newItem: BaseDishModel,
        ) = oldItem === newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Every branch inflates with attachToRoot false, because RecyclerView attaches the row
        // view itself.
        return when (viewType) {
            R.layout.dish_profile_top_section -> {
                val binding = DishProfileTopSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TopSectionViewHolder(binding)
            }

            R.layout.dish_choose_section -> {
                val binding = DishChooseSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SelectTitleSectionViewHolder(binding)
            }

            R.layout.dish_radio_option_section -> {
                val binding = DishRadioOptionSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RadioSelectionViewHolder(binding)
            }

            R.layout.dish_checkbox_option_section -> {
                val binding = DishCheckboxOptionSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CheckBoxSelectionViewHolder(binding)
            }

            R.layout.dish_seperator_section -> {
                val binding = DishSeperatorSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DishSeperatorSelectionViewHolder(binding)
            }

            R.layout.dish_add_more_option_section -> {
                val binding = DishAddMoreOptionSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddMoreOptionSelectionViewHolder(binding)
            }

            else -> {
                val binding = DishProfileTopSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TopSectionViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // getOrNull plus a safe cast turns an out-of-range position or a model of the wrong class
        // into null, and each bind returns early on null. Separator holders have no branch because
        // they bind nothing.
        when (holder) {
            is TopSectionViewHolder -> holder.bind(currentList.getOrNull(position) as? DishTopSectionModelUI)
            is SelectTitleSectionViewHolder -> {
                holder.bind(currentList.getOrNull(position) as? SelectTitleSectionModel)
            }

            is RadioSelectionViewHolder -> {
                holder.bind(currentList.getOrNull(position) as? RadioItemSectionModel)
            }

            is CheckBoxSelectionViewHolder -> {
                holder.bind(currentList.getOrNull(position) as? CheckBoxItemSectionModel)
            }

            is AddMoreOptionSelectionViewHolder -> holder.bind(currentList.getOrNull(position) as? AddMoreOptionSectionModel)
        }
    }

    inner class SelectTitleSectionViewHolder(val binding: DishChooseSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectTitleSectionModel?) {
            if (item == null) return
            // A string resource id takes precedence over the plain title, which is used only when
            // titleRes is null.
            item.titleRes.let {
                if (it != null) {
                    binding.chooseTittle.text =
                        binding.root.context
                            .getString(it)
                } else {
                    binding.chooseTittle.text = item.title
                }
            }
            // Examples: min 0 and max 0 give an empty label; min 2 and max 2 give the choose_ text
            // followed by " 2"; min 0 and max 3 give the select text followed by " 0/3".
            binding.choose.text =
                if (item.minimumSelection == 0 && item.maximumSelection == 0) {
                    ""
                } else {
                    if (item.minimumSelection == item.maximumSelection) {
                        binding.root.context
                            .getString(R.string.choose_) + " " + item.maximumSelection
                    } else {
                        binding.root.context
                            .getString(R.string.select) + " " + item.minimumSelection + "/" + item.maximumSelection
                    }
                }

            binding.validationMessage.text = "* ${item.validationMessage}"
            binding.validationMessage.gone(!item.validationMessage.isNullOrEmpty())
        }
    }

    inner class TopSectionViewHolder(val binding: DishProfileTopSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Beyond the null check nothing is bound, so the row shows only what its layout already
         * contains.
         */
        fun bind(item: DishTopSectionModelUI?) {
            if (item == null) return
        }
    }

    /**
     * This holder has no bind, and the separator row is purely visual.
     */
    inner class DishSeperatorSelectionViewHolder(val binding: DishSeperatorSectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AddMoreOptionSelectionViewHolder(val binding: DishAddMoreOptionSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AddMoreOptionSectionModel?) {
            if (item == null) return
            binding.title.text = item.title
            // OR-ing the strike-through flag keeps any other paint flags, and it is harmless on a
            // recycled view where the flag is already set.
            binding.oldPrice.paintFlags =
                binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPrice.text =
                binding.root.resources.getString(
                    R.string.riyal_sr,
                    item.oldPrice,
                )
            // The struck-through old price appears only when it differs from the current price;
            // for example, oldPrice equal to price hides it.
            binding.oldPrice.visibility =
                if (item.oldPrice == item.price) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.quantity.text = item.quantity.toString()
            binding.price.gone(item.showPrice)
            // The free label replaces the price text but does not change its visibility, which is
            // decided separately by the showPrice call just above.
            if (item.showFreeLabel) {
                binding.price.text = binding.root.context.getText(R.string.free)
            } else {
                binding.price.text = "+ %s".format(binding.root.resources.getString(R.string.riyal_sr, item.price))
            }

            // The "select up to" text is empty when max is 0 or less, while its visibility follows
            // showQuantity alone. The row can therefore be visible with no text.
            binding.selectUpTo.text =
                if (item.max > 0) {
                    binding.root.context.getString(R.string.select_up_to) + " " + item.max
                } else {
                    ""
                }

            binding.selectUpTo.visibility = if (item.showQuantity) View.VISIBLE else View.GONE
            // The divider under the row is turned off for the last item of a group.
            binding.view.visibile(!item.isLastItem)

            // Enabled state and tint both come from the model's canIncrement and canDecrement, so
            // a disabled button is also drawn in bgInvalidBtn.
            binding.increaseBtn.isEnabled = item.canIncrement()
            binding.decreaseBtn.isEnabled = item.canDecrement()

            binding.increaseBtn.setColorFilter(if (item.canIncrement()) bgValidBtn else bgInvalidBtn)
            binding.decreaseBtn.setColorFilter(if (item.canDecrement()) bgValidBtn else bgInvalidBtn)

            // Listeners are replaced on every bind, so a recycled holder never reports the model
            // it showed before.
            binding.increaseBtn.setOnClickListener {
                quantityItemChanged(item, absoluteAdapterPosition, CustomerOptionAction.INCREASE)
            }

            binding.decreaseBtn.setOnClickListener {
                quantityItemChanged(item, absoluteAdapterPosition, CustomerOptionAction.DECREASE)
            }
        }
    }

    inner class RadioSelectionViewHolder(val binding: DishRadioOptionSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RadioItemSectionModel?) {
            if (item == null) return
            // The radio row repeats the add-on row's price logic, except that the price is also
            // tied to a non-empty price string and the subtitle depends on having text.
            binding.oldPrice.paintFlags =
                binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPrice.text =
                binding.root.resources.getString(
                    R.string.riyal_sr,
                    item.oldPrice,
                )
            binding.oldPrice.visibility =
                if (item.oldPrice == item.price) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.title.text = item.title
            binding.subTitle.text = item.subTitle
            binding.subTitle.gone(item.subTitle.isNotEmpty())
            binding.price.gone(item.price.isNotEmpty() && item.showPrice)
            if (item.showFreeLabel) {
                binding.price.text = binding.root.context.getText(R.string.free)
            } else {
                binding.price.text = "+ %s".format(binding.root.resources.getString(R.string.riyal_sr, item.price))
            }

            // The out-of-stock overlay and its message are toggled together so that a recycled row
            // never keeps a stale label.
            showVarietyUnAvaliabilityLabel(binding, item)
            // The checked state is set from the model only; a tap does not toggle it locally but
            // asks the caller through radioItemChanged to submit an updated list.
            binding.radioOption.isChecked = item.isSelected
            binding.view.visibile(!item.isLastItem)

            binding.constraint.setOnClickListener {
                radioItemChanged(item, absoluteAdapterPosition)
            }
        }
    }

    private fun showVarietyUnAvaliabilityLabel(
        binding: DishRadioOptionSectionBinding,
        item: RadioItemSectionModel,
    ) {
        // A null isOutOfStock counts as in stock, and an out-of-stock item with no message also
        // keeps the label hidden.
        if (item.isOutOfStock == true && item.availabilityMessage != null) {
            binding.tvItemUnavaliableAlert.show()
            binding.outOfStockView.show()
            binding.tvItemUnavaliableAlert.text = item.availabilityMessage
        } else {
            binding.outOfStockView.hide()
            binding.tvItemUnavaliableAlert.hide()
        }
    }

    inner class CheckBoxSelectionViewHolder(val binding: DishCheckboxOptionSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Checkbox rows stay interactive while they can still be selected or are already selected.
         * This lets the user always untick an item even after the group limit is reached.
         */
        fun bind(item: CheckBoxItemSectionModel?) {
            if (item == null) return
            binding.title.text = item.title

            if (item.showFreeLabel) {
                binding.price.text = binding.root.context.getText(R.string.free)
            } else {
                binding.price.text = "+ %s".format(binding.root.resources.getString(R.string.riyal_sr, item.price))
            }
            binding.price.gone(item.showPrice)
            binding.oldPrice.paintFlags =
                binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPrice.text =
                binding.root.resources.getString(
                    R.string.riyal_sr,
                    item.oldPrice,
                )
            binding.oldPrice.visibility = if (item.oldPrice == item.price) View.GONE else View.VISIBLE
            binding.view.visibile(!item.isLastItem)
            binding.checkboxOption.isChecked = item.isSelected
            // Half opacity marks a row that is unselected and cannot be selected; its taps are
            // ignored below.
            binding.constraintCheckbox.alpha = if (item.canSelect || item.isSelected) 1.0f else 0.5f

            binding.constraintCheckbox.setOnClickListener {
                // The action sent is based on isSelected as it was when the row was bound:
                // DESELECT for a ticked row, SELECT otherwise. Whether the change is allowed
                // within the group's limits is left to the callback.
                if (item.canSelect || item.isSelected) {
                    checkboxItemChanged(
                        item,
                        absoluteAdapterPosition,
                        if (item.isSelected) CustomerOptionAction.DESELECT else CustomerOptionAction.SELECT,
                    )
                }
            }
        }
    }

    /**
     * The layout id is the view type, and onCreateViewHolder switches on the same ids. A new model
     * type needs an entry in both places. Unknown models fall back to the top section, which binds
     * nothing.
     */
    // The screen turns stable ids on: each row is known by its model's id, not the default NO_ID shared by all.
    override fun getItemId(position: Int): Long = currentList[position].getUniqueId().toLong()

    /**
     * currentList[position] throws for a position outside the list, unlike the getOrNull lookup in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is DishTopSectionModelUI -> R.layout.dish_profile_top_section
            is SelectTitleSectionModel -> R.layout.dish_choose_section
            is RadioItemSectionModel -> R.layout.dish_radio_option_section
            is CheckBoxItemSectionModel -> R.layout.dish_checkbox_option_section
            is GreySeperatorSectionModel -> R.layout.dish_seperator_section
            is AddMoreOptionSectionModel -> R.layout.dish_add_more_option_section
            else -> {
                R.layout.dish_profile_top_section
            }
        }
    }
}

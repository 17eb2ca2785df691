package com.renvonex.the_chefz.ui.home.orders.newOrders.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.data.remote.model.DishesResponseItem
import com.renvonex.the_chefz.databinding.ItemDishRatingBinding
import com.renvonex.the_chefz.model.order.DishRatingsItem
import com.renvonex.the_chefz.utils.Utils

/**
 * One row per dish of the order: its name, a star rating and a review. The rating and review are
 * written back into the items (dishRatting as e.g. "4.0", dishRattingDetail), so the rows keep
 * what was entered while they are recycled.
 */
class OrderRatingAdapter(private val dishes: MutableList<DishesResponseItem>) :
    RecyclerView.Adapter<OrderRatingAdapter.DishRatingViewHolder>() {

    inner class DishRatingViewHolder(val binding: ItemDishRatingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishRatingViewHolder {
        val holder = DishRatingViewHolder(
            ItemDishRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        holder.binding.ratingBarDish.setOnRatingBarChangeListener { _, rating, fromUser ->
            val position = holder.bindingAdapterPosition
            if (fromUser && position != RecyclerView.NO_POSITION) {
                dishes[position].dishRatting = if (rating == 0f) null else rating.toString()
            }
        }
        holder.binding.etDishReview.doAfterTextChanged { text ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                dishes[position].dishRattingDetail = text?.toString() ?: ""
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: DishRatingViewHolder, position: Int) {
        val dish = dishes[position]
        holder.binding.apply {
            tvDishName.text = dish.dishName
            ratingBarDish.rating = ratingOf(dish)
            etDishReview.setText(dish.dishRattingDetail)
        }
    }

    override fun getItemCount(): Int = dishes.size

    /**
     * A review may not be given for a dish that has no rating.
     */
    fun isAllDishesValid(): Boolean =
        dishes.none { it.dishRattingDetail.isNotBlank() && ratingOf(it) == 0f }

    fun getDishRatingItems(): List<DishRatingsItem> =
        dishes.map { dish ->
            DishRatingsItem(
                ratings = ratingOf(dish).toString(),
                foodID = dish.dishId,
                review_details = dish.dishRattingDetail
            )
        }

    /**
     * Unparsable or missing ratings count as 0 stars.
     */
    private fun ratingOf(dish: DishesResponseItem): Float =
        Utils.arabicToDecimal(dish.dishRatting ?: "0").toFloatOrNull() ?: 0f
}

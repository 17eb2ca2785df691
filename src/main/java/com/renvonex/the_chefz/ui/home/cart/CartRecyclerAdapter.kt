/*
 * Renders each cart dish as a row, building a unit price from the base dish price plus addon
 * prices and custom option totals, then multiplying by quantity into the item's subtotal. The plus
 * and minus buttons change quantity directly in the shared list and swap which of minus or delete
 * is visible, judged against minQty. Every change is reported through OnCartItemClick so the host
 * can refresh totals and sync the cart. Removal runs only when the host invokes the action handed
 * to onDeleteClicked.
 */
package com.renvonex.the_chefz.ui.home.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.CartItemBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DishesItem
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapterWithBinding
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolderWithBinding
import com.renvonex.the_chefz.utils.extentions.floatValue
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.loadRoundCornerImageGlide
import com.renvonex.the_chefz.utils.extentions.roundValue
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import com.renvonex.the_chefz.utils.extentions.show

/**
 * Buttons write quantity and subtotal back into the entries of lists, so getListOfData returns the
 * edited cart.
 */
class CartRecyclerAdapter(
    context: Context,
    private val lists: ArrayList<DishesItem?>,
    val listener: OnCartItemClick
) : BaseRecyclerAdapterWithBinding<DishesItem?, Any, CartItemBinding>(context, lists) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolderWithBinding<CartItemBinding> {
        val binding = CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartView(binding)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolderWithBinding<out CartItemBinding>, position: Int) {
        // A null entry in the list throws here, as does a null dishImage below.
        val model = list[position]!!
        val currency = holder.itemView.context.getString(R.string.coin)
        (holder as CartView).binding.run {
            model.dishImage!!.let { dishImage ->
                Glide.with(ivProfilePic).clear(ivProfilePic)
                if (dishImage.size > 0) ivProfilePic.loadRoundCornerImageGlide(
                    dishImage[0]!!,
                    null
                )
            }
            tvSpecialRequest.setText(model?.noteToChef)
            // The unit price starts from pricePerDish, or 0 when it is missing, and grows by each
            // addon and custom option.
            var price = model?.pricePerDish?.floatValue()?: 0f

            model?.addons?.let {
                if(it.isNotEmpty()){
                    for (i in it){
                        // Addons with a null price add nothing.
                        i.price?.let { subPrice ->
                            price += subPrice.toDouble().toFloat()
                        }
                    }
                }
            }
            model?.customOptions?.let {
                // For example, qty 2 at price "3.5" gives 7, which is stored on the option and
                // added to the unit price.
                it.forEach { custom ->
                    val subPrice = custom.qty * custom.price.floatValue()
                    custom.totalPrice = subPrice
                    price += subPrice
                }
            }


            // For example, a unit price of 12.5 and qty 3 give 37.5. A null qty makes the subtotal
            // 0.
            model?.subTotalPriceForItem = (price * (model?.qty?.toFloat()?:0f)).roundValue()
            // tvNote shows the unit price, not the line total.
            tvNote.text = "$price $currency"
            tvPrice.text = "${model?.subTotalPriceForItem} $currency"
            tvCount.text = model.qty.toString()
            layoutParent.setOnClickListener {
               listener.onCartClick(model)
            }
            tvDishName.text = model?.dishName
            tvSpecialRequest.setOnClickListener { listener.saveNote(model) }
            ibAddToCart.setOnClickListenerWithDebounce {
                // The count is read from the displayed text, not from the model. At 50 a toast is
                // shown and nothing changes.
                if (tvCount.text.toString().toInt() >= 50) {
                    Toast.makeText(root.context, R.string.max_limit_cart, Toast.LENGTH_SHORT).show()
                    return@setOnClickListenerWithDebounce
                }
                val count = tvCount.text.toString().toInt() + 1
                // The subtotal uses the unit price captured when the row was bound.
                val subTotal = (price * count).roundValue()
                val countValue = "$subTotal $currency"
                (lists[position]!!).qty = count
                tvPrice.text = countValue
                model?.subTotalPriceForItem = subTotal
                if (count > 1) {
                    ibMinusFromCart.show()
                    ibDeleteFromCart.hide()
                } else {
                    ibMinusFromCart.hide()
                    ibDeleteFromCart.show()
                }
                listener.updateSubTotal()
                listener.updateQuantity(lists[position]!!)
                tvCount.text = count.toString()
            }
            ibMinusFromCart.setOnClickListenerWithDebounce {
                val countVal = tvCount.text.toString().toInt()

                // Decrement only while above minQty (1 when unset). At that floor the delete
                // button takes the minus button's place.
                if (countVal > (lists[position]?.minQty ?: 1)) {
                    val count = tvCount.text.toString().toInt() - 1
                    val subTotal = (price * count).roundValue()
                    val countValue = "$subTotal $currency"
                    lists[position]?.qty = count
                    tvPrice.text = countValue
                    model?.subTotalPriceForItem = subTotal
                    if (count > 1) {
                        ibMinusFromCart.show()
                        ibDeleteFromCart.hide()
                    } else {
                        ibMinusFromCart.hide()
                        ibDeleteFromCart.show()
                    }
                    tvCount.text = count.toString()
                    listener.updateSubTotal()
                    listener.updateQuantity(lists[position]!!)
                } else {
                    ibMinusFromCart.hide()
                    ibDeleteFromCart.show()
                }
                // This re-applies visibility against minQty after either branch, so with a minQty
                // above 1 the delete button replaces minus even when the count is above 1.
                if ((tvCount.text.toString().toInt()) > (lists[position]?.minQty ?: 1)) {
                    ibMinusFromCart.show()
                    ibDeleteFromCart.hide()
                } else {
                    ibMinusFromCart.hide()
                    ibDeleteFromCart.show()
                }
            }

            // Sets the initial button state on bind, showing delete once the count is at or below
            // minQty, or 1 when it is unset.
            if ((tvCount.text.toString().toInt()) > (lists[position]?.minQty ?: 1)) {
                ibMinusFromCart.show()
                ibDeleteFromCart.hide()
            } else {
                ibMinusFromCart.hide()
                ibDeleteFromCart.show()
            }
            ibDeleteFromCart.setOnClickListenerWithDebounce {
                // The position was captured at bind time. The size check skips removal when the
                // list has shrunk since then, and notifyDataSetChanged rebinds every row so later
                // positions and listeners refresh.
                listener.onDeleteClicked {
                    if (list.size > position) {
                        lists[position]?.itemId?.let { it1 ->
                            listener.updateCart(it1, (list[position] as DishesItem?)?.dishName)
                        }
                        lists.removeAt(position)
                        notifyDataSetChanged()
                        listener.updateSubTotal()
                    }
                }
            }

            // Runs on every bind, so the host recomputes its totals each time a row is shown or
            // rebound.
            listener.updateSubTotal()
        }
    }

    /**
     * Callbacks through which the host learns of quantity changes, deletions, row taps and note
     * edits. The host decides when the delete action runs.
     */
    interface OnCartItemClick {
        fun updateSubTotal()
        fun updateCart(itemId: Int, itemName: String?)
        fun updateQuantity(item:DishesItem)
        fun onDeleteClicked(onDeleteAction: () -> Unit)
        fun onCartClick(item:DishesItem)
        fun saveNote(item: DishesItem)
    }

    class CartView(binding: CartItemBinding) : BaseRecyclerViewHolderWithBinding<CartItemBinding>(binding)

    /**
     * Returns the adapter's own list, including any quantity and subtotal changes made by the
     * buttons.
     */
    fun getListOfData():ArrayList<DishesItem?>{
        return lists
    }
}

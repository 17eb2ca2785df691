/*
 * Binds each applied reservation promo code to a row that shows its code and a negative discount
 * followed by the R.string.sr text. Taps on the close icon are reported through deletePromoCode.
 */
package com.renvonex.the_chefz.ui.reservation.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.promoCode.ReservationPromoCode
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder

class ReservationPromoCodeAppliedAdapter(
    context: Context, list: List<ReservationPromoCode>,
    val deletePromoCode: (position: Int, item: ReservationPromoCode) -> Unit
) : BaseRecyclerAdapter<ReservationPromoCode, ReservationPromoCode>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseRecyclerViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_promocode_reservation_applied, parent, false
            )
        )

    /**
     * The count is read from the supplied list on every call.
     */
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // Price text is the discount with a minus sign in front. For example, a discount of 15
        // shows as "-15 " followed by the sr string.
        val item = list[position]
        (holder.findViewById(R.id.tvCode) as TextView?)?.text = item.promoCodeValue
        (holder.findViewById(R.id.tvPrice) as TextView?)?.text =
            "-${item.promoCodeDiscountValue} ${context.getString(R.string.sr)}"
        holder.findViewById(R.id.ivClose).setOnClickListener {
            // Passes the position captured when the row was bound, together with its item.
            deletePromoCode.invoke(position, item)
        }
    }
}

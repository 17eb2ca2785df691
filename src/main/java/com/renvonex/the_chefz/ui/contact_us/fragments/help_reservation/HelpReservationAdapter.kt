/*
 * Shows reservations as RecyclerView rows, filling each field from a ReservationItem and hiding
 * views whose data is blank. Callers fill the list through addAll, which can append or replace, or
 * empty it through clearAll; both refresh the whole list. Tapping a row passes its position and
 * item to the click lambda given at construction. Every row uses the same binding type and the
 * MainVH holder.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.help_reservation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.RowHelpReservationBinding
import com.renvonex.the_chefz.model.BaseOrderItem
import com.renvonex.the_chefz.model.ReservationItem
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolderWithBinding
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.ReservationProvider
import com.renvonex.the_chefz.utils.extentions.DateFormat
import com.renvonex.the_chefz.utils.extentions.getCurrentLanguage
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import com.renvonex.the_chefz.utils.extentions.toDate

class HelpReservationAdapter(
    val context: Context?, val isArabic: Boolean, val click: (Int, ReservationItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder, changed only through addAll and
     * clearAll, which notify the adapter.
     */
    var list = arrayListOf<ReservationItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowHelpReservationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainVH(binding)
    }

    override fun getItemCount(): Int = list.size


    /**
     * Skips binding when the position has no item or the holder's binding is not a row binding, so
     * the row keeps its earlier content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainVH) {
            val item = list.getOrNull(position)
            val binding = holder.binding as? RowHelpReservationBinding
            if (item == null || binding == null) return
            val context = binding.root.context
            // The click passes the position this row was bound at, together with its item.
            binding.root.setOnClickListener {
                click(position, item)
            }

            // A blank or null image URL hides the image view rather than loading an empty image.
            with(binding.reservationIV) {
                if (item.restaurantImage.isNullOrBlank().not()) {
                    loadImageGlide(item.restaurantImage!!)
                    visibility = View.VISIBLE
                } else visibility = View.GONE
            }

            with(binding.reservationNameTV) {
                if (item.restaurantName.isNullOrBlank()
                        .not()
                ) {
                    text = item.restaurantName
                    visibility = View.VISIBLE
                } else visibility = View.GONE
            }

            with(binding.reservationStatusTV) {
                if (item.status.isNullOrBlank().not()) {
                    text = item.status
                    // The text color comes from the status map, keyed by the integer status code;
                    // a code not in the map gets the default color.
                    ReservationProvider.colorsMap(context)[item.statusCode.intValue()]?.let {
                        setTextColor(it)
                    } ?: setTextColor(ReservationProvider.defaultColor(context))
                    visibility = View.VISIBLE
                } else visibility = View.GONE
            }


            with(binding.reservationCountTV) {
                // Guests is a string; a value such as "3" parses to 3 and the row shows it, while
                // "abc" or null becomes 0 and the view is hidden.
                if ((item.guests?.toIntOrNull() ?: 0) > 0) {
                    setText(
                        HtmlCompat.fromHtml(
                            context.getString(R.string.for_num_of_person, item.guests?.toIntOrNull().toString()),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                    visibility = View.VISIBLE
                } else visibility = View.GONE
            }


            with(binding.reservationDateTV) {
                if (item.date.isNullOrBlank().not()) {
                    // Reformats the date from the dashed day-month-year input into the spelled-out
                    // month form, in the device's current language.
                    text = item.date.toDate(
                        inputDateFormat = DateFormat.DD_MM_YYYY_DASH,
                        outputDateFormat = DateFormat.DD_MMMM_YYYY_SPACE,
                        language = context.getCurrentLanguage()
                    )
                    visibility = View.VISIBLE
                } else visibility = View.GONE
            }

            with(binding.reservationTimeTV) {
                if (item.attendance.isNullOrBlank().not()) {
                    text = HtmlCompat.fromHtml(
                        context.getString(R.string.attendance_time_format, item.attendance),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    visibility = View.VISIBLE
                } else visibility = View.GONE
            }

            // The price view is never hidden: a blank amount shows "0" in the same currency
            // format.
            with(binding.reservationPrice) {
                if (item.amount.isNullOrBlank().not()) {
                    text = context.getString(R.string.sr_format, item.amount)
                } else text = context.getString(R.string.sr_format, "0")
            }


        }
    }

    /**
     * A null list changes nothing, not even when clearOld is true; otherwise clearOld empties the
     * list before the new items are appended.
     */
    fun addAll(newList: ArrayList<out BaseOrderItem>?, clearOld: Boolean) {
        if (newList == null) return
        if (clearOld)
            clearAll()
        newList?.let {
            // Items are expected to be reservations; added without per-item checks
            @Suppress("UNCHECKED_CAST")
            this.list.addAll(it as Collection<ReservationItem>)
            notifyDataSetChanged()
        }
    }

    /**
     * Also notifies the adapter, so addAll with clearOld sends two full refreshes.
     */
    fun clearAll() {
        this.list.clear()
        notifyDataSetChanged()
    }

    /**
     * A holder with only the binding; onBindViewHolder casts the binding back to the row binding
     * type.
     */
    class MainVH(binding: ViewBinding) : BaseRecyclerViewHolderWithBinding<ViewBinding>(binding)

}

/*
 * Binds reservation items to row views in a RecyclerView and supports paged loading.
 * onBindViewHolder fills each row field by field, showing a view when its source value is usable
 * and hiding it otherwise. add and clearAll change the backing list and send the matching change
 * notification. Callers append pages with add and pass clearOld to replace the current contents
 * instead.
 */
package com.renvonex.the_chefz.ui.home.orders.reservations

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.RowShowReservationBinding
import com.renvonex.the_chefz.model.ReservationItem
import com.renvonex.the_chefz.utils.extentions.DateFormat
import com.renvonex.the_chefz.utils.extentions.getCurrentLanguage
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import com.renvonex.the_chefz.utils.extentions.reservationStatusTextFromStatusCode
import com.renvonex.the_chefz.utils.extentions.reservationStatusTextViewColor
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.toDate
import com.renvonex.the_chefz.utils.extentions.hide

class ShowReservationAdapter(
    val context: Context,
    private val list: ArrayList<ReservationItem> = ArrayList(),
    private val onClick: (ReservationItem) -> Unit
) : RecyclerView.Adapter<ShowReservationAdapter.SearchView>() {

    class SearchView(val binding: RowShowReservationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchView {
        val binding = RowShowReservationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchView(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SearchView, position: Int) {
        // If position is outside the list, the method returns without binding and leaves the
        // holder as it was.
        val model = list.getOrNull(position) ?: return
        with(holder.binding) {
            model.restaurantImage.let {
                // Each optional field sets visibility in both branches, so a recycled holder does
                // not keep a view shown or hidden from the row it displayed before.
                if (it.isNullOrBlank().not()) {
                    reservationIV.show()
                    reservationIV.loadImageGlide(it!!)
                } else {
                    reservationIV.hide()
                }
            }
            model.restaurantName.let {
                if (it.isNullOrBlank().not()) {
                    reservationNameTV.show()
                    reservationNameTV.text = it
                } else {
                    reservationNameTV.hide()
                }
            }
            model.statusCode.let {
                if (it.isNullOrBlank().not()) {
                    reservationStatusTV.show()
                    reservationStatusTV.text = reservationStatusTV.reservationStatusTextFromStatusCode(it ?: "")
                    reservationStatusTV.setTextColor(reservationStatusTV.reservationStatusTextViewColor(it ?: ""))
                } else {
                    reservationStatusTV.hide()
                }
            }
            // The date is trimmed first, so a whitespace-only value hides the view. Otherwise it
            // is converted from DD_MM_YYYY_DASH to DD_MMMM_YYYY_SPACE using the context's current
            // language.
            model.date?.trim().let {
                if (it?.isEmpty() == false) {
                    reservationDateTV.show()
                    reservationDateTV.text = it.toDate(
                        DateFormat.DD_MM_YYYY_DASH,
                        DateFormat.DD_MMMM_YYYY_SPACE, reservationDateTV.context.getCurrentLanguage()
                    )
                } else {
                    reservationDateTV.hide()
                }
            }
            model.attendance?.trim().let {
                if (it?.isEmpty() == false) {
                    reservationTimeTV.show()
                    // The attendance text is inserted into a format resource and rendered as HTML,
                    // so any markup in the resource styles the result.
                    reservationTimeTV.text = HtmlCompat.fromHtml(
                        reservationTimeTV.context.getString(R.string.attendance_time_format, it),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    reservationTimeTV.hide()
                }
            }
            // Guests must parse as a positive integer: "4" shows the count, while "0", "-1" or
            // "four" hide the view.
            model.guests?.toIntOrNull().let {
                if (it != null && it > 0) {
                    reservationCountTV.show()
                    reservationCountTV.text = HtmlCompat.fromHtml(
                        reservationCountTV.context.getString(R.string.for_num_of_person, it.toString()),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    reservationCountTV.hide()
                }
            }
            model.id.let {
                if (it.isNullOrBlank().not()) {
                    reservationId.show()
                    reservationId.text = HtmlCompat.fromHtml(
                        reservationId.context.getString(R.string.res_no_format, model.id),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    reservationId.hide()
                }
            }
            // Price is always shown. A null or blank amount is displayed as "0" through the same
            // sr_format string.
            if (model.amount.isNullOrBlank()) reservationPrice.text = reservationPrice.context.getString(
                R.string.sr_format,
                "0"
            )
            else reservationPrice.text = reservationPrice.context.getString(R.string.sr_format, model.amount)
        }
    }

    /**
     * Appends a page and notifies only the inserted range. With clearOld the list is emptied
     * first, so the insertion starts at position zero.
     */
    fun add(newData: ArrayList<ReservationItem>, clearOld: Boolean) {
        if(clearOld) clearAll()
        // Size is captured before addAll so the range starts at the old end: with 10 items and 5
        // new ones, positions 10 to 14 are reported.
        val size = list.size
        list.addAll(newData)
        notifyItemRangeInserted(size, newData.size)
    }

    /**
     * Empties the list and refreshes the whole view, because the removed items are not reported as
     * a range.
     */
    fun clearAll() {
        list.clear()
        notifyDataSetChanged()
    }
}

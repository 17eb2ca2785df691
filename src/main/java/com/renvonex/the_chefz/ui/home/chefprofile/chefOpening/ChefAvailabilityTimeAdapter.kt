/*
 * Shows a list of time ranges, one row per pair, with the first string in the start label and the
 * second in the end label. Each bind parses both strings with a fixed 24-hour English format and
 * reformats them in a 12-hour pattern for the device's locale.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.chefOpening

import android.content.res.Resources
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import java.text.SimpleDateFormat
import java.util.Locale

class ChefAvailabilityTimeAdapter(
    var list: List<Pair<String, String>>
) : RecyclerView.Adapter<ChefAvailabilityTimeAdapter.ItemViewHolder>() {

    companion object {
        const val SIMPLE_DATE_PATTERN = "HH:mm"
        const val DETAILED_DATE_PATTERN = "h:mm a"
    }

    /**
     * The English locale keeps parsing independent of the device's language; the format is built
     * on the first bind and reused for every row.
     */
    private val hoursWithMinutesDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(SIMPLE_DATE_PATTERN, Locale.ENGLISH)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * The non-null assertion fails if the row layout lacks this id.
         */
        val hoursFromLabel: TextView = itemView.findViewById<TextView>(R.id.hours_from_label)!!
        val hoursToLabel: TextView = itemView.findViewById<TextView>(R.id.hours_to_label)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.chef_time_row, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val resources = holder.hoursFromLabel.context.resources
        val simpleDateFormat = simpleDateFormat(resources)
        // For example, "14:30" parses and, in an English locale, shows as "2:30 PM"; a string that
        // does not match the pattern makes parse throw.
        holder.hoursFromLabel.text = hoursWithMinutesDateFormat.parse(list[position].first)?.let { simpleDateFormat.format(it) }
        holder.hoursToLabel.text = hoursWithMinutesDateFormat.parse(list[position].second)?.let { simpleDateFormat.format(it) }
    }

    // 12-hour display format in the device's primary locale
    private fun simpleDateFormat(resources: Resources): SimpleDateFormat {
        // API 24 and later take the first of the configured locales, while older versions read the
        // single configuration locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) SimpleDateFormat(DETAILED_DATE_PATTERN,
            resources.configuration.locales[0]) else SimpleDateFormat(DETAILED_DATE_PATTERN,
            resources.configuration.locale)
    }

}

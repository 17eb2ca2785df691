/*
 * Adapts a list of country names to a spinner, building both the collapsed view and the drop-down
 * rows from one layout resource. Each row shows the name, and when type is not 0 it also shows a
 * flag loaded with Glide. The flag alternates by position.
 */
package com.renvonex.the_chefz.ui.chooseCountryLanguage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.show

class CountrySpinnerAdapter(
    context: Context, private val resource: Int,
    private val countryItemList: List<String>,
    private val type: Int
) : ArrayAdapter<String>(context, resource) {
    private var spinnerTxt: TextView? = null
    private var spinnerIcon: ImageView? = null
    private var spinnerArrow: ImageView? = null

    /**
     * The super constructor gets no objects, so the count and items must come from
     * countryItemList. Without these overrides the spinner would be empty.
     */
    override fun getCount(): Int {
        return countryItemList.size
    }

    override fun getItem(position: Int): String? {
        return countryItemList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        return getCustomView(position, convertView, parent)
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return getCustomView(position, convertView, parent)
    }

    fun getCustomView(
        position: Int, convertViews: View?, parent: ViewGroup
    ): View {
        // Reuses a recycled row when one is given. The layout must contain spinnerTxt,
        // spinnerArrow and spinnerIcon, or the !! lookups throw.
        val convertView = convertViews ?: run {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(resource, parent, false)
        }

        val spinnerTxt: TextView = convertView.findViewById<TextView>(R.id.spinnerTxt)!!
        val spinnerArrow: ImageView = convertView.findViewById<ImageView>(R.id.spinnerArrow)!!
        val spinnerIcon: ImageView = convertView.findViewById<ImageView>(R.id.spinnerIcon)!!


        spinnerTxt.text = countryItemList[position]

        // For type 0 the icon is hidden. Any other type shows a flag chosen by parity: positions 0
        // and 2 get ic_flag_sa, and position 1 gets ic_eg.
        if (type == 0) spinnerIcon.invisible()
        else {
            spinnerIcon.show()
            // load selected country flag according to sel position
            if (position % 2 == 0) {
                Glide.with(context).load(R.drawable.ic_flag_sa)
                    .into(spinnerIcon)
            } else {
                Glide.with(context).load(R.drawable.ic_eg)
                    .into(spinnerIcon)
            }
        }

        return convertView
    }

}

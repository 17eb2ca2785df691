/*
 * Adapts countryItemList to a spinner. The item count and the items come from that list rather
 * than from ArrayAdapter's own storage, which the constructor leaves empty. The closed spinner and
 * every dropdown row both go through getCustomView. getCustomView reuses the recycled view when
 * one is given and otherwise inflates the resource layout.
 */
package com.renvonex.the_chefz.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.renvonex.the_chefz.R

class CountryKeySpinnerAdapter(
    context: Context,
    val resource: Int,
    val countryItemList: List<String>
) :
    ArrayAdapter<String>(context, resource) {


    companion object {
        /**
         * The inflater lives in the companion, so every instance shares it, and each new inflation
         * overwrites it.
         */
        private var inflater: LayoutInflater? = null
    }

    override fun getCount(): Int {
        return countryItemList.count()
    }

    override fun getItem(position: Int): String {
        return countryItemList.get(position)
    }

    /**
     * Row ids equal positions, so "A" at position 2 gets id 2L.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(
            position = position,
            convertView,
            parent
        )
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(
            position = position,
            convertView,
            parent
        )
    }

    fun getCustomView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {


        var convertView = convertView

        if (convertView == null) {
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing false for attachToRoot leaves it to the spinner to add the returned view to
            // parent.
            convertView = inflater!!.inflate(resource, parent, false)
        }

        // The !! calls require the resource layout to contain both spinnerArrow and spinnerIcon.
        // If either id is missing, this throws a NullPointerException.
        val ivDropDown =
            convertView!!.findViewById<ImageView>(R.id.spinnerArrow)!!
        val ivCountryIcon =
            convertView.findViewById<ImageView>(R.id.spinnerIcon)!!

        return convertView
    }
}

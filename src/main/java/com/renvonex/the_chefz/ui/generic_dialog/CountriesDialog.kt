/*
 * Shows a title-less dialog with a transparent background that lists the given countries. Picking
 * one passes it to the callback and then dismisses the dialog.
 */
package com.renvonex.the_chefz.ui.generic_dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Country
import java.util.ArrayList

fun showCountryDialog(
    activity: Activity,
    countries: ArrayList<Country>,
    onCountrySelected: (country: Country) -> Unit
) {
    val dialog = Dialog(activity, R.style.country_dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(R.layout.dialog_countries)
    // The layout must contain a RecyclerView with id rv, or the !! throws. No layout manager is
    // set here.
    dialog.findViewById<RecyclerView>(R.id.rv)!!.adapter = CountriesAdapter(countries) {
        onCountrySelected(it)
        dialog.dismiss()
    }
    dialog.show()
}

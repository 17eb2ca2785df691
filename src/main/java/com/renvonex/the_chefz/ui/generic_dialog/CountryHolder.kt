/*
 * Holder with no extra state; adapters bind through its itemView.
 */
package com.renvonex.the_chefz.ui.generic_dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CountryHolder(view: View) : RecyclerView.ViewHolder(view)

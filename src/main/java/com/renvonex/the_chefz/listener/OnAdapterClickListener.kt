/*
 * Callback that receives a clicked item's data, position and view from an adapter.
 */
package com.renvonex.the_chefz.listener

import android.view.View

interface OnAdapterClickListener<T> {
    fun onAdapterClick(data: T, position: Int, view: View)
}

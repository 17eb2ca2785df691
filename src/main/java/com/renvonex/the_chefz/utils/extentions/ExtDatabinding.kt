/*
 * Inflates a data-binding layout with this ViewGroup as parent and its context; by default the
 * root is not attached, so the caller adds it.
 */
package com.renvonex.the_chefz.utils.extentions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

inline fun <reified T : ViewDataBinding> ViewGroup.bind(
    layoutToBind: Int,
    attachToParent: Boolean = false
): T {
    return DataBindingUtil.inflate(
        LayoutInflater.from(
            context
        ),
        layoutToBind,
        this,
        attachToParent
    )
}

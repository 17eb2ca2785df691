/*
 * Current-status data whose title is passed up to StatusUIModel; description and note are styled
 * spannable text, and unset fields default to null, false or 0.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

import android.text.SpannableStringBuilder

data class CurrentStatusUIModel(
    override val title: Int,
    val desc: SpannableStringBuilder? = null,
    val icon: Int? = null,
    val drawableIcon: Int? = null,
    val showRateButton: Boolean = false,
    val note: SpannableStringBuilder? = null,
    val actionTxt: String? = null,
    val waitingTime: Int = 0
) : StatusUIModel(title) {

}

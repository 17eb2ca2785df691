/*
 * A status item whose string resource title overrides StatusUIModel's and is also passed to its
 * constructor, with an optional styled description that defaults to null.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

import android.text.SpannableStringBuilder
import androidx.annotation.StringRes

data class OrderDetailsGiftWaitingPaymentUIModel(
    @StringRes
    override val title: Int,
    val desc: SpannableStringBuilder? = null
) : StatusUIModel(title)

/*
 * Pairs an optional text with an optional image for a promotion.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

data class PromotionSetting(
    val text: String?,
    val image: String?
)
